package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** 无效视图类型时使用的空白 ViewHolder */
public final class EmptyViewHolder extends RecyclerView.ViewHolder {
    /**
     * Wraps a blank View so an unknown view type never crashes.
     */
    public EmptyViewHolder(View itemView) {
        super(itemView);
    }
}
