/*
 * Configures image loads for video covers through one shared INSTANCE: it sets bitmaps to RGB_565,
 * which uses two bytes per pixel and has no alpha, and attaches the shared RequestListenerConfig.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GlideCoverOptions extends Lambda<Unit> implements Function1<ImageLoader.Options, Unit> {

    public static final GlideCoverOptions INSTANCE = new GlideCoverOptions();

    public GlideCoverOptions() {
        super(1);
    }

    @Override
    public Unit invoke(ImageLoader.Options imageLoadOptions) {
        Intrinsics.checkNotNullParameter(imageLoadOptions, "$this$load");
        imageLoadOptions.setBitmapConfig(Bitmap.Config.RGB_565);
        imageLoadOptions.configure(RequestListenerConfig.INSTANCE);
        return Unit.INSTANCE;
    }
}
