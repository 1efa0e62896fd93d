package unnamed;

import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the games rows whose inner list or pager keeps its scroll state while the row is off
 * screen: the adapter stores what saveState returns and calls unbind when the row leaves the window.
 */
public abstract class SavedStateViewHolder extends RecyclerView.ViewHolder {
    public SavedStateViewHolder(View itemView) {
        super(itemView);
    }

    /** No state by default. */
    public Parcelable saveState() {
        return null;
    }

    /** Nothing to release by default. */
    public void unbind() {
    }
}
