/*
 * Click handler that passes an ad and the clicked view to one of two static handlers, chosen by
 * the type fixed at construction.
 */
package unnamed;

import android.view.View;

import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.picturetextad.holder.PictureBaseViewHolder;

public final class AdClickListener implements View.OnClickListener {
    public final int type;
    public final BaseAd ad;

    public AdClickListener(BaseAd ad, int type) {
        this.type = type;
        this.ad = ad;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 takes the first handler; every other value, negative ones included, goes to
        // PictureBaseViewHolder.
        switch (this.type) {
            case 0:
                com.hihonor.adsdk.base.v.e.d.c(this.ad, view);
                return;
            default:
                PictureBaseViewHolder.c(this.ad, view);
                return;
        }
    }
}
