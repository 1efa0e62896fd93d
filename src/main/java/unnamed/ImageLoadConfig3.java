/*
 * Option block run with an ImageLoader.Options receiver. It asks for RGB_565 bitmaps, center-crop,
 * memory caching and fit-center. It rounds only the top corners, using the radius given at
 * construction.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageLoadConfig3 extends Lambda implements Function1 {
    /**
     * Corner radius in pixels, applied through setCornerRadius on each invocation.
     */
    public final int cornerRadiusPx;

    @Override
    public final Object invoke(Object receiver) {
        ImageLoader.Options options = (ImageLoader.Options) receiver;
        Intrinsics.checkNotNullParameter(options, "$this$load");
        options.setBitmapConfig(Bitmap.Config.RGB_565);
        options.setCenterCrop(true);
        options.setMemoryCacheEnabled(true); // GUESS: useCache is Options.memoryCacheEnabled
        options.setCornerRadius(this.cornerRadiusPx);
        options.setCornerMode(ImageLoadOptions2.CornerMode.TOP);
        options.setFitCenter(true); // GUESS: fitToBounds is Options.fitCenter
        return Unit.INSTANCE;
    }

    public ImageLoadConfig3(int i) {
        super(1);
        this.cornerRadiusPx = i;
    }
}
