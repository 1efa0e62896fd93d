/*
 * Wraps a list-item click as a one-argument Kotlin function that opens the clicked UniformModel's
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
public final class DetailModelClickHandler extends Lambda<Unit> implements Function1<UniformModel, Unit> {
    public final KingKongListDetailActivity activity;

    public DetailModelClickHandler(KingKongListDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(UniformModel value) {
        UniformModel model = value;
        // Passes "3" as the third argument, where the tap handler passes "1". The model is
        // forwarded as received.
        KingKongListDetailActivity.launchServiceCard(this.activity, model, "3");
        return Unit.INSTANCE;
    }
}
