/*
 * Completes the single list's image-load step. The list is shown, scrolling is enabled on the
 * spring-back container, and the toolbar alpha is recomputed from the list's vertical scroll
 * offset. Every step runs on the activity's current binding.
 */
package com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity;

import android.view.View;
import com.hihonor.servicecardcenter.feature.kingkong.databinding.ActivityKkSingleListBinding;
import com.hihonor.servicecore.utils.Logger;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 列表图片加载完毕回调
 *
 */
public final class SingleListImageLoadedHandler extends Lambda implements Function1 {
    public final KKSingleListActivity activity;

    public SingleListImageLoadedHandler(KKSingleListActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // A null value throws on unboxing. True and false follow the same path.
        boolean result = ((Boolean) value).booleanValue();
        // The list is made visible and springBackView.a() is called before the
        // alpha update, whatever the result.
        Logger.Companion.d("KKSingleListActivity", "imageLoadComplete result = " + result);
        ((ActivityKkSingleListBinding) this.activity.getBinding()).rvSubjectContent.setVisibility(View.VISIBLE);
        ((ActivityKkSingleListBinding) this.activity.getBinding()).springBackView.enableRecycleViewScroll();
        this.activity.updateToolbarAlpha(((ActivityKkSingleListBinding) this.activity.getBinding()).rvSubjectContent.computeVerticalScrollOffset());
        return Unit.INSTANCE;
    }
}
