/*
 * Posted runnable that loads the banner's atmosphere picture into an HwImageView, then logs the
 * image and frame sizes and passes the image view's width and height to the adapter's two-argument
 * callback. On an open-foldable or pad, as reported by DeviceUtils.isOpenTahitiOrPad, the image
 * gets a top-corner radius taken from a dimension resource; elsewhere the radius stays 0.
 */
package unnamed;

import android.widget.FrameLayout;

import com.hihonor.servicecenter.R;
import com.hihonor.servicecore.utils.DeviceUtils;
import com.hihonor.servicecore.utils.LogUtils;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import kotlin.jvm.functions.Function2;

public final class ZoomPostRunnable implements Runnable {

    public final HwImageView imageView;

    public final BannerTopAdapter adapter;

    public final FrameLayout frame;

    public ZoomPostRunnable(HwImageView hwImageView, BannerTopAdapter bannerTopAdapter, FrameLayout frameLayout) {
        this.imageView = hwImageView;
        this.adapter = bannerTopAdapter;
        this.frame = frameLayout;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HwImageView hwImageView = this.imageView;
        BannerTopAdapter adapter = this.adapter;
        FrameLayout frame = this.frame;
        int radius = 0;
        if (DeviceUtils.INSTANCE.isOpenTahitiOrPad()) {
            radius = AppContext.getContext().getResources().getDimensionPixelSize(R.dimen.magic_corner_radius_mediums);
        }
        if (hwImageView != null) {
            try {
                // The URL and context come from the adapter at run time, so the adapter's current
                // banner is the one loaded.
                ImageLoader.load(hwImageView, adapter.getBanner().getAtmospherePicUrl(), adapter.getMContext(), 0, null, 0, null,
                        ImageLoadOptions2.ImageTransform.NoTransform.INSTANCE, null, false, false, false, null, true,
                        radius, ImageLoadOptions2.CornerMode.TOP, new Object[0], null, -2013266436, 1);
            } catch (Exception e) {
                // A load failure is logged and ends the run, so the size callback is not invoked.
                LogUtils.Companion.e("holder.itemView.post " + e);
                return;
            }
        }
        LogUtils.Companion.d("imageView.width" + hwImageView.getWidth() + "imageView.height" + hwImageView.getHeight() + "frame w" + frame.getWidth() + "frame h" + frame.getHeight());
        // The callback from getOnBannerClick may be null; when set, it receives the width and then
        // the height as Integers.
        Function2 sizeCallback = adapter.getOnBannerClick();
        if (sizeCallback != null) {
            sizeCallback.invoke(Integer.valueOf(hwImageView.getWidth()), Integer.valueOf(hwImageView.getHeight()));
        }
    }
}
