/*
 * Callback with four arguments that fires when media on a shelf card is played. It forwards the
 * category, sub-category, card model and media tag to EBookTrackUtils.openServiceCard. The
 * activity supplies the kingkong id and sp id and name, and the view model supplies the channel
 * id. It returns Unit, so callers get no payload back, unlike the click and exposure reporters.
 */
package com.hihonor.servicecardcenter.feature.ebook.presentation.ui;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.feature.ebook.domain.model.Category;
import com.hihonor.servicecardcenter.feature.ebook.domain.model.SubCategory;

import unnamed.EBookTrackUtils;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShelfMediaPlayReporter extends Lambda implements Function4 {
    public final EBookShelfActivity activity;

    public ShelfMediaPlayReporter(EBookShelfActivity activity) {
        super(4);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        Category category = (Category) o;
        SubCategory subCategory = (SubCategory) o1;
        UniformModel uniformModel = (UniformModel) o2;
        String str = (String) o3;
        // The media tag must be non-null; a null tag throws before anything is reported.
        Intrinsics.checkNotNullParameter(str, "mediaTag");
        // "eBookShelfPage" and floor "28" are fixed; all activity-derived values are read fresh on
        // each call.
        EBookTrackUtils.INSTANCE.openServiceCard("SC1", "ebook_shelf_page", category, subCategory, uniformModel,
                "eBookShelfPage", this.activity.getKingKongId(), this.activity.getSpId(),
                this.activity.getSpName(), this.activity.getViewModel().buildChannelId(category, subCategory, uniformModel),
                "28", str);
        return Unit.INSTANCE;
    }
}
