/*
 * Callback with three arguments that builds tracking parameters when a shelf card is exposed. It
 * uses the same page codes, activity sp fields and view-model channel id as the click reporter.
 */
package com.hihonor.servicecardcenter.feature.ebook.presentation.ui;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.feature.ebook.domain.model.Category;
import com.hihonor.servicecardcenter.feature.ebook.domain.model.SubCategory;

import unnamed.EBookTrackUtils;
import unnamed.Function3;
import kotlin.jvm.internal.Lambda;

public final class ShelfCardExposureReporter extends Lambda implements Function3 {
    public final EBookShelfActivity activity;

    public ShelfCardExposureReporter(EBookShelfActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Category category = (Category) o;
        SubCategory subCategory = (SubCategory) o1;
        UniformModel uniformModel = (UniformModel) o2;
        String spId = this.activity.getSpId();
        String spName = this.activity.getSpName();
        // Kotlin's default-argument mask 512 is 1 << 9, marking the tenth parameter, after spName,
        // as defaulted, so its null placeholder is replaced by the declared default.
        return EBookTrackUtils.buildTrackParams$default("SC1", "ebook_shelf_page", category, subCategory, uniformModel, 0,
                this.activity.getViewModel().buildChannelId(category, subCategory, uniformModel), spId,
                spName, null, 512);
    }
}
