/*
 * An event callback for a listener set that delivers a response: invoke casts each listener to
 * Callback and calls onResponse with the stored response. The request, exception and flag are kept
 * in fields, but invoke does not pass them.
 */
package unnamed;

import java.io.IOException;

public final class ResponseDispatch implements ListenerSet.EventCallback {
    public final Callback.EventInfo callback;
    public final boolean flag;

    public final RequestInfo request;

    public final ResponseInfo response;
    public final IOException exception;

    public ResponseDispatch(Callback.EventInfo callback, RequestInfo request, ResponseInfo response, IOException exception, boolean flag) {
        this.callback = callback;
        this.request = request;
        this.response = response;
        this.exception = exception;
        this.flag = flag;
    }

    @Override
    public final void invoke(Object obj) {
        ((Callback) obj).onResponse(this.response);
    }
}
