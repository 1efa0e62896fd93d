package unnamed;

import android.widget.Space;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for the 1×1 placeholder row. It binds nothing.
 */
public final class SpacerViewHolder extends RecyclerView.ViewHolder {
    public SpacerViewHolder(Space space) {
        super(space);
    }
}
