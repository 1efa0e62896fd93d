/*
 * Event adapter that, when invoked, calls onEvent on the Releasable it is given.
 */
package unnamed;

public final class ServiceCallbackInvoker implements ObservableHost.Event {
    public final Releasable.Callback callback;
    public final boolean released;

    public ServiceCallbackInvoker(Releasable.Callback callback2, boolean z) {
        this.callback = callback2;
        this.released = z;
    }

    /**
     * A non-Releasable argument throws ClassCastException.
     */
    @Override
    public final void invoke(Object obj) {
        ((Releasable) obj).onEvent();
    }
}
