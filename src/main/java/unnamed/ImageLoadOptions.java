package unnamed;

import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageLoadOptions extends Lambda implements Function1 {
    public final VerticalVideoViewHolder sizeSource;

    public ImageLoadOptions(VerticalVideoViewHolder categoryAdapter) {
        super(1);
        this.sizeSource = categoryAdapter;
    }
    
    @Override
    public Object invoke(Object obj) {
        ImageLoader.Options options = (ImageLoader.Options) obj;
        Intrinsics.checkNotNullParameter(options, "$this$load");
        // RGB_565 uses two bytes per pixel and has no alpha. The corner radius is read from the
        // holder on every load.
        options.setBitmapConfig(Bitmap.Config.RGB_565);
        options.setRoundCorners(true);
        options.setCornerRadius(((Number) sizeSource.cornerRadius.getValue()).intValue());
        return Unit.INSTANCE;
    }
}
