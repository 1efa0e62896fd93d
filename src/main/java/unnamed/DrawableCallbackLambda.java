/*
 * Callback that receives a loaded Drawable and, when the adapter has an image-load-complete
 * listener, passes true to it.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DrawableCallbackLambda extends Lambda implements Function1 {
    public final RecommendContentAdapter this$0;

    public DrawableCallbackLambda(RecommendContentAdapter recommendContentAdapter) {
        super(1);
        this.this$0 = recommendContentAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        Drawable drawable = (Drawable) obj;
        Function1 listener = this.this$0.getImageLoadCompleteCallback();
        // With no listener set, the callback does nothing and still returns Unit.
        if (listener != null) {
            listener.invoke(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
