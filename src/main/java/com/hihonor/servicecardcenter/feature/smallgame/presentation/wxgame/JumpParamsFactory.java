/*
 * Builds a MiniGameTrackModel for a subject-page item from its model and zero-based position. The
 * category comes from the activity's jump params, or is null when there are none. The position
 * becomes one-based, so item 0 is recorded as 1, and "SD3" and a trailing 0 are fixed.
 * WXGameOpenTracker builds the same model after a successful open.
 */
package com.hihonor.servicecardcenter.feature.smallgame.presentation.wxgame;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.uniteshelf.ui.more.model.ShelfCategoryMoreServicesJumpParams;

import unnamed.MiniGameTrackModel;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class JumpParamsFactory extends Lambda implements Function2 {
    public final WXGameSubjectMoreServicesActivity activity;

    public JumpParamsFactory(WXGameSubjectMoreServicesActivity wXGameSubjectMoreServicesActivity) {
        super(2);
        this.activity = wXGameSubjectMoreServicesActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UniformModel uniformModel2 = (UniformModel) obj;
        int intValue = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(uniformModel2, "model");
        ShelfCategoryMoreServicesJumpParams jumpParams = this.activity.getJumpParams();
        return new MiniGameTrackModel(uniformModel2, jumpParams != null ? jumpParams.getCategory() : null, WXGameSubjectMoreServicesActivity.getCategoryFloor(this.activity), intValue + 1, "SD3", 0);
    }
}
