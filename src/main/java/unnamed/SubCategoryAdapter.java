/*
 * RecyclerView adapter that shows a list of Category items as capsule labels. Each bound row shows
 * the category name and gets a click listener built from the adapter and that row's position. A
 * row takes the selected background when its position equals selectedIndex. categories is the
 * backing list, and getItemCount reads its size.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.feature.smallgame.databinding.ItemGameCapsuleTitleSubCategoryBinding;
import com.hihonor.servicecenter.feature_small_game.R;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * 功能描述：二级类目列表
 */
public final class SubCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public int selectedIndexOld;
    public int selectedIndex;
    public OnItemClickListener2 listener;
    /**
     * Raw list; every element must be a Category, since onBindViewHolder casts it.
     */
    public ArrayList categories = new ArrayList();

    @Override
    public final int getItemCount() {
        return categories.isEmpty() ? 0 : this.categories.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Holders of any other type are left as they are.
        if (holder instanceof SubCategoryViewHolder) {
            Category category = (Category) this.categories.get(position);
            ((SubCategoryViewHolder) holder).binding.tvSubCategory.setText(String.valueOf(category.getCategoryName()));
            // The listener stores the position at bind time, so rows must be rebound after items
            // move for clicks to report the right index.
            holder.itemView.setOnClickListener(new SubCategoryItemClickListener(this, position));

            // Only the row at selectedIndex gets the selected background; changing selectedIndex
            // shows nothing until the affected rows are rebound.
            holder.itemView.setBackgroundResource(
                    this.selectedIndex == position ? R.drawable.capsule_select_bg : R.drawable.capsule_unselect_bg);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without attaching to parent, because RecyclerView adds the view itself.
        ItemGameCapsuleTitleSubCategoryBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_game_capsule_title_sub_category,
                parent,
                false);
        Intrinsics.checkNotNullExpressionValue(binding, "view");
        return new SubCategoryViewHolder(binding);
    }

    public interface OnItemClickListener2 {
        void onItemClick(int index);
    }

    /**
     * Keeps the binding so binding can reach the sub-category text view directly.
     */
    public static final class SubCategoryViewHolder extends RecyclerView.ViewHolder {
        public final ItemGameCapsuleTitleSubCategoryBinding binding;

        public SubCategoryViewHolder(ItemGameCapsuleTitleSubCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
