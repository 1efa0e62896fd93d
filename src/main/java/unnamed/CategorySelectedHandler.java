/*
 * Handles a tap on a category tab, given the category and its index as a Kotlin two-argument
 * function. It marks the index selected in the tab adapter, stores the index and category code on
 * the fragment, and moves the fragment's view pager to that page without animation.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppCategoryFragment;
import com.hihonor.uikit.hwviewpager.widget.HwViewPager;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategorySelectedHandler extends Lambda implements Function2 {
    public final FastAppCategoryFragment fragment;

    public CategorySelectedHandler(FastAppCategoryFragment fragment2) {
        super(2);
        this.fragment = fragment2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Category category = (Category) o;
        int i = ((Number) o1).intValue();
        Intrinsics.checkParameterIsNotNull(category, "item");
        this.fragment.getCategoryTabAdapter().setSelectedIndex(i);
        this.fragment.selectedPosition = i;
        String categoryCode = category.getCategoryCode();
        // A null code is stored as an empty string, so selectedCategoryCode is never null after a
        // tap.
        if (categoryCode == null) {
            categoryCode = "";
        }
        this.fragment.selectedCategoryCode = categoryCode;
        HwViewPager viewPager = this.fragment.viewPager;
        // The pager is moved only when it exists and shows a different page; a tap on the current
        // page updates the selection fields only.
        if (!(viewPager != null && this.fragment.selectedPosition == viewPager.getCurrentItem())) {
            HwViewPager viewPager2 = this.fragment.viewPager;
            if (viewPager2 != null) {
                viewPager2.setCurrentItem(this.fragment.selectedPosition, false);
            }
        }
        return Unit.INSTANCE;
    }
}
