/*
 * A bare RecyclerView.ViewHolder with no extra fields; GameFeaturedCategoryAdapter uses it to wrap
 * an empty placeholder View.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public CategoryViewHolder(View view) {
        super(view);
    }
}
