/*
 * Shared configuration lambda for image load options. It picks RGB_565 bitmaps, keeps the memory
 * cache in use, turns animation off and sets a small corner radius. It uses the same drawable for
 * both error and placeholder, then applies the corner configurator. The options object is changed
 * in place.
 */
package unnamed;

import android.graphics.Bitmap;

import com.hihonor.servicecore.utils.ResourceUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageConfigurator extends Lambda implements Function1 {
    public static final ImageConfigurator INSTANCE = new ImageConfigurator();

    public ImageConfigurator() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ImageLoadOptions2 imageLoadOptions2 = (ImageLoadOptions2) obj;
        Intrinsics.checkNotNullParameter(imageLoadOptions2, "");
        // RGB_565 uses two bytes per pixel and has no alpha channel, which halves memory against
        // ARGB_8888 but loses transparency.
        imageLoadOptions2.bitmapConfig = Bitmap.Config.RGB_565;
        imageLoadOptions2.bitmapConfigEnabled = true;
        imageLoadOptions2.skipMemoryCache = false;
        imageLoadOptions2.useAnimation = false;
        // The radius is read from a dimension resource in the application context at every call,
        // so it follows the current configuration.
        imageLoadOptions2.cornerRadiusPx = ResourceUtils.INSTANCE.getDimensionPixelSizeSafely(AppContext.getContext(),
                com.hihonor.servicecenter.R.dimen.magic_corner_radius_xsmal);
        imageLoadOptions2.setErrorResId(com.hihonor.servicecenter.feature_mainpage.R.drawable.home_page_shape_fast_app_bg);
        imageLoadOptions2.setPlaceholderResId(com.hihonor.servicecenter.feature_mainpage.R.drawable.home_page_shape_fast_app_bg);
        // Runs last, so the corner configurator sees the fields set above.
        imageLoadOptions2.configure(CornerConfigurator.INSTANCE);
        return Unit.INSTANCE;
    }
}
