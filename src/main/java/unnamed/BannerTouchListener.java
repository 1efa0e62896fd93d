/*
 * Pauses the adapter's banner manager while a finger is down or moving, and resumes it on release
 * or cancel. It returns false in every case, so the touch is never consumed and the view's own
 * handling still runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.hihonor.servicecardcenter.feature.banner.presentation.adapter.BannerFloorAdapter;

public final class BannerTouchListener implements View.OnTouchListener {
    public final BannerFloorAdapter adapter;

    public BannerTouchListener(BannerFloorAdapter bannerFloorAdapter) {
        this.adapter = bannerFloorAdapter;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        BannerFloorAdapter bannerFloorAdapter = this.adapter;
        int action = motionEvent.getAction();
        // Action codes 0 and 2 are the MotionEvent down and move actions, and 1 and 3 are up and
        // cancel; any other action is ignored.
        if (action == 0 || action == 2) {
            bannerFloorAdapter.getBannerManager().pause();
            return false;
        } else if (action != 1 && action != 3) {
            return false;
        } else {
            bannerFloorAdapter.getBannerManager().resume();
            return false;
        }
    }
}
