/*
 * Image-load option block that center-crops, shows the given placeholder while loading, and
 * decodes to RGB_565.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageLoadConfigurer2 extends Lambda implements Function1 {
    public final int placeholder;

    public ImageLoadConfigurer2(int placeholder) {
        super(1);
        this.placeholder = placeholder;
    }

    @Override
    public final Object invoke(Object i) {
        ImageLoader.Options options = (ImageLoader.Options) i;
        Intrinsics.checkNotNullParameter(options, "$this$load");
        options.setCenterCrop(true);
        options.setPlaceholder(this.placeholder);
        // RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888 but has no alpha channel, so
        // transparent areas are not kept.
        options.setBitmapConfig(Bitmap.Config.RGB_565);
        return Unit.INSTANCE;
    }
}
