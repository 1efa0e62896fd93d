/*
 * Configures image-load options for a fast-app icon when invoked on an ImageLoader.Options
 * receiver. It sets rounded corners sized from a context dimension, uses the same background shape
 * as both placeholder and error image, and turns on cross-fade and memory caching.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FastAppIconLoadConfig extends Lambda implements Function1 {
    public final Context context;

    public FastAppIconLoadConfig(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        ImageLoader.Options imageLoadOptions2 = (ImageLoader.Options) obj;
        Intrinsics.checkNotNullParameter(imageLoadOptions2, "$this$load");
        imageLoadOptions2.setRoundCorners(true);
        // getDimensionPixelSize rounds the dimension to whole pixels, so the radius follows the
        // screen density of this context.
        imageLoadOptions2.setCornerRadius(this.context.getResources()
                .getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.magic_corner_radius_mediums));
        imageLoadOptions2.setErrorHolder(com.hihonor.servicecenter.feature_kingkong.R.drawable.kk_shape_fast_app_bg);
        imageLoadOptions2.setPlaceholder(com.hihonor.servicecenter.feature_kingkong.R.drawable.kk_shape_fast_app_bg);
        imageLoadOptions2.setCrossFade(true);
        imageLoadOptions2.setMemoryCacheEnabled(true); // GUESS: useCache is Options.memoryCacheEnabled
        return Unit.INSTANCE;
    }
}
