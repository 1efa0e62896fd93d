/*
 * Routes a view click to one of two targets, chosen by the type code given at construction. Type 0
 * treats the target as an ad and hands the click to the ad click dispatcher. Any other type treats
 * the target as a picture view holder and calls its click handler.
 */
package unnamed;

import android.view.View;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.base.view.event.AdClickDispatcher;
import com.hihonor.adsdk.picturetextad.holder.PictureBaseViewHolder;

public final class ClickHandler2 implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickHandler2(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AdClickDispatcher.dispatchClick((BaseAd) this.target, view);
                return;
            default:
                ((PictureBaseViewHolder) this.target).onViewClick(view);
                return;
        }
    }
}
