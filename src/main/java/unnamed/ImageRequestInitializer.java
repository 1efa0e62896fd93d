/*
 * Singleton one-argument callback that sets image load options to rounded 12 dp corners and a
 * 16-bit bitmap format.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// 图片请求配置函数
public final class ImageRequestInitializer extends Lambda implements Function1 {
    public static final ImageRequestInitializer INSTANCE = new ImageRequestInitializer();

    @Override
    public final Object invoke(Object arg) {
        ImageLoader.Options options = (ImageLoader.Options) arg;
        Intrinsics.checkNotNullParameter(options, "");
        options.setRoundCorners(true);
        // The radius is given in dp and converted to pixels for the current screen density.
        options.setCornerRadius(SystemUtils2.dpToPx(12));
        // RGB_565 stores two bytes per pixel and has no alpha channel.
        options.setBitmapConfig(Bitmap.Config.RGB_565);
        return Unit.INSTANCE;
    }

    public ImageRequestInitializer() {
        super(1);
    }
}
