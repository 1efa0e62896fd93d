/*
 * A shared load-options block for ImageLoader. It decodes to RGB_565, bypasses the memory cache
 * and turns off load animation.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RgbImageOptions extends Lambda implements Function1 {
    public static final RgbImageOptions INSTANCE = new RgbImageOptions();

    public RgbImageOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        ImageLoader.Options m = (ImageLoader.Options) o;
        Intrinsics.checkNotNullParameter(m, "$this$load");
        // RGB_565 stores 2 bytes per pixel with no alpha channel, where ARGB_8888 uses 4 bytes.
        // The memory for a decoded bitmap is roughly halved, and transparency is lost.
        m.setBitmapConfig(Bitmap.Config.RGB_565);
        m.setSkipMemoryCache(true);
        m.setDontAnimate(true);
        return Unit.INSTANCE;
    }
}
