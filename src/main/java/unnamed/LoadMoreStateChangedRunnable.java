/*
 * Marks the adapter's first item changed with the payload "stateChanged", so it is rebound with
 * that payload instead of fully.
 */
package unnamed;

public final class LoadMoreStateChangedRunnable implements Runnable {
    public final LoadMoreAdapter3 adapter;

    public LoadMoreStateChangedRunnable(LoadMoreAdapter3 adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        this.adapter.notifyItemChanged(0, "stateChanged");
    }
}
