/*
 * Function applied to image load options that turns on center crop, sets the captured placeholder
 * resource, skips the memory cache, disables transforms and uses the RGB_565 bitmap format.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageLoadConfigurator2 extends Lambda implements Function1 {
    public final int value;
    public ImageLoadConfigurator2(int value) {
          super(1);
          this.value = value;
       }

    @Override
    public Object invoke(Object o) {
        ImageLoadOptions2 $this$load = (ImageLoadOptions2)o;
        Intrinsics.checkNotNullParameter($this$load, "$this$load");
        $this$load.centerCrop = true;
        $this$load.placeholderResId = this.value;
        $this$load.skipMemoryCache = true;
        $this$load.dontTransform = true;
        // RGB_565 uses two bytes per pixel and has no alpha channel, so transparent areas render
        // opaque.
        $this$load.bitmapConfig = Bitmap.Config.RGB_565;
        return Unit.INSTANCE;
    }
}
