/*
 * One adapter that serves two callback interfaces for a single target object; which cast succeeds
 * depends on which interface the caller goes through.
 */
package unnamed;

import com.hihonor.adsdk.base.dialog.DateFlowTipActivity;
import com.hihonor.adsdk.base.widget.download.HnDownloadButton;
import com.google.android.exoplayer2.Player;

public final class MediaMetadataListener implements h14.a, DateFlowTipActivity.b {

    public MediaMetadataListener(Object holder) {
        this.target = holder;
    }

    public final Object target;

    /**
     * Used as an h14.a event. target must be a PlayerImpl.Holder, and each listener gets the outer
     * player's mediaMetadata as read at invoke time.
     */
    @Override
    public final void invoke(Object o) {
        ((Player.Listener) o).onMediaMetadataChanged(
                ((PlayerImpl.Holder) target).outer.mediaMetadata);
    }

    /**
     * Used as the DateFlowTipActivity.b callback; target must be an HnDownloadButton, otherwise
     * the cast throws ClassCastException.
     */
    @Override
    public final void hnadsa() {
        HnDownloadButton.b((HnDownloadButton) target);
    }
}
