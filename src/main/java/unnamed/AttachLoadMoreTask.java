package unnamed;

import androidx.recyclerview.widget.ConcatAdapter;

/**
 * Adds the e-book shelf's load-more footer to the end of the shelf's list (posted by
 * ShelfStateHandler once the shelf has data), as AttachAdapterTask does for the other shelves.
 */
public final class AttachLoadMoreTask implements Runnable {
    public final ConcatAdapter concatAdapter;
    public final LoadMoreAdapter3 loadMoreAdapter;

    public AttachLoadMoreTask(ConcatAdapter concatAdapter, LoadMoreAdapter3 loadMoreAdapter) {
        this.concatAdapter = concatAdapter;
        this.loadMoreAdapter = loadMoreAdapter;
    }

    @Override
    public final void run() {
        this.concatAdapter.addAdapter(this.loadMoreAdapter);
    }
}
