/*
 * RecyclerView adapter that shows one capsule-shaped text item per Category in categories, using a
 * data-binding layout. Binding sets the category name, attaches a click listener that carries the
 * position, and picks the selected or unselected background by comparing the position with
 * selectedPosition. Callers change categories or selectedPosition and refresh the adapter
 * themselves.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.feature.fastapp.databinding.ItemFastAppCapsuleTitleSubCategoryBinding;
import com.hihonor.servicecenter.feature_fastapp.R;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class CapsuleSubCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<Category> categories = new ArrayList<>();

    public int selectedBgFlag;

    public int selectedPosition;
    /**
     * Not called from this class directly; each bound item view gets a CapsuleItemClickListener
     * built with this adapter and its position.
     */
    public OnItemClickListener2 onItemClickListener;

    public static final class SubCategoryViewHolder extends RecyclerView.ViewHolder {
        public final ItemFastAppCapsuleTitleSubCategoryBinding binding;

        public SubCategoryViewHolder(ItemFastAppCapsuleTitleSubCategoryBinding view) {
            super(view.getRoot());
            this.binding = view;
        }
    }

    public interface OnItemClickListener2 {
        void onItemClick(int i);
    }

    @Override
    public int getItemCount() {
        return this.categories.isEmpty() ? 0 : this.categories.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_fast_app_capsule_title_sub_category, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new SubCategoryViewHolder((ItemFastAppCapsuleTitleSubCategoryBinding) inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Holders of any other type are left untouched.
        if (viewHolder instanceof SubCategoryViewHolder) {
            Category category = this.categories.get(i);
            ((SubCategoryViewHolder) viewHolder).binding.fastTvSubCategory.setText(String.valueOf(category.getCategoryName()));
            // The listener captures i at bind time, so after items move the adapter must be
            // notified before clicks report the new positions.
            viewHolder.itemView.setOnClickListener(new CapsuleItemClickListener(this, i));
            int i2 = this.selectedPosition;
            // Example: with selectedPosition 2, only the item at position 2 gets
            // capsule_select_bg. Every other item gets capsule_unselect_bg, and so does every item
            // when selectedPosition matches no position.
            viewHolder.itemView.setBackgroundResource((i2 == i && i2 == i) ? R.drawable.capsule_select_bg : R.drawable.capsule_unselect_bg);
        }
    }
}
