/*
 * Sets a download button's state texts from the ad's configured button text, using a view tag to
 * remember whether configured text was already applied. When the text is empty, the tag is cleared
 * and the button's attribute text is restored, but only if a configured text had been applied.
 * Otherwise the tag is set; on the first application every state text is first reset from string
 * resources, and then one state's text is replaced.
 */
package com.hihonor.adsdk.base.buttontext;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import com.hihonor.adsdk.base.R;
import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.base.log.HiAdsLog;
import com.hihonor.adsdk.base.widget.download.HnDownloadButton;

/**
 * Button text configuration helper.
 */
public class ButtonTextHelper {
    private static final String TAG = "a";

    /**
     * Returns null when the resource is missing, and that null is passed on to the button setter;
     * the exception is only logged.
     */
    private static String getStringSafely(View view, int resourceId) {
        String value = null;
        try {
            value = view.getResources().getString(resourceId);
        } catch (Resources.NotFoundException e) {
            HiAdsLog.info(TAG, "string res id " + resourceId + " not found exception");
        }
        return value;
    }

    /**
     * Apply button text to view
     *
     * @param view view
     * @param ad   ad object
     */
    public static void applyButtonText(HnDownloadButton view, BaseAd ad) {
        String newButtonText = ad.getButtonText();
        // Read before the tag is overwritten below; a non-null tag means configured text was
        // applied to this view earlier.
        Object previousTag = view.getTag(R.id.ad_common_button_config_text_tag);
        if (TextUtils.isEmpty(newButtonText)) {
            if (previousTag != null) {
                view.setTag(R.id.ad_common_button_config_text_tag, null);
                // No configured text, restore the default text
                view.restoreAttributeText();
            }
            HiAdsLog.info(TAG, "No configuration text,previous tag:" + previousTag);
            return;
        }
        // Apply button text from server
        HiAdsLog.info(TAG, "Use server configuration current text:" + newButtonText);
        view.setTag(R.id.ad_common_button_config_text_tag, newButtonText);
        // Defaults are loaded only once, so later calls change just one state. For example, a
        // purpose-0, type-1 ad then a purpose-1 ad leaves the first ad's recover text in place.
        if (previousTag == null) {
            // Set the local default texts first
            applyDefaultTexts(view);
        }
        // Apply the text to the state matching the promotion purpose and install type
        if (ad.getPromotionPurpose() == 0) {
            if (ad.getInstallPkgType() == 1) {
                view.setRecoverText(newButtonText);
            } else {
                view.setIdleText(newButtonText);
            }
        } else {
            view.setViewText(newButtonText);
        }
    }

    /**
     * Overwrites all eight state texts, so it must run before the configured text is applied.
     */
    private static void applyDefaultTexts(HnDownloadButton view) {
        view.setViewText(getStringSafely(view, R.string.ads_click_view_cn));
        view.setRecoverText(getStringSafely(view, R.string.ads_download_button_recover_cn));
        view.setTryAgainText(getStringSafely(view, R.string.ads_try_again_cn));
        view.setWaitText(getStringSafely(view, R.string.ads_wait_cn));
        view.setIdleText(getStringSafely(view, R.string.ads_download_botton_install_cn));
        view.setPauseText(getStringSafely(view, R.string.ads_download_button_resume_cn));
        view.setInstallText(getStringSafely(view, R.string.ads_download_button_installing_cn));
        view.setDoneText(getStringSafely(view, R.string.ads_download_button_open_cn));
    }
}
