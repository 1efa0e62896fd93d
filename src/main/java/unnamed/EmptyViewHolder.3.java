package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Placeholder holder for unrecognised view types; nothing is bound to it.
 */
public final class EmptyViewHolder extends RecyclerView.ViewHolder {
    public EmptyViewHolder(View view) {
        super(view);
    }
}
