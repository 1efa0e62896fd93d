/*
 * Image-load options block, shared through INSTANCE, that turns off rounded corners, skips the
 * memory cache and uses the same rank-card drawable as both placeholder and error image.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderLoadConfigurer extends Lambda implements Function1 {
    public static final PlaceholderLoadConfigurer INSTANCE = new PlaceholderLoadConfigurer();

    public PlaceholderLoadConfigurer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an ImageLoader.Options, or the cast fails.
        ImageLoader.Options imageLoadOptions = (ImageLoader.Options) obj;
        Intrinsics.checkNotNullParameter(imageLoadOptions, "$this$load");
        imageLoadOptions.setRoundCorners(false);
        imageLoadOptions.setSkipMemoryCache(true);
        imageLoadOptions.placeholder(com.hihonor.servicecenter.feature_kingkong.R.drawable.kk_shape_rank_card_place_holder);
        imageLoadOptions.error(com.hihonor.servicecenter.feature_kingkong.R.drawable.kk_shape_rank_card_place_holder);
        return Unit.INSTANCE;
    }
}
