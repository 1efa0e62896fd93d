package com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 列表项点击回调
 *
 */
public final class DetailModelTapHandler extends Lambda implements Function1 {
    public final KingKongListDetailActivity activity;

    public DetailModelTapHandler(KingKongListDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        UniformModel model = (UniformModel) value;
        // Passes "1" as the third argument to onItemClick, where DetailModelClickHandler passes
        // "3".
        KingKongListDetailActivity.onItemClick(this.activity, model, "1");
        return Unit.INSTANCE;
    }
}
