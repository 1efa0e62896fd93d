/*
 * A one-argument Kotlin lambda, used as a load-options block, that writes a fixed override size
 * and the RGB_565 bitmap format into the ImageLoadOptions2 it receives.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BitmapLoadConfig extends Lambda implements Function1 {

    public final int size;

    public BitmapLoadConfig(int i2) {
        super(1);
        this.size = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        ImageLoadOptions2 imageLoadOptions22 = (ImageLoadOptions2) obj;
        Intrinsics.checkNotNullParameter(imageLoadOptions22, "$this$load");
        // The flag is set along with the size, so every call makes the same three changes.
        imageLoadOptions22.useOverrideSize = true;
        imageLoadOptions22.overrideSize = this.size;
        // RGB_565 keeps no alpha channel, so images loaded this way lose any transparency.
        imageLoadOptions22.bitmapConfig = Bitmap.Config.RGB_565;
        return Unit.INSTANCE;
    }
}
