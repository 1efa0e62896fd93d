package unnamed;

import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder3<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder3(View itemView) {
        super(itemView);
    }

    public void onUnbind() {
    }

    /**
     * The default holder has no state to save. Subclasses return one to have it kept.
     */
    public Parcelable getSavedState() {
        return null;
    }
}
