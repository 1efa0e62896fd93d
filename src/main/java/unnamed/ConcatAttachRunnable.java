/*
 * Runnable that appends a load-more adapter to a ConcatAdapter when it runs, so the attach can be
 * posted for later.
 */
package unnamed;

import androidx.recyclerview.widget.ConcatAdapter;

public final class ConcatAttachRunnable implements Runnable {
    public final ConcatAdapter adapter;
    public final LoadMoreAdapterWrapper adapterToAdd;

    public ConcatAttachRunnable(ConcatAdapter concatAdapter, LoadMoreAdapterWrapper loadMoreAdapterWrapper) {
        this.adapter = concatAdapter;
        this.adapterToAdd = loadMoreAdapterWrapper;
    }

    @Override
    public final void run() {
        // The added adapter goes after the existing ones, so its items show at the end of the
        // list.
        this.adapter.addAdapter(this.adapterToAdd);
    }
}
