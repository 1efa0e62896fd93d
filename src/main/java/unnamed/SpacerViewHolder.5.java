package unnamed;

import android.widget.Space;

import androidx.recyclerview.widget.RecyclerView;

// holder for the spacingFooter viewType
public final class SpacerViewHolder extends RecyclerView.ViewHolder {
	/**
	 * Wraps the footer Space. The adapter binds nothing to it.
	 */
	public SpacerViewHolder(Space spacer) {
		super(spacer);
	}
}
