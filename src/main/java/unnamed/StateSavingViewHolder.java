/*
 * Base ViewHolder with overridable no-op hooks for unbinding and for returning saved Parcelable
 * state, which defaults to null.
 */
package unnamed;

import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class StateSavingViewHolder<T> extends RecyclerView.ViewHolder {
    public StateSavingViewHolder(View itemView) {
        super(itemView);
    }

    public void onUnbind() {
    }

    public Parcelable getSavedState() {
        return null;
    }
}
