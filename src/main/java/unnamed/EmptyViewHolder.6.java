package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// Empty ViewHolder for unhandled viewTypes
public final class EmptyViewHolder extends RecyclerView.ViewHolder {
	/**
	 * Nothing is bound to it. onBindViewHolder only logs an error for such holders.
	 */
	public EmptyViewHolder(View view) {
		super(view);
	}
}
