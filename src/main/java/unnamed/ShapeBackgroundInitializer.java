/*
 * Kotlin one-argument lambda that configures image load options with a fixed corner value taken
 * from its constructor.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShapeBackgroundInitializer extends Lambda implements Function1 {
    public final int style;

    public ShapeBackgroundInitializer(int i) {
        super(1);
        this.style = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Handed to ImageLoader.load as its options block; style is the corner radius in pixels.
        ImageLoader.Options imageLoadOptions2 = (ImageLoader.Options) obj;
        // A null options object throws here, before any setter runs.
        Intrinsics.checkNotNullParameter(imageLoadOptions2, "");
        imageLoadOptions2.setCenterCrop(true);
        imageLoadOptions2.setUseCorner(true);
        imageLoadOptions2.setCornerRadius(this.style);
        // The same shape drawable serves as error and placeholder, so the view looks the same
        // while loading and after a failure.
        imageLoadOptions2.setErrorHolder(com.hihonor.servicecenter.feature_fastapp.R.drawable.shape_fast_app_bg);
        imageLoadOptions2.setPlaceholder(com.hihonor.servicecenter.feature_fastapp.R.drawable.shape_fast_app_bg);
        // Every load configured by this block bypasses the memory cache.
        imageLoadOptions2.setSkipMemoryCache(true);
        imageLoadOptions2.setCrossFade(true);
        return Unit.INSTANCE;
    }
}
