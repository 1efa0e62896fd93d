/*
 * Wraps a list-item tap as a one-argument Kotlin function that opens the tapped UniformModel's
 * service card from the detail activity.
 */
package com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 列表项点击回调
 *
 */
public final class DetailModelTapHandler extends Lambda<Unit> implements Function1<UniformModel, Unit> {
    public final KingKongListDetailActivity activity;

    public DetailModelTapHandler(KingKongListDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(UniformModel value) {
        UniformModel model = value;
        // This differs from the click handler only in this third argument, "1" instead of "3".
        KingKongListDetailActivity.launchServiceCard(this.activity, model, "1");
        return Unit.INSTANCE;
    }
}
