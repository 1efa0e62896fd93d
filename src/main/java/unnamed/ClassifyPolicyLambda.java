/*
 * Shared one-argument function that configures image load options. It sets the bitmap format to
 * RGB_565, which stores each pixel in 16 bits with no alpha, then applies a further configuration
 * object and returns Unit.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClassifyPolicyLambda extends Lambda implements Function1 {
    public static final ClassifyPolicyLambda INSTANCE = new ClassifyPolicyLambda();

    public ClassifyPolicyLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        ImageLoadOptions2 load = (ImageLoadOptions2) o;
        Intrinsics.checkNotNullParameter(load, "$this$load");
        load.bitmapConfig = Bitmap.Config.RGB_565;
        load.configure(ServiceExtKt.INSTANCE);
        return Unit.INSTANCE;
    }
}
