/*
 * Stateless one-argument function, shared through INSTANCE, that sets
 * ImageCoverErrorLogger.INSTANCE as the text callback of an IconCallbacks receiver and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageCoverErrorListenerConfigurer extends Lambda implements Function1 {

    public static final ImageCoverErrorListenerConfigurer INSTANCE = new ImageCoverErrorListenerConfigurer();

    public ImageCoverErrorListenerConfigurer() {
        super(1);
    }

    @Override
    public final Object invoke(Object scope) {
        IconCallbacks it = (IconCallbacks) scope;
        // A null receiver throws here, before any callback is set.
        Intrinsics.checkNotNullParameter(it, "$this$requestListener");
        it.setTextCallback(ImageCoverErrorLogger.INSTANCE);
        return Unit.INSTANCE;
    }
}
