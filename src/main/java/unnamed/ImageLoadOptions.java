package unnamed;

import android.graphics.Bitmap;

public final class ImageLoadOptions extends ArityLambda implements OneArgFunction {
    public final CategoryAdapter sizeSource;

    public ImageLoadOptions(CategoryAdapter categoryAdapter) {
        super(1);
        this.sizeSource = categoryAdapter;
    }
    
    @Override
    public Object invoke(Object obj) {
        GlideRequestOptions options = (GlideRequestOptions) obj;
        NullChecks.checkParameter(options, "$this$load");
        // RGB_565 uses two bytes per pixel and has no alpha. The corner radius is read from the
        // adapter on every load.
        options.bitmapConfig = Bitmap.Config.RGB_565;
        options.roundCorners = true;
        options.cornerRadius = ((Number) sizeSource.cornerRadius.getValue()).intValue();
        return UnitValue.INSTANCE;
    }
}
