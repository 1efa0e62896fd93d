/*
 * Over-scroll listener for the list of a PicZoomHandler: start and end are only logged, and each
 * positive over-scroll offset resets the vertical translation of rvSubjectContent to 0.
 */
package unnamed;

import com.hihonor.servicecore.utils.Logger;
import com.hihonor.uikit.hwrecyclerview.widget.HwOnOverScrollListener;

public final class PicZoomOverScrollListener implements HwOnOverScrollListener {
        public final PicZoomHandler owner;

        public PicZoomOverScrollListener(PicZoomHandler owner) {
            this.owner = owner;
        }

        @Override
        public final void onOverScrollStart() {
            Logger.Companion.d("KKSingleHeaderPicZoomHandler", " onOverScrollStart");
        }

        @Override
        public final void onOverScrolled(float f) {
            Logger.Companion.d("KKSingleHeaderPicZoomHandler", " onOverScrolled offset = " + f);
            // Zero and negative offsets leave the translation as it is; only positive ones reset
            // it.
            if (f > 0.0f) {
                owner.binding.rvSubjectContent.setTranslationY(0.0f);
            }
        }

        @Override
        public final void onOverScrollEnd() {
            Logger.Companion.d("KKSingleHeaderPicZoomHandler", " onOverScrollEnd");
        }
    }
