/*
 * One-argument Kotlin lambda that holds a controller, an item and a bitmap. Called with a non-null
 * String, it reports all three to the controller's listener through onLoaded and returns Unit.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BitmapActionLambda extends Lambda implements Function1 {
    public final FastAppClickController<Object> $callback;
    public final Object $item;
    public final Bitmap bitmap;

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        this.$callback.listener.onLoaded(it, this.$item, this.bitmap);
        return Unit.INSTANCE;
    }

    public BitmapActionLambda(FastAppClickController<Object> fastAppClickController, Object obj, Bitmap bitmap) {
        // Arity 1 matches the single String argument that invoke expects.
        super(1);
        this.$callback = fastAppClickController;
        this.$item = obj;
        this.bitmap = bitmap;
    }
}
