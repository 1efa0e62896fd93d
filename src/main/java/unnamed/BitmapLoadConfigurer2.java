/*
 * A Kotlin arity-one lambda that configures ImageLoader.Options for a bitmap load: center-crop
 * scaling, an error placeholder resource and the RGB_565 pixel format.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BitmapLoadConfigurer2 extends Lambda implements Function1 {
    public final int placeholderRes;

    public final Object invoke(Object obj) {
        ImageLoader.Options imageLoadOptions2 = (ImageLoader.Options) obj;
        Intrinsics.checkNotNullParameter(imageLoadOptions2, "$this$load");
        imageLoadOptions2.setCenterCrop(true);
        imageLoadOptions2.setErrorHolder(this.placeholderRes); // GUESS: fallbackResId is the error holder, as in ImageLoader.load(fallbackResId)
        // RGB_565 stores each pixel in 2 bytes and has no alpha channel, so it halves memory
        // against ARGB_8888 at the cost of transparency.
        imageLoadOptions2.setBitmapConfig(Bitmap.Config.RGB_565);
        return Unit.INSTANCE;
    }

    public BitmapLoadConfigurer2(int placeholderRes) {
        // The 1 passed to Lambda is the arity and matches the one Options argument taken by
        // invoke.
        super(1);
        this.placeholderRes = placeholderRes;
    }
}
