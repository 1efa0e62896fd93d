package unnamed;

import android.widget.Space;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewHolder extends RecyclerView.ViewHolder {
    public EmptyViewHolder(Space space) {
        super(space);
    }
}
