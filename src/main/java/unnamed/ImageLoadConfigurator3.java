/*
 * Configures an ImageLoadOptions2 receiver for a card image. It applies the captured
 * CardSurfaceTransformation as the only transformation, turns on center crop and cross-fade, and
 * uses the same placeholder drawable while loading and on error.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageLoadConfigurator3 extends Lambda implements Function1 {
    public final CardSurfaceTransformation $transformation;

    /**
     * Bridge for the untyped Function1 call; an argument of the wrong type fails the cast.
     */
    @Override
    public final Object invoke(Object obj) {
        invoke((ImageLoadOptions2) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ImageLoadOptions2 imageLoadOptions2) {
        ImageLoadOptions2 imageLoadOptions22 = imageLoadOptions2;
        Intrinsics.checkNotNullParameter(imageLoadOptions22, "$this$load");
        // Replaces any transformations already set instead of adding to them.
        imageLoadOptions22.transformations = new CardSurfaceTransformation[]{this.$transformation};
        imageLoadOptions22.centerCrop = true;
        imageLoadOptions22.crossFade = true;
        imageLoadOptions22.setPlaceholderResId(com.hihonor.servicecenter.feature_kingkong.R.drawable.kk_shape_rank_card_place_holder);
        imageLoadOptions22.setErrorResId(com.hihonor.servicecenter.feature_kingkong.R.drawable.kk_shape_rank_card_place_holder);
    }

    public ImageLoadConfigurator3(CardSurfaceTransformation cardSurfaceTransformation) {
        super(1);
        this.$transformation = cardSurfaceTransformation;
    }
}
