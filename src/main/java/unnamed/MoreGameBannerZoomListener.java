/*
 * Reacts to over-scroll callbacks from a Hw recycler view. It logs the start, end and each offset,
 * and clears the game list's vertical translation whenever the offset is positive.
 */
package unnamed;

import com.hihonor.servicecore.utils.Logger;
import com.hihonor.uikit.hwrecyclerview.widget.HwOnOverScrollListener;

public final class MoreGameBannerZoomListener implements HwOnOverScrollListener {

    public final GameListScaleController holder;

    public MoreGameBannerZoomListener(GameListScaleController gameListScaleController) {
        this.holder = gameListScaleController;
    }

    @Override
    public final void onOverScrollEnd() {
        Logger.Companion.d("MoreGameBannerZoomHandler", " onOverScrollEnd");
    }

    @Override
    public final void onOverScrollStart() {
        Logger.Companion.d("MoreGameBannerZoomHandler", " onOverScrollStart");
    }

    @Override
    public final void onOverScrolled(float f) {
        // Every offset is logged, including zero and negative values.
        Logger.Companion.d("MoreGameBannerZoomHandler", " onOverScrolled offset = " + f);
        if (f > 0.0f) {
            // The view is reached through the holder's binding, so the holder must have its
            // binding set before over-scrolling starts. Zero and negative offsets leave the
            // translation unchanged.
            this.holder.binding.rvGameMore.setTranslationY(0.0f);
        }
    }
}
