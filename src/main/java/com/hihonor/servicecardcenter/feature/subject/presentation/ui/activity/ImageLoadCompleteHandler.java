/*
 * Callback that takes a Boolean image-load result and switches the detail activity from its fade
 * cover to the content list. The result is only logged. Success and failure alike hide the cover,
 * show the list, enable spring-back, set isReady and refresh the toolbar alpha.
 */
package com.hihonor.servicecardcenter.feature.subject.presentation.ui.activity;

import android.view.View;
import com.hihonor.servicecardcenter.feature.subject.databinding.ActivityRecommendSubjectDetailBinding;
import com.hihonor.servicecore.utils.LogUtils;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImageLoadCompleteHandler extends Lambda implements Function1 {
    public final RecommendSubjectDetailActivity activity;

    public ImageLoadCompleteHandler(RecommendSubjectDetailActivity recommendSubjectDetailActivity) {
        super(1);
        this.activity = recommendSubjectDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException when it is unboxed.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        LogUtils.Companion.d("imageLoadComplete result = ".concat(String.valueOf(booleanValue)));
        ActivityRecommendSubjectDetailBinding binding = this.activity.binding;
        // The fade cover is hidden and the list shown.
        binding.clCoverContainerFade.setVisibility(View.GONE);
        this.activity.binding.rvSubjectContent.setVisibility(View.VISIBLE);
        this.activity.binding.springBackView.setSpringEnabled(true);
        this.activity.isReady = true;
        // The toolbar alpha is computed from the list's vertical scroll offset, read after the
        // list has been made visible.
        RecommendSubjectDetailActivity.Launcher.updateToolbarAlpha(this.activity, binding.rvSubjectContent.computeVerticalScrollOffset());
        return Unit.INSTANCE;
    }
}
