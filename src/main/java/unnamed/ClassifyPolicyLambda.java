package unnamed;

import android.graphics.Bitmap;

public final class ClassifyPolicyLambda extends bw3 implements ef2 {
    public static final ClassifyPolicyLambda INSTANCE = new ClassifyPolicyLambda();

    public ClassifyPolicyLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        ImageLoadOptions2 load = (ImageLoadOptions2) o;
        id3.g(load, "$this$load");
        // RGB_565 uses two bytes per pixel and has no alpha, so transparent areas do not survive
        // decoding.
        load.bitmapConfig = Bitmap.Config.RGB_565;
        load.configure(ServiceExtKt.INSTANCE);
        return ct7.a;
    }
}
