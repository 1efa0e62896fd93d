package unnamed;

import com.hihonor.updater.installsdk.api.AppStatusCallback;

import java.util.List;
import com.google.android.exoplayer2.Player;

/**
 * What target holds depends on which interface the caller invokes.
 */
public final class CallbackAdapter2 implements TrackScorer.ScoreFunction, ObservableHost.Callback2, CodecSelector.ScoreProvider, AppStatusCallback {
    public final Object target;

    public CallbackAdapter2(Object target) {
        this.target = target;
    }

    @Override
    public int b(Object obj) {
        try {
            return ((MediaSourceInfo) obj).supports((DrmSession) target) ? 1 : 0;
        } catch (CodecSelector.QueryException unused) {
            return -1;
        }
    }

    @Override
    public void invoke(Object obj) {
        List list = (List) target;
        ((Player.Listener) obj).onCues(list);
    }

    @Override
    public void onStatusLoaded(int i2, List list) {
        com.hihonor.adsdk.base.appstatus.AppStatusDispatcher.dispatch((com.hihonor.adsdk.base.appstatus.AppStatusListener) target, i2, list);
    }
}
