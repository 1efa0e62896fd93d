package unnamed;

import android.widget.Space;

import androidx.recyclerview.widget.RecyclerView;

/** 列表底部留白项的 ViewHolder */
public final class SpacerViewHolder extends RecyclerView.ViewHolder {
    /**
     * Holds the footer Space. The adapter never binds data to it.
     */
    public SpacerViewHolder(Space itemView) {
        super(itemView);
    }
}
