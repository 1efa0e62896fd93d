/*
 * Binds fast-app category rows in a data-bound list. The selected row is drawn in a highlight
 * colour, the others in the primary text colour, and row clicks go to a listener.
 * setSelectedPosition records the selection and asks the list to redraw both the new and the
 * previous row, and bindItem reads the current selection each time a row is rebound. Each binding
 * also sets an accessibility action built from the category, this adapter and the row's exposure
 * layout.
 */
package unnamed;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.feature.fastapp.databinding.AllFastAppCategoryBinding;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryAdapter extends DataBoundListAdapter {

    /**
     * The adapter position drawn in the highlight colour. It starts at 0, so the first row is
     * highlighted until the selection changes.
     */
    public int selectedPosition;

    /**
     * The last selected position, kept so that its highlight can be cleared on the next change.
     */
    public int previousPosition;

    public boolean exposed;

    public long exposureTime;

    public final Context context;

    public long exposureInterval;

    /** Told of a click on a row (the category and its position). */
    public BinderLazyProvider.OnItemClickListener categoryClickListener;

    public CategoryAdapter(Context context, DiffUtil.ItemCallback itemCallback) {
        super(context, itemCallback);
        this.context = context;
        this.exposureInterval = 20L;
    }

    // Highlights the new position and redraws the previously selected one.
    public final void setSelectedPosition(int i2) {
        this.selectedPosition = i2;
        notifyItemChanged(i2);
        // Example: moving the selection from 2 to 5 redraws rows 5 and 2. Choosing the same
        // position again notifies that row twice.
        notifyItemChanged(this.previousPosition);
        this.previousPosition = this.selectedPosition;
    }

    @Override
    public final void bindItem(ViewDataBinding viewDataBinding, Object obj, RecyclerView.ViewHolder viewHolder) {
        AllFastAppCategoryBinding allFastAppCategoryBinding2 = (AllFastAppCategoryBinding) viewDataBinding;
        Category category2 = (Category) obj;
        Intrinsics.checkNotNullParameter(category2, "item");
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        allFastAppCategoryBinding2.setSortBean(category2);
        // The holder's current binding position is compared, so the colour follows where the row
        // sits now.
        if (this.selectedPosition == viewHolder.getBindingAdapterPosition()) {
            allFastAppCategoryBinding2.tvSort.setTextColor(this.context.getColor(com.hihonor.servicecenter.R.color.magic_functional_blue));
        } else {
            allFastAppCategoryBinding2.tvSort.setTextColor(this.context.getColor(com.hihonor.servicecenter.R.color.magic_color_text_primary));
        }
        viewHolder.itemView.setOnClickListener(view -> {
            if (categoryClickListener != null) {
                // The position is read at click time, so a row that moved after binding reports
                // where it is now.
                categoryClickListener.onItemClick(category2, viewHolder.getBindingAdapterPosition());
            }
        });
        ExposureLinearLayout exposureLinearLayout = allFastAppCategoryBinding2.llExposure;
        AccessibilityHelper.INSTANCE.setAccessibilityAction(this.context, new CategoryClickAction(category2, this, exposureLinearLayout));
    }

    @Override
    public final int getLayoutId(int i2) {
        return com.hihonor.servicecenter.feature_fastapp.R.layout.all_fast_app_category;
    }
}
