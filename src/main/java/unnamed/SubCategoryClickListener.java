/*
 * Handles taps on a sub-category view. A tap that DoubleClickUtils flags as a double click is
 * dropped, as is a tap on an already selected view. Otherwise the SubCategoryModel in the view's
 * tag supplies the sub-category, which goes with the adapter's category and the view to the
 * adapter's click handler. Each rejected case is only logged as an error.
 */
package unnamed;

import android.view.View;

import com.hihonor.servicecardcenter.feature.ebook.presentation.model.SubCategoryModel;
import com.hihonor.servicecore.utils.DoubleClickUtils;
import com.hihonor.servicecore.utils.LogUtils;
import kotlin.Unit;

public final class SubCategoryClickListener implements View.OnClickListener {

    public final CategoryListAdapter adapter;

    public SubCategoryClickListener(CategoryListAdapter categoryListAdapter) {
        this.adapter = categoryListAdapter;
    }

    @Override
    public final void onClick(View view) {
        CategoryListAdapter categoryListAdapter = this.adapter;
        // unit stays null unless the handler ran, which is how a missing or wrong tag is detected
        // below.
        Unit unit = null;
        if (DoubleClickUtils.INSTANCE.isDoubleClick(300)) {
            LogUtils.Companion.e("ShelfSubCategoryAdapter handleSubCategoryClick isDoubleClick");
        } else if (view.isSelected()) {
            LogUtils.Companion.e("ShelfSubCategoryAdapter handleSubCategoryClick Clicked View Already selected");
        } else {
            Object tag = view.getTag();
            // A null tag or one of another type becomes null here instead of throwing.
            SubCategoryModel subCategoryModel = tag instanceof SubCategoryModel ? (SubCategoryModel) tag : null;
            if (subCategoryModel != null) {
                categoryListAdapter.clickHandler.invoke(categoryListAdapter.category, subCategoryModel.getSubCategory(), view);
                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                LogUtils.Companion.e("ShelfSubCategoryAdapter handleSubCategoryClick Clicked View view tag is invalid");
            }
        }
    }
}
