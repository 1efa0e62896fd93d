/*
 * A Kotlin one-argument lambda that fills an IconCallbacks object with two new callbacks, both
 * built around the same KkMixContentAdapter. It returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ImageLoadConfigurator extends Lambda implements Function1 {
    public final KkMixContentAdapter presenter;

    public ImageLoadConfigurator(KkMixContentAdapter kkMixContentAdapter) {
        super(1);
        this.presenter = kkMixContentAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an IconCallbacks, or the cast throws; any callbacks it already held
        // are replaced.
        IconCallbacks iconCallbacks = (IconCallbacks) obj;
        iconCallbacks.iconCallback = new DrawableReadyCallback(presenter);
        iconCallbacks.textCallback = new LambdaCallbackAdapter(presenter);
        return Unit.INSTANCE;
    }
}
