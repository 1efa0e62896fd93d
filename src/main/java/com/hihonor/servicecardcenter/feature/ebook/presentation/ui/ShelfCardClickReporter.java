/*
 * Callback with three arguments that builds tracking parameters for a click on a shelf card. It
 * combines the card's category, sub-category and model with the activity's sp id and name. It also
 * uses a channel id that the view model derives from the same three values.
 */
package com.hihonor.servicecardcenter.feature.ebook.presentation.ui;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.feature.ebook.domain.model.Category;
import com.hihonor.servicecardcenter.feature.ebook.domain.model.SubCategory;

import unnamed.EBookTrackUtils;
import unnamed.Function3;
import kotlin.jvm.internal.Lambda;

public final class ShelfCardClickReporter extends Lambda implements Function3 {
    public final EBookShelfActivity activity;

    public ShelfCardClickReporter(EBookShelfActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Category category = (Category) o;
        SubCategory subCategory = (SubCategory) o1;
        UniformModel uniformModel = (UniformModel) o2;
        EBookTrackUtils eBookTrackUtils = EBookTrackUtils.INSTANCE;
        String spId = this.activity.getSpId();
        String spName = this.activity.getSpName();
        // Differs from the exposure reporter only in the sixth argument (4 instead of 0) and an
        // explicit "0" as the tenth, which the exposure reporter leaves to its default.
        return eBookTrackUtils.buildTrackParams("SC1", "ebook_shelf_page", category, subCategory, uniformModel, 4,
                this.activity.getViewModel().buildChannelId(category, subCategory, uniformModel), spId, spName, "0");
    }
}
