/*
 * Runnable that picks its action by an integer type. Type 0 runs the pending action of a
 * LogUploadActivity target, and any other type casts the target to BannerViewPager.
 */
package unnamed;

import com.hihonor.android.support.ui.LogUploadActivity;
import com.hihonor.servicecardcenter.widget.bannerview.BannerViewPager;

import java.util.Objects;

public final class DeferredTask implements Runnable {
    public final int type;
    public final Object target;

    public DeferredTask(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                LogUploadActivity.runPendingAction((LogUploadActivity) this.target);
                return;
            default:
                BannerViewPager bannerViewPager = (BannerViewPager) this.target;
                int state = BannerViewPager.INITIAL_STATE;
                // Only checks that the target is non-null, throwing NullPointerException
                // otherwise. A target of another type fails earlier, at the cast, with
                // ClassCastException.
                Objects.requireNonNull(bannerViewPager);
                return;
        }
    }
}
