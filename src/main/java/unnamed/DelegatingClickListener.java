/*
 * Click listener that hands a view click to one of two kinds of target, chosen by type. Type 0
 * treats the target as an ad and passes it to the ad click handler. Any other value treats it as a
 * web view activity and opens its email tips.
 */
package unnamed;

import android.view.View;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.base.view.click.AdClickHandler;
import com.hihonor.android.support.ui.WebViewActivity;

public final class DelegatingClickListener implements View.OnClickListener {
    public final Object target;
    // Selects which kind of target the click is forwarded to.
    public final int type;

    public DelegatingClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // A target whose class does not fit its type throws ClassCastException only when the click
        // happens.
        switch (this.type) {
            case 0:
                AdClickHandler.onAdClick((BaseAd) this.target, view);
                break;
            default:
                ((WebViewActivity) this.target).startEmailTips(view);
                break;
        }
    }
}
