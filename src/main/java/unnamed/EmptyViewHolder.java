package unnamed;

import android.view.View;
import android.widget.Space;

import androidx.recyclerview.widget.RecyclerView;

/** 无效视图类型时使用的空白 ViewHolder */
// Empty ViewHolder for unhandled viewTypes
/**
 * Holds the bare View created for an unrecognised view type.
 * Placeholder holder for unrecognised view types; nothing is bound to it.
 * Holder with no binding, used for view types the adapter cannot render.
 * Holder around a bare View, used for view types the adapter does not handle.
 */
public final class EmptyViewHolder extends RecyclerView.ViewHolder {
    /**
     * Wraps a blank View so an unknown view type never crashes.
     * Nothing is bound to it. onBindViewHolder only logs an error for such holders.
     */
    public EmptyViewHolder(View itemView) {
        super(itemView);
    }

    public EmptyViewHolder(Space space) {
        super(space);
    }
}
