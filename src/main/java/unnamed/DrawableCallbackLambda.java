package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableCallbackLambda extends bw3 implements ef2 {
    public final RecommendContentAdapter this$0;

    public DrawableCallbackLambda(RecommendContentAdapter recommendContentAdapter) {
        super(1);
        this.this$0 = recommendContentAdapter;
    }

    /**
     * The drawable is ignored. The adapter's listener, if set, is told the image loaded.
     */
    @Override
    public final Object invoke(Object obj) {
        Drawable drawable = (Drawable) obj;
        ef2 listener = this.this$0.imageLoadedListener;
        if (listener != null) {
            listener.invoke(Boolean.TRUE);
        }
        return ct7.a;
    }
}
