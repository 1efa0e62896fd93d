/*
 * Forwards list-diff updates to a CategoryMoreGameAdapter as the matching RecyclerView notify
 * calls, so only the affected rows are rebound. Positions and counts pass through unchanged; only
 * insertions are also logged.
 */
package unnamed;

import androidx.recyclerview.widget.ListUpdateCallback;

import com.hihonor.servicecore.utils.Logger;

public final class CategoryAdapterCallback implements ListUpdateCallback {
    public final CategoryMoreGameAdapter adapter;

    public CategoryAdapterCallback(CategoryMoreGameAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onInserted(int position, int count) {

        Logger.Companion.d("CategoryMoreGameWithBg->",
                "setnewdata insert position " + position + " range " + count);
        adapter.notifyItemRangeInserted(position, count);

    }

    @Override
    public void onRemoved(int position, int count) {
        adapter.notifyItemRangeRemoved(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        adapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        // Passing the payload through lets the adapter rebind only the changed parts of each row.
        adapter.notifyItemRangeChanged(position, count, payload);
    }
}
