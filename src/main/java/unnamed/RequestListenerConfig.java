/*
 * Shared one-argument function that configures an IconCallbacks receiver by setting its text
 * callback to ImageLoadErrorLogger.INSTANCE, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RequestListenerConfig extends Lambda implements Function1 {
    public static final RequestListenerConfig INSTANCE = new RequestListenerConfig();

    public RequestListenerConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        IconCallbacks requestListener = (IconCallbacks) obj;
        // A null receiver throws rather than being skipped.
        Intrinsics.checkNotNullParameter(requestListener, "$this$requestListener");
        requestListener.setTextCallback(ImageLoadErrorLogger.INSTANCE);
        return Unit.INSTANCE;
    }
}
