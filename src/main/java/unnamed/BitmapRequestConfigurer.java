/*
 * A one-argument Kotlin lambda that takes ImageLoadOptions2, sets its size to the captured $size
 * with overrideSize on, forces RGB_565 bitmaps and returns Unit.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BitmapRequestConfigurer extends Lambda implements Function1 {
    public final int $size;

    public BitmapRequestConfigurer(int i) {
        super(1);
        this.$size = i;
    }

    @Override
    public final Object invoke(Object obj) {
        ImageLoadOptions2 imageLoadOptions22 = (ImageLoadOptions2) obj;
        imageLoadOptions22.overrideSize = true;
        imageLoadOptions22.size = this.$size;
        // RGB_565 stores each pixel in two bytes and has no alpha channel.
        imageLoadOptions22.bitmapConfig = Bitmap.Config.RGB_565;
        return Unit.INSTANCE;
    }
}
