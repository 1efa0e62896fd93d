/*
 * Wraps one ConcatAdapter.addAdapter call in a Runnable so that adding the LoadMoreAdapter2 can be
 * posted or deferred instead of done at once.
 */
package unnamed;

import androidx.recyclerview.widget.ConcatAdapter;

public final class AddAdapterTask implements Runnable {
    public final ConcatAdapter adapter;
    public final LoadMoreAdapter2 pendingAdapter;

    public AddAdapterTask(ConcatAdapter concatAdapter, LoadMoreAdapter2 loadMoreAdapter) {
        this.adapter = concatAdapter;
        this.pendingAdapter = loadMoreAdapter;
    }

    public final void run() {
        // The adapter is added only when run() executes, not when the task is built.
        this.adapter.addAdapter(this.pendingAdapter);
    }
}
