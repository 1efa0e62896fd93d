/*
 * A callback whose invoke releases the item it receives, which must be a Releasable or the cast
 * throws ClassCastException.
 */
package unnamed;

public final class DisposeCallback implements ObservableHost.Callback2 {
    public final Releasable.Listener listener;
    public final om7 scope;

    public DisposeCallback(Releasable.Listener listener, om7 scope) {
        super();
        this.listener = listener;
        this.scope = scope;
    }

    @Override
    public final void invoke(Object item) {
        ((Releasable) item).release();
    }
}
