/*
 * Kotlin function object, used through the shared INSTANCE, that sets image-load options to decode
 * bitmaps as RGB_565 and registers ImageLoadCallback.INSTANCE through configure.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BitmapLoadConfigurer extends Lambda<Unit> implements Function1<ImageLoadOptions2, Unit> {
    public static final BitmapLoadConfigurer INSTANCE = new BitmapLoadConfigurer();

    public BitmapLoadConfigurer() {
        super(1);
    }

    @Override
    public final Unit invoke(ImageLoadOptions2 f) {
        // A null receiver fails here, reported under the "$this$load" name, before any option is
        // changed.
        Intrinsics.checkNotNullParameter(f, "$this$load");
        f.bitmapConfig = Bitmap.Config.RGB_565;
        f.configure(ImageLoadCallback.INSTANCE);
        return Unit.INSTANCE;
    }
}
