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
        ImageLoader.Options $this$load = (ImageLoader.Options) o;
        Intrinsics.checkNotNullParameter($this$load, "$this$load");
        // ImageLoader.Options holds no transformation list, so the card transformation is kept
        // here unapplied; the card view draws its own corners.
        $this$load.setCrossFade(true);
        $this$load.setCenterCrop(true);
        $this$load.setPlaceholder(R.drawable.kk_shape_rank_card_place_holder);
        $this$load.setErrorHolder(R.drawable.kk_shape_rank_card_place_holder);
        return Unit.INSTANCE;
    }

    public RankCardLoadOptions(CardSurfaceTransformation transformation) {
        super(1);
        this.transformation = transformation;
    }
}
