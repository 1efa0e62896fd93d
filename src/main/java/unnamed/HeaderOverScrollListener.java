/*
 * Logs over-scroll start, end and each offset under a header-zoom tag. On any positive offset it
 * puts the controller's content list back to zero vertical translation.
 */
package unnamed;

import com.hihonor.servicecore.utils.Logger;
import com.hihonor.uikit.hwrecyclerview.widget.HwOnOverScrollListener;

public final class HeaderOverScrollListener implements HwOnOverScrollListener {
    public final KkMixListController controller;

    public HeaderOverScrollListener(KkMixListController kkMixListController) {
        this.controller = kkMixListController;
    }

    @Override
    public final void onOverScrollStart() {
        Logger.Companion.d("KKMixHeaderPicZoomHandler", " onOverScrollStart");
    }

    @Override
    public final void onOverScrollEnd() {
        Logger.Companion.d("KKMixHeaderPicZoomHandler", " onOverScrollEnd");
    }

    @Override
    public final void onOverScrolled(float offset) {
        Logger.Companion.d("KKMixHeaderPicZoomHandler", " onOverScrolled offset = " + offset);
        // Zero and negative offsets are only logged and leave the translation as it is.
        if (offset > 0.0f) {
            this.controller.binding.rvKkMixContent.setTranslationY(0.0f);
        }
    }
}
