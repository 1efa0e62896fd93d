/*
 * A Kotlin arity-one lambda that sets up icon and text load callbacks for a loadImage call, each
 * tied to the same RecommendContentAdapter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageLoaderConfigurer2 extends Lambda implements Function1 {
    public final RecommendContentAdapter source;

    public final Object invoke(Object obj) {
        IconCallbacks iconCallbacks = (IconCallbacks) obj;
        Intrinsics.checkNotNullParameter(iconCallbacks, "$this$loadImage");
        RecommendContentAdapter recommendContentAdapter = this.source;
        // Both callbacks are created fresh on every invoke and share the captured adapter.
        iconCallbacks.iconCallback = new RecommendIconLoadedCallback(recommendContentAdapter);
        iconCallbacks.textCallback = new ResetFlagFunction(recommendContentAdapter);
        return Unit.INSTANCE;
    }

    public ImageLoaderConfigurer2(RecommendContentAdapter recommendContentAdapter) {
        super(1);
        this.source = recommendContentAdapter;
    }
}
