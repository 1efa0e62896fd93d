package unnamed;

import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageLoadConfig3 extends Lambda implements Function1 {
    public final int cornerRadiusPx;

    /**
     * RGB_565 uses two bytes per pixel against four for ARGB_8888 but drops alpha, and rounding
     * applies to the top corners only.
     */
    @Override
    public final Object invoke(Object receiver) {
        ImageLoadOptions2 options = (ImageLoadOptions2) receiver;
        Intrinsics.checkNotNullParameter(options, "$this$load");
        options.bitmapConfig = Bitmap.Config.RGB_565;
        options.centerCrop = true;
        options.useCache = true;
        options.cornerRadius = this.cornerRadiusPx;
        options.cornerMode = ImageLoadOptions2.CornerMode.TOP;
        options.fitToBounds = true;
        return Unit.INSTANCE;
    }

    public ImageLoadConfig3(int i) {
        super(1);
        this.cornerRadiusPx = i;
    }
}
