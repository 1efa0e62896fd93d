package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Watches the list's whole adapter for a LoadMoreChildAdapter footer: after any change of the
 * items the footer re-checks, once laid out, whether the content fills the screen.
 */
public final class LoadMoreDataObserver extends RecyclerView.AdapterDataObserver {
    public final LoadMoreChildAdapter adapter;

    public LoadMoreDataObserver(LoadMoreChildAdapter adapter) {
        this.adapter = adapter;
    }

    private void refresh() {
        RecyclerView recyclerView = this.adapter.recyclerView;
        if (recyclerView != null) {
            recyclerView.post(this.adapter::refreshFullScreen);
        }
    }

    @Override
    public void onChanged() {
        refresh();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        refresh();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        refresh();
    }
}
