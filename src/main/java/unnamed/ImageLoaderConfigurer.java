/*
 * One-argument function that fills an IconCallbacks object with two callbacks built on the stored
 * adapter, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ImageLoaderConfigurer extends Lambda implements Function1 {
    public final KKSingleListAdapter adapter;

    public ImageLoaderConfigurer(KKSingleListAdapter kKSingleListAdapter) {
        super(1);
        this.adapter = kKSingleListAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        IconCallbacks iconCallbacks = (IconCallbacks) obj;
        // Both assignments overwrite whatever callbacks were already set on the argument.
        iconCallbacks.iconCallback = new KKSingleListIconReadyCallback(this.adapter);
        iconCallbacks.textCallback = new DismissListenerInvoker(this.adapter);
        return Unit.INSTANCE;
    }
}
