/*
 * Runs when the mix list's images finish loading. It refreshes the toolbar alpha from the list's
 * current vertical scroll offset.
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
public final class MixListImageLoadedHandler extends Lambda implements Function1 {
    public final KKMixListActivity activity;

    public MixListImageLoadedHandler(KKMixListActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // A null value throws on unboxing. True and false take the same path, and the result only
        // reaches the log.
        boolean result = ((Boolean) value).booleanValue();
        Logger.Companion.d("KKMixListActivity", "imageLoadComplete result = " + result);
        this.activity.updateToolbarAlpha(
                this.activity.mBinding
                        .rvKkMixContent.computeVerticalScrollOffset()
        );
        return Unit.INSTANCE;
    }
}
