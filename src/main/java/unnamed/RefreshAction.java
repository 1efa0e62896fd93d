/*
 * A callback that refreshes the Releasable passed to it, then releases it.
 */
package unnamed;

public final class RefreshAction implements ObservableHost.Callback2 {
    public final int mode;
    public final Releasable.Token target;

    public RefreshAction(Releasable.Token target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void invoke(Object obj) {
        // Any argument other than a Releasable throws ClassCastException; null fails at refresh.
        Releasable releasable = (Releasable) obj;
        releasable.refresh();
        releasable.release();
    }
}
