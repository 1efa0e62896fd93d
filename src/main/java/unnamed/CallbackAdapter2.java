/*
 * Adapts one stored target to four callback interfaces. What the target must be depends on the
 * callback used: a Format for codec scoring, a cue list for player listeners, or an
 * AppStatusListener for app-status results.
 */
package unnamed;

import com.hihonor.updater.installsdk.api.AppStatusCallback;

import java.util.List;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.util.ListenerSet;

public final class CallbackAdapter2 implements TrackScorer.ScoreFunction, ListenerSet.Event, CodecSelector.ScoreProvider, AppStatusCallback {
    /**
     * Must have the type that the called method casts it to; any other type fails with
     * ClassCastException.
     */
    public final Object target;

    public CallbackAdapter2(Object target) {
        this.target = target;
    }

    /**
     * Scores a codec for the stored Format: 1 if the codec supports it, 0 if not, and -1 if the
     * decoder query throws, so failed queries rank below unsupported codecs.
     */
    @Override
    public int b(Object obj) {
        try {
            return ((MediaCodecInfo) obj).isFormatSupported((Format) target) ? 1 : 0;
        } catch (MediaCodecUtil.DecoderQueryException unused) {
            return -1;
        }
    }

    /**
     * Sends the stored list to the given Player.Listener as its current cues.
     */
    @Override
    public void invoke(Object obj) {
        List list = (List) target;
        ((Player.Listener) obj).onCues(list);
    }

    /**
     * Passes the status code and list to the stored listener through AppStatusDispatcher.
     */
    @Override
    public void onStatusLoaded(int i2, List list) {
        com.hihonor.adsdk.base.appstatus.AppStatusDispatcher.dispatch((com.hihonor.adsdk.base.appstatus.AppStatusListener) target, i2, list);
    }
}
