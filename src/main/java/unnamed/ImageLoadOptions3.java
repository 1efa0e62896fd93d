/*
 * Shared image-load option block that sets a 16-bit bitmap format, turns off animation and uses
 * fit-center scaling.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageLoadOptions3 extends Lambda implements Function1 {
    public static final ImageLoadOptions3 INSTANCE = new ImageLoadOptions3();

    public ImageLoadOptions3() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ImageLoader.Options glideRequestOptions = (ImageLoader.Options) obj;
        Intrinsics.checkNotNullParameter(glideRequestOptions, "$this$load");
        // RGB_565 uses 2 bytes per pixel instead of the 4 of ARGB_8888, which halves the memory
        // but loses the alpha channel.
        glideRequestOptions.setBitmapConfig(Bitmap.Config.RGB_565);
        glideRequestOptions.setDontAnimate(true);
        glideRequestOptions.setFitCenter(true);
        return Unit.INSTANCE;
    }
}
