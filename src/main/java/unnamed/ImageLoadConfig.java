/*
 * Image-loader options block for a ranking row. It enables region decoding and sets the corner
 * radius to the magic_corner_radius_mediums dimension, resolved in pixels through the context of
 * the holder's root view.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageLoadConfig extends Lambda implements Function1 {
	public final RankingListAdapter.RankingViewHolder holder;

	@Override
	public final Object invoke(Object item) {
		ImageLoader.Options $this$load = (ImageLoader.Options) item;
		Intrinsics.checkNotNullParameter($this$load, "$this$load");
		$this$load.setUseRegionDecode(true);
		$this$load.setRoundCorner(holder.binding.getRoot().getContext().getResources()
				.getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.magic_corner_radius_mediums));

		return Unit.INSTANCE;
	}

	public ImageLoadConfig(RankingListAdapter.RankingViewHolder holder) {
		super(1);
		this.holder=holder;
	}
}
