/*
 * Posts a partial refresh of the adapter's first item, with the "stateChanged" payload so the bind
 * can update only that state.
 */
package unnamed;

public final class StateChangedRunnable implements Runnable {
    public final LoadMoreChildAdapter adapter;

    public StateChangedRunnable(LoadMoreChildAdapter loadMoreChildAdapter) {
        this.adapter = loadMoreChildAdapter;
    }

    @Override
    public final void run() {
        adapter.notifyItemChanged(0, "stateChanged");
    }
}
