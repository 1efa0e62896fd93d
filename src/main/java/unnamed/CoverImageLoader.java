/*
 * Kotlin function object that configures image load options: the cover is decoded as RGB_565, two
 * bytes per pixel with no alpha, and the shared request listener config is applied.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CoverImageLoader extends Lambda implements Function1 {

    public final MiniGameTrackModel model;

    @Override
    public final Object invoke(Object obj) {
        ImageLoader.Options load = (ImageLoader.Options) obj;
        Intrinsics.checkNotNullParameter(load, "$this$load");
        load.setBitmapConfig(Bitmap.Config.RGB_565);
        load.configure(RequestListenerConfig.INSTANCE);
        return Unit.INSTANCE;
    }

    public CoverImageLoader(MiniGameTrackModel miniGameTrackModel) {
        // Arity 1 matches Function1's single parameter.
        super(1);
        this.model = miniGameTrackModel;
    }
}
