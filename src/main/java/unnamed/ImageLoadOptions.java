package unnamed;

import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageLoadOptions extends Lambda implements Function1 {
    public final CategoryAdapter sizeSource;

    public ImageLoadOptions(CategoryAdapter categoryAdapter) {
        super(1);
        this.sizeSource = categoryAdapter;
    }
    
    @Override
    public Object invoke(Object obj) {
        GlideRequestOptions options = (GlideRequestOptions) obj;
        Intrinsics.checkNotNullParameter(options, "$this$load");
        // RGB_565 uses two bytes per pixel and has no alpha. The corner radius is read from the
        // adapter on every load.
        options.bitmapConfig = Bitmap.Config.RGB_565;
        options.roundCorners = true;
        options.cornerRadius = ((Number) sizeSource.cornerRadius.getValue()).intValue();
        return Unit.INSTANCE;
    }
}
