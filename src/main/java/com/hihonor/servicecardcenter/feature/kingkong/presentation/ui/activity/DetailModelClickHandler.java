package com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 列表项点击回调
 *
 */
public final class DetailModelClickHandler extends Lambda implements Function1 {
    public final KingKongListDetailActivity activity;

    public DetailModelClickHandler(KingKongListDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        UniformModel model = (UniformModel) value;
        // Passes "3" as the third argument to onItemClick; DetailModelTapHandler passes "1" for
        // the same model type.
        KingKongListDetailActivity.onItemClick(this.activity, model, "3");
        return Unit.INSTANCE;
    }
}
