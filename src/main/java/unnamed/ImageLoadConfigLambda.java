/*
 * Configuration block applied to image load options: it switches the placeholder on, sets the
 * captured placeholder resource and decodes bitmaps as RGB_565.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageLoadConfigLambda extends Lambda implements Function1 {
    public final int $placeHolderRes;

    public ImageLoadConfigLambda(int placeHolderRes) {
        super(1);
        this.$placeHolderRes = placeHolderRes;
    }

    @Override
    public final Object invoke(Object obj) {
        ImageLoader.Options imageLoadOptions2 = (ImageLoader.Options) obj;
        Intrinsics.checkNotNullParameter(imageLoadOptions2, "$this$load");
        imageLoadOptions2.setPlaceHolderResId(true); // GUESS: placeholderEnabled is the Options.placeHolderResId flag
        imageLoadOptions2.setPlaceholder(this.$placeHolderRes);
        // RGB_565 stores two bytes per pixel with no alpha channel, half the memory of ARGB_8888,
        // so transparent areas are not kept.
        imageLoadOptions2.setBitmapConfig(Bitmap.Config.RGB_565);
        return Unit.INSTANCE;
    }
}
