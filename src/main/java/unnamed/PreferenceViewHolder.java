/*
 * Recycler view holder for preference rows that caches child view lookups by id in a sparse array.
 * The array is filled at construction with the title, summary, icon and both icon frame ids.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import androidx.preference.R;
import androidx.recyclerview.widget.RecyclerView;

public final class PreferenceViewHolder extends RecyclerView.ViewHolder {
    public boolean checked;
    public boolean selectable;
    public final SparseArray<View> views;

    public PreferenceViewHolder(View view) {
        super(view);
        SparseArray<View> sparseArray = new SparseArray<>(4);
        this.views = sparseArray;
        sparseArray.put(android.R.id.title, view.findViewById(android.R.id.title));
        sparseArray.put(android.R.id.summary, view.findViewById(android.R.id.summary));
        sparseArray.put(android.R.id.icon, view.findViewById(android.R.id.icon));
        int i = R.id.icon_frame;
        sparseArray.put(i, view.findViewById(i));
        sparseArray.put(android.R.id.icon_frame, view.findViewById(android.R.id.icon_frame));
    }

    /**
     * Returns a cached view when present. Otherwise it searches the item view and caches only
     * non-null results, so an absent id is searched again on every call.
     */
    public final View findViewCached(int i) {
        View view = this.views.get(i);
        if (view != null) {
            return view;
        }
        View findViewById = this.itemView.findViewById(i);
        if (findViewById != null) {
            this.views.put(i, findViewById);
        }
        return findViewById;
    }
}
