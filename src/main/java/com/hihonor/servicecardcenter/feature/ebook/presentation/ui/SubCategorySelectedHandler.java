/*
 * Callback with two arguments that runs when a sub-category is selected on the shelf. It logs both
 * names, then, only when category and sub-category are both non-null, asks the view model to
 * handle the selection and reports the click for tracking. When either is null it logs an error
 * and does nothing else, so no selection or report happens.
 */
package com.hihonor.servicecardcenter.feature.ebook.presentation.ui;

import com.hihonor.servicecardcenter.feature.ebook.domain.model.Category;
import com.hihonor.servicecardcenter.feature.ebook.domain.model.SubCategory;
import com.hihonor.servicecore.utils.LogUtils;

import unnamed.EBookTrackUtils;
import kotlin.jvm.internal.Lambda;
import unnamed.TwoArgFunction;
import kotlin.Unit;

public final class SubCategorySelectedHandler extends Lambda implements TwoArgFunction {
    public final EBookShelfActivity activity;

    public SubCategorySelectedHandler(EBookShelfActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Category category = (Category) o;
        SubCategory subCategory = (SubCategory) o1;
        LogUtils.Companion shelfLogger = LogUtils.Companion;
        // Null-safe formatting logs "null" for a missing side instead of throwing.
        shelfLogger.d("EBookShelfActivityLog subCategorySelectedListener categoryName = "
                + (category != null ? category.getCategoryName() : null) + " subCategoryName = "
                + (subCategory != null ? subCategory.getCategory2Name() : null));
        // Both values are required because the view model and the tracker receive them without
        // further checks.
        if (category == null || subCategory == null) {
            shelfLogger.e("EBookShelfActivityLog subCategorySelectedListener category or subCategory is null");
        } else {
            EBookShelfActivity shelfActivity = this.activity;
            EBookShelfActivity.Companion activityCompanion = EBookShelfActivity.Companion;
            // The view model is updated before the click is reported; the recommend flag is read
            // from the activity at call time.
            shelfActivity.getViewModel().handleSubCategorySelection(category, subCategory, this.activity.isRecommendEnabled());
            // Only the sub-category is reported, under the same page codes the other shelf
            // reporters use.
            EBookTrackUtils.INSTANCE.reportSubCategoryClick("SC1", "ebook_shelf_page", subCategory);
        }
        return Unit.INSTANCE;
    }
}
