/*
 * A single shared lambda applied to ImageLoader.Options before a load. It sets the RGB_565 bitmap
 * format, enables the memory and disk caches, and returns Unit.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GlideLoadConfigurer extends Lambda implements Function1 {

    public GlideLoadConfigurer(){
        super(1);
    }
    public static final GlideLoadConfigurer INSTANCE=new GlideLoadConfigurer();

    @Override
    public final Object invoke(Object o) {
        ImageLoader.Options options = (ImageLoader.Options) o;
        Intrinsics.checkNotNullParameter(options, "$this$load");
        // RGB_565 uses 2 bytes per pixel and has no alpha channel, so any transparency in the
        // source image is lost.
        options.setBitmapConfig(Bitmap.Config.RGB_565);
        options.setMemoryCacheEnabled(true);
        options.setDiskCacheEnabled(true);
        return Unit.INSTANCE;
    }

}
