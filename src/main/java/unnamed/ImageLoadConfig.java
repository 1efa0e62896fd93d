package unnamed;

public final class ImageLoadConfig extends Lambda implements Function1 {
	public final RankingAdapter.RankingViewHolder holder;

	@Override
	public final Object invoke(Object item) {
		ImageLoadOptions2 $this$load = (ImageLoadOptions2) item;
		Intrinsics.g($this$load, "$this$load");
		$this$load.useRegionDecode = true;
		// Radius in pixels, read from the holder's context each time the options are built.
		$this$load.roundCornerRadius = holder.binding.getRoot().getContext().getResources()
				.getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.magic_corner_radius_mediums);

		return Unit.a;
	}

	public ImageLoadConfig(RankingAdapter.RankingViewHolder holder) {
		this.holder=holder;
		super(1);
	}
}
