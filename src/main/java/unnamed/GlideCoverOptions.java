package unnamed;

import android.graphics.Bitmap;

/**
 * Shared options block for cover loads. It keeps no state, so the single INSTANCE serves every
 * call.
 */
public final class GlideCoverOptions extends bw3 implements ef2<ImageLoadOptions, ct7> {

    public static final GlideCoverOptions INSTANCE = new GlideCoverOptions();

    public GlideCoverOptions() {
        super(1);
    }

    @Override
    public ct7 invoke(ImageLoadOptions imageLoadOptions) {
        id3.g(imageLoadOptions, "$this$load");
        // RGB_565 takes 2 bytes per pixel and drops alpha, which is half the memory of ARGB_8888.
        imageLoadOptions.bitmapConfig = Bitmap.Config.RGB_565;
        imageLoadOptions.configure(RequestListenerConfigurer.INSTANCE);
        return ct7.a;
    }
}
