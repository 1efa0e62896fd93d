/*
 * Image-load options callback for S-size rank previews. It applies the corner radius carried by
 * the transformation it was built with, center crop, a cross-fade, and the rank card placeholder
 * for both the loading and error states.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CornerImageConfig extends Lambda implements Function1 {
    /**
     * Supplies the corner radius used on every load that goes through this callback.
     */
    public final CardSurfaceTransformation transformation;
    @Override
    public Object invoke(Object p1) {
        ImageLoader.Options options =
                (ImageLoader.Options) p1;
        Intrinsics.checkNotNullParameter(options, "$this$load");
        options.roundedCorner(this.transformation.cornerRadius);
        options.setCenterCrop(true);
        options.setCrossFade(true);
        // The same drawable is used for the placeholder and the error image, so a failed load
        // looks the same as a pending one.
        options.placeholder(com.hihonor.servicecenter.feature_card_service.R.drawable.shape_rank_card_place_holder);
        options.error(com.hihonor.servicecenter.feature_card_service.R.drawable.shape_rank_card_place_holder);
        return Unit.INSTANCE;
    }

    public CornerImageConfig(CardSurfaceTransformation transformation) {
        super(1);
        this.transformation = transformation;
    }
}
