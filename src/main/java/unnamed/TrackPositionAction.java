/*
 * Two-argument callback that takes a tab index and its fragment. It maps the index to a tracking
 * location and asks RedDotManager for the usable operation info there, passing a
 * RedDotExposureAction bound to the same index and the launcher fragment manager. The fragment is
 * only null-checked, and the result is Unit.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.hihonor.servicecardcenter.bean.LauncherTrackParams;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TrackPositionAction extends Lambda implements TwoArgFunction {
    public final LauncherFragmentManager callbackHost;

    public TrackPositionAction(LauncherFragmentManager manager) {
        super(2);
        this.callbackHost = manager;
    }

    @Override
    public final Object invoke(Object index, Object framework) {
        // The casts assume an Integer and a Fragment; other types throw ClassCastException.
        Integer num = (Integer) index;
        Fragment fragment = (Fragment) framework;
        Intrinsics.checkNotNullParameter(num, "index");
        Intrinsics.checkNotNullParameter(fragment, "framework");
        RedDotManager.INSTANCE.getUseableOpreationInf(LauncherTrackParams.INSTANCE.getTpLocation(num.intValue()), new RedDotExposureAction(num, this.callbackHost));
        return Unit.INSTANCE;
    }
}
