/*
 * Configuration lambda that sets textCallback on the given IconCallbacks to a new
 * RequestListenerImpl wrapping the captured model.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RequestListenerConfigurer extends Lambda implements Function1 {

    public final MiniGameTrackModel target;

    public RequestListenerConfigurer(MiniGameTrackModel miniGameTrackModel) {
        super(1);
        this.target = miniGameTrackModel;
    }

    @Override
    public final Object invoke(Object obj) {
        IconCallbacks iconCallbacks = (IconCallbacks) obj;
        // A null receiver throws here before anything is assigned.
        Intrinsics.checkNotNullParameter(iconCallbacks, "$this$requestListener");
        iconCallbacks.textCallback = new RequestListenerImpl(this.target);
        return Unit.INSTANCE;
    }
}
