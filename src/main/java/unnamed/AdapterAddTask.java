/*
 * Runnable that appends the given LoadMoreAdapter3 to the ConcatAdapter when run, so the add can
 * be posted to a Handler or queue instead of done at once.
 */
package unnamed;

import androidx.recyclerview.widget.ConcatAdapter;

public final class AdapterAddTask implements Runnable {
    public final ConcatAdapter concatAdapter;
    public final LoadMoreAdapter3 loadMoreAdapter;

    public AdapterAddTask(ConcatAdapter concatAdapter, LoadMoreAdapter3 loadMoreAdapter3) {
        this.concatAdapter = concatAdapter;
        this.loadMoreAdapter = loadMoreAdapter3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.concatAdapter.addAdapter(this.loadMoreAdapter);
    }
}
