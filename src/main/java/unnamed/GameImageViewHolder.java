/*
 * View holder for a game card with a horizontal cover image. bind fills the bottom info area
 * through the base class, loads the cover through the image loader with the cover options, and
 * makes the whole card clickable. The holder keeps the binding, a position fixed at construction
 * and the adapter's listener bundle; the index given to bind is separate and is what the click
 * listener receives.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModelEtxKt;
import com.hihonor.servicecardcenter.feature.smallgame.databinding.CategoryGameImageItemBinding;
import com.hihonor.servicecardcenter.feature.smallgame.databinding.GameVideoBottomBinding;
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout;
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView;
import kotlin.jvm.internal.Intrinsics;

public final class GameImageViewHolder extends BaseGameViewHolder {
    public final CategoryGameImageItemBinding binding;
    /**
     * Fixed when the holder is created and passed to bindBottomInfo; unlike bind's index argument,
     * it is not refreshed when the holder is rebound.
     */
    public final int position;
    public final AdapterParams listeners;

    public final void bind(MiniGameTrackModel miniGameTrackModel, int i) {
        GameVideoBottomBinding wxGameBottomContainer = this.binding.wxGameBottomContainer;
        Intrinsics.checkNotNullExpressionValue(wxGameBottomContainer, "binding.wxGameBottomContainer");
        ExposureLinearLayout rootContainer = this.binding.rootContainer;
        Intrinsics.checkNotNullExpressionValue(rootContainer, "binding.rootContainer");
        bindBottomInfo(wxGameBottomContainer, rootContainer, miniGameTrackModel, this.position,
                this.listeners.itemClickListener, i);
        HwImageView binding = this.binding.coverView;
        Intrinsics.checkNotNullExpressionValue(binding, "binding.coverView");
        // Loads the model's horizontal image URL; CoverImageLoader sets the decode format and
        // listener for this load.
        ImageLoader.load(binding, UniformModelEtxKt.getHorImgUrl(miniGameTrackModel.model),
                new CoverImageLoader(miniGameTrackModel));
        // A new listener is created on every bind, so a recycled holder reports the model and
        // index of its latest bind.
        this.binding.getRoot().setOnClickListener(new MiniGameTrackClickListener(this.listeners.itemClickListener, miniGameTrackModel, i));
    }

    public GameImageViewHolder(CategoryGameImageItemBinding binding, int i, AdapterParams adapterParams) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(adapterParams, "listeners");
        Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "binding.root");
        this.binding = binding;
        this.position = i;
        this.listeners = adapterParams;
        // The exposure setting is applied once at creation, not on each bind.
        binding.rootContainer.setExposurePercent(1);
    }
}
