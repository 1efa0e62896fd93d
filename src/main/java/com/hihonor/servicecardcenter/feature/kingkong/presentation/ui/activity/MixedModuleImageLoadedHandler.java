/*
 * Runs when images in the mixed-module list finish loading. It updates the title alpha from the
 * list's current vertical scroll offset, whatever the load result; the result only reaches the
 * log.
 */
package com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity;

import com.hihonor.servicecore.utils.Logger;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 列表图片加载完毕回调
 *
 */
public final class MixedModuleImageLoadedHandler extends Lambda implements Function1 {

    @Override
    public final Object invoke(Object value) {
        boolean result = ((Boolean) value).booleanValue();
        Logger.Companion.d("KKMixedModuleActivity->", "imageLoadComplete result = " + result);
        this.activity.updateTitleAlpha(this.activity.getBinding().rvKkMixContent.computeVerticalScrollOffset());
        return Unit.INSTANCE;
    }

    /**
     * Assigned once in the constructor. Its binding must exist when the callback fires.
     */
    public final KKMixedModuleActivity activity;

    public MixedModuleImageLoadedHandler(KKMixedModuleActivity kkMixAppListActivity) {
        super(1);
        this.activity = kkMixAppListActivity;
    }
}
