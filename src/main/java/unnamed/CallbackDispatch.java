/*
 * Listener-group event that casts each object it is invoked with to Releasable and calls
 * onReleased when type is 0, or onDestroyed otherwise.
 */
package unnamed;

public final class CallbackDispatch implements ListenerGroup.Event {
    public final Releasable.Action listener;
    public final int type;
    public final Object target;

    @Override
    public final void invoke(final Object obj) {
        switch (this.type) {
            case 0:
                ((Releasable) obj).onReleased();
                return;
            // Every type other than 0, negative values included, lands here.
            default:
                ((Releasable) obj).onDestroyed();
                return;
        }
    }

    public CallbackDispatch(final Releasable.Action eventCallback, final Object obj, final int i) {
        this.type = i;
        this.listener = eventCallback;
        this.target = obj;
    }
}
