package unnamed;

import com.hihonor.servicecenter.feature_kingkong.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Image load options for rank cards. They apply the card transformation with fade and center crop,
 * and use one placeholder for both loading and error.
 */
public final class RankCardLoadOptions extends Lambda implements Function1 {
    public final CardSurfaceTransformation transformation;

    @Override
    public Object invoke(Object o) {
        ImageLoadOptions2 $this$load = (ImageLoadOptions2) o;
        Intrinsics.checkNotNullParameter($this$load, "$this$load");
        // Replaces any earlier transformation list with just this one.
        $this$load.transformations = new CardSurfaceTransformation[]{transformation};
        $this$load.fadeEnabled = true;
        $this$load.centerCrop = true;
        $this$load.setPlaceholderResId(R.drawable.kk_shape_rank_card_place_holder);
        $this$load.setErrorResId(R.drawable.kk_shape_rank_card_place_holder);
        return Unit.INSTANCE;
    }

    public RankCardLoadOptions(CardSurfaceTransformation transformation) {
        super(1);
        this.transformation = transformation;
    }
}
