package com.hihonor.adsdk.picturetextad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;

import com.hihonor.adsdk.base.api.feed.PictureTextExpressAd;
import com.hihonor.adsdk.base.log.HiAdsLog;
import com.hihonor.adsdk.base.utils.ClickUtils;
import com.hihonor.adsdk.base.utils.CollectionUtils;
import com.hihonor.adsdk.base.view.root.BaseAdRootView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.Collection;
import java.util.List;

@Keep
public final class PictureTextAdRootView extends BaseAdRootView<PictureTextExpressAdImpl> {
    private static final String LOG_TAG = "PictureTextAdRootView";

    public PictureTextAdRootView(Context context) {
        super(context);
    }

    public PictureTextAdRootView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * The ad click is handled before the caller's listener runs. onClickListener is never null
     * here because the caller returns early on null.
     */
    private void handleStartButtonClick(View.OnClickListener onClickListener, View view) {
        handleAdClick(view);
        onClickListener.onClick(view);
    }

    /**
     * Registers a click listener on the start button view.
     * The ad click is handled first, then the given listener is called if it is not null.
     *
     * @param view View to be clicked.
     * @param onClickListener Click listener, may be null.
     */
    public void registerStartButtonClickListener(View view, View.OnClickListener onClickListener) {
        if (view == null) {
            HiAdsLog.info(LOG_TAG, "#registerStartButtonClickListener#view is null.");
            return;
        }
        // The click-type tag is set before the null check, so it is present whether or not a
        // listener was given.
        view.setTag(R.id.ad_common_click_type_tag, 1);
        if (onClickListener == null) {
            view.setOnClickListener(this::handleAdClick);
            HiAdsLog.info(LOG_TAG, "#registerStartButtonClickListener#onClickListener is null.");
            return;
        }
        view.setOnClickListener(clickedView -> handleStartButtonClick(onClickListener, clickedView));
    }

    /**
     * Registers views of the picture text ad for interaction.
     * <p>
     * Each view that already has a click listener gets it wrapped so that the ad click is handled
     * before the original listener is called.
     *
     * @param list List of views that can be clicked
     */
    public void registerViewForInteraction(List<View> list) {
        if (CollectionUtils.isEmpty((Collection) list)) {
            HiAdsLog.warn(LOG_TAG, "The view list cannot be empty.");
            return;
        }
        for (View view : list) {
            // Views that pass this check are left unchanged and are not wrapped again.
            if (PictureTextUtils.checkViewImplementProxyListener(view)) {
                continue;
            }
            // A view with no click listener is not wrapped, so clicks on it are not handled as ad
            // clicks.
            if (!view.hasOnClickListeners()) {
                HiAdsLog.info(LOG_TAG, view.getClass().getSimpleName() + " no listener is set, No registration required.");
                continue;
            }
            View.OnClickListener onClickListener = PictureTextUtils.getSourceClickListener(view);
            // If the original listener cannot be obtained, the view keeps its current listener
            // unwrapped.
            if (onClickListener == null) {
                continue;
            }
            ClickUtils.ProxyClickListener proxyClickListener = new ClickUtils.ProxyClickListener() {
                @Override
                public void onClick(View view) {
                    NBSActionInstrumentation.onClickEventEnter(view, this);
                    // The ad click is handled before super.onClick, between the instrumentation
                    // enter and exit calls.
                    PictureTextAdRootView.this.handleAdClick(view);
                    super.onClick(view);
                    NBSActionInstrumentation.onClickEventExit();
                }
            };
            proxyClickListener.setSourceListener(onClickListener);
            view.setOnClickListener(proxyClickListener);
        }
    }

    public void setAd(PictureTextExpressAd pictureTextExpressAd) {
        // Any other implementation is ignored: nothing is bound and no layout is requested.
        if (pictureTextExpressAd instanceof PictureTextExpressAdImpl) {
            bindAd((PictureTextExpressAdImpl) pictureTextExpressAd);
            requestLayout();
        }
    }
}
