package unnamed;

import android.graphics.Bitmap;

public final class GlideLoadConfigurer extends bw3 implements ef2 {

    public GlideLoadConfigurer(){
        super(1);
    }
    public static final GlideLoadConfigurer INSTANCE=new GlideLoadConfigurer();

    @Override
    public final Object invoke(Object o) {
        ImageLoadOptions2 options = (ImageLoadOptions2)o;
        id3.g(options, "$this$load");
        // RGB_565 takes 2 bytes per pixel instead of ARGB_8888's 4 and keeps no alpha channel.
        options.bitmapConfig = Bitmap.Config.RGB_565;
        // Both memory and disk caching are turned on.
        options.isCacheEnabled = true;
        options.isDiskCacheEnabled = true;
        return ct7.a;
    }

}
