package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public final class ListItemDiffCallback extends DiffUtil.ItemCallback<List<? extends Object>> {
    @Override
    public final boolean areContentsTheSame(List<? extends Object> oldItem, List<? extends Object> newItem) {
        id3.g(oldItem, "oldItem");
        id3.g(newItem, "newItem");
        return id3.b(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(List<? extends Object> oldItem, List<? extends Object> newItem) {
        id3.g(oldItem, "oldItem");
        id3.g(newItem, "newItem");
        return id3.b(oldItem, newItem);
    }
}
