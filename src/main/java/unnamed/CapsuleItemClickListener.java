package unnamed;

import android.view.View;

/**
 * Click on the capsule at a bound position: the capsule becomes the selected one (rebinding the
 * list) and the adapter's item listener, if any, hears the position.
 */
public final class CapsuleItemClickListener implements View.OnClickListener {
    public final CapsuleSubCategoryAdapter adapter;
    public final int position;

    public CapsuleItemClickListener(CapsuleSubCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        if (adapter.onItemClickListener != null) {
            adapter.onItemClickListener.onItemClick(position);
        }
    }
}
