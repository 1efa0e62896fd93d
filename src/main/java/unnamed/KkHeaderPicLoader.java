/*
 * Runnable that loads the top atmosphere picture of a panel's page data into a view holder's image
 * view, rounding only the top corners. The corner radius comes from a dimension resource when
 * DeviceUtils.isOpenTahitiOrPad is true and is 0 otherwise. A null pageData passes a null picture
 * to the loader. A KkHeaderPicListener bound to the same panel is passed to the loader.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.kingkong.domain.model.KingKongSecondPageData;
import com.hihonor.servicecenter.R;
import com.hihonor.servicecore.utils.DeviceUtils;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import kotlin.jvm.internal.Intrinsics;

public final class KkHeaderPicLoader implements Runnable {
    public final CardActionPanel adapter;
    public final CardActionPanel.ChildViewHolder holder;

    public KkHeaderPicLoader(CardActionPanel.ChildViewHolder childViewHolder, CardActionPanel cardActionPanel) {
        this.holder = childViewHolder;
        this.adapter = cardActionPanel;
    }

    @Override
    public final void run() {
        int dimensionPixelSize;
        CardActionPanel.ChildViewHolder childViewHolder = this.holder;
        CardActionPanel cardActionPanel = this.adapter;
        Intrinsics.checkNotNullParameter(childViewHolder, "$holder");
        Intrinsics.checkNotNullParameter(cardActionPanel, "this$0");
        // A radius of 0 leaves the corners square, so only these devices get rounded top corners.
        if (DeviceUtils.INSTANCE.isOpenTahitiOrPad()) {
            dimensionPixelSize = childViewHolder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.magic_corner_radius_mediums);
        } else {
            dimensionPixelSize = 0;
        }
        try {
            HwImageView imageView = childViewHolder.imageView;
            KingKongSecondPageData pageData = cardActionPanel.pageData;
            // Most arguments are positional defaults of ImageLoader.loadImage. The values chosen
            // here are the picture, the true flag, the radius, the TOP position, an empty
            // transform array and the listener.
            ImageLoader.loadImage(imageView, pageData != null ? pageData.getTopAtmospherePic() : null, null, 0, null, 0, null, null, null, false, false,
                    false, null, true, dimensionPixelSize, RoundCorners.Position.TOP, new ImageTransform[0], new KkHeaderPicListener(cardActionPanel), -2013265922, 0);
        } catch (Exception e) {
            // Any exception from the load is only logged at debug level, so run never throws to
            // the thread that posted it.
            Logger.Companion.d("KKHeaderChildAdapter->", "header pic load failure msg = " + e.getMessage());
        }
    }
}
