/*
 * Runnable that adds a LoadMoreChildAdapter to a ConcatAdapter when run;
 * LoadMoreChildAdapter.attach posts it with a 300 ms delay, and attach or detach cancels it while
 * it is still pending.
 */
package unnamed;

import androidx.recyclerview.widget.ConcatAdapter;

public final class AttachAdapterTask implements Runnable {
    public final ConcatAdapter concatAdapter;
    public final LoadMoreChildAdapter childAdapter;

    public AttachAdapterTask(ConcatAdapter concatAdapter, LoadMoreChildAdapter loadMoreChildAdapter) {
        this.concatAdapter = concatAdapter;
        this.childAdapter = loadMoreChildAdapter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.concatAdapter.addAdapter(this.childAdapter);
    }
}
