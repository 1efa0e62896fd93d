/*
 * Image-load options callback for M-size rank previews. It sets center crop, a cross-fade and the
 * rank card placeholder for loading and error, but applies no corner rounding or transformation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderImageConfig extends Lambda implements Function1 {
    /**
     * Holds no state, so this one shared instance is reused for every M-size load.
     */
    public static final PlaceholderImageConfig INSTANCE = new PlaceholderImageConfig();

    @Override
    public Object invoke(Object p1) {
        ImageLoader.Options
                options = (ImageLoader.Options)p1;
        Intrinsics.checkNotNullParameter(options, "$this$load");
        options.setCenterCrop(true);
        options.setCrossFade(true);
        options.placeholder(com.hihonor.servicecenter.feature_card_service.R.drawable.shape_rank_card_place_holder);
        // A failed load falls back to the same drawable shown while loading.
        options.error(com.hihonor.servicecenter.feature_card_service.R.drawable.shape_rank_card_place_holder);
        return Unit.INSTANCE;
    }

    public PlaceholderImageConfig() {
        super(1);
    }
}
