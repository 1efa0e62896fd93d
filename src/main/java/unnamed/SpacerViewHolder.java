package unnamed;

import android.view.View;
import android.widget.Space;

import androidx.recyclerview.widget.RecyclerView;

/** 列表底部留白项的 ViewHolder */
// holder for the spacingFooter viewType
/**
 * Holder for the 1×1 placeholder row. It binds nothing.
 * Holder whose item view is a bare Space; it binds no data.
 */
public final class SpacerViewHolder extends RecyclerView.ViewHolder {
    /**
     * Holds the footer Space. The adapter never binds data to it.
     * Wraps the footer Space. The adapter binds nothing to it.
     */
    public SpacerViewHolder(Space space) {
        super(space);
    }

    /**
     * Holder for the empty View used for every view type other than the service card.
     */
    public SpacerViewHolder(View view) {
        super(view);
    }
}
