/*
 * View holder wrapping a Space; the adapter uses it for the bottom spacer row.
 */
package unnamed;

import android.widget.Space;

import androidx.recyclerview.widget.RecyclerView;

public final class BottomSpaceViewHolder extends RecyclerView.ViewHolder {
    public BottomSpaceViewHolder(Space space) {
        super(space);
    }
}
