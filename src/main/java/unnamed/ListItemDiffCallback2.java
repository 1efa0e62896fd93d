package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public final class ListItemDiffCallback2 extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object object1, Object object2) {
        List item1 = (List) object1;
        List item2 = (List) object2;
        id3.g(item1, "oldItem");
        id3.g(item2, "newItem");
        return id3.b(item1, item2);
    }

    @Override
    public final boolean areItemsTheSame(Object object1, Object object2) {
        List item1 = (List) object1;
        List item2 = (List) object2;
        id3.g(item1, "oldItem");
        id3.g(item2, "newItem");
        return id3.b(item1, item2);
    }
}
