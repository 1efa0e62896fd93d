package unnamed;

import android.view.View;

/**
 * Click on one capsule of the games rank tab's category row (SubCategoryAdapter): the tapped row
 * becomes the selected one, the old and new rows are redrawn with their backgrounds, and the
 * adapter's listener gets the index.
 */
public final class SubCategoryItemClickListener implements View.OnClickListener {
    public final SubCategoryAdapter adapter;
    public final int position;

    public SubCategoryItemClickListener(SubCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        SubCategoryAdapter a = this.adapter;
        a.selectedIndexOld = a.selectedIndex;
        a.selectedIndex = this.position;
        a.notifyItemChanged(a.selectedIndexOld);
        a.notifyItemChanged(this.position);
        if (a.listener != null) {
            a.listener.onItemClick(this.position);
        }
    }
}
