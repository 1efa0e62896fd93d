package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageLoadConfig extends Lambda implements Function1 {
	public final RankingAdapter.RankingViewHolder holder;

	@Override
	public final Object invoke(Object item) {
		ImageLoadOptions2 $this$load = (ImageLoadOptions2) item;
		Intrinsics.checkNotNullParameter($this$load, "$this$load");
		$this$load.useRegionDecode = true;
		// Radius in pixels, read from the holder's context each time the options are built.
		$this$load.roundCornerRadius = holder.binding.getRoot().getContext().getResources()
				.getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.magic_corner_radius_mediums);

		return Unit.INSTANCE;
	}

	public ImageLoadConfig(RankingAdapter.RankingViewHolder holder) {
		this.holder=holder;
		super(1);
	}
}
