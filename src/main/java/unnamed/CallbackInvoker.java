/*
 * Callback that casts each object it is invoked with to Releasable and calls notifyLoadEvent on
 * it; an argument of any other type throws ClassCastException.
 */
package unnamed;

public final class CallbackInvoker implements ObservableHost.Callback2 {
    public final Releasable.EventInfo action;
    public final EventDetails helper;
    public final EventPayload listener;

    public CallbackInvoker(Releasable.EventInfo action, EventDetails helper, EventPayload listener) {
        this.action = action;
        this.helper = helper;
        this.listener = listener;
    }

    @Override
    public final void invoke(Object obj) {
        ((Releasable) obj).notifyLoadEvent();
    }
}
