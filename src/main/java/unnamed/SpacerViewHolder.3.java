package unnamed;

import android.widget.Space;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder whose item view is a bare Space; it binds no data.
 */
public final class SpacerViewHolder extends RecyclerView.ViewHolder {
    public SpacerViewHolder(Space space) {
        super(space);
    }
}
