/*
 * Event callback for a ListenerSet: invoke casts the received object to Releasable and calls
 * release on it, while the constructor's listener and argument are kept as public fields.
 */
package unnamed;

public final class ActionCallback implements ListenerSet.EventCallback {
    public final BundleableItemList argument;
    public final Releasable.Callback listener;

    public ActionCallback(Releasable.Callback listener, BundleableItemList argument) {
        this.listener = listener;
        this.argument = argument;
    }

    @Override
    public final void invoke(Object releasable) {
        ((Releasable) releasable).release();
    }
}
