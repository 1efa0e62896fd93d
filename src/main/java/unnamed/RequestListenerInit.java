package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared one-argument function that sets an IconCallbacks receiver's text callback to
 * DefaultTextCallback.INSTANCE.
 */
public final class RequestListenerInit extends Lambda implements Function1 {
    public static final RequestListenerInit INSTANCE = new RequestListenerInit();

    public RequestListenerInit() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Any other argument type fails the cast, and a null argument fails the check below.
        IconCallbacks iconCallbacks = (IconCallbacks) obj;
        Intrinsics.checkNotNullParameter(iconCallbacks, "$this$requestListener");
        iconCallbacks.setTextCallback(DefaultTextCallback.INSTANCE);
        return Unit.INSTANCE;
    }
}
