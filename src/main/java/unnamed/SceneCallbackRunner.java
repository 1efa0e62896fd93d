/*
 * ListenerSet event that dispatches to an sc listener by mode. Mode 0 calls e0. Any other mode
 * passes the payload as a VideoSize to onVideoSizeChanged and then calls D0.
 */
package unnamed;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;

public final class SceneCallbackRunner implements ListenerSet.Event {
    public final int mode;
    public final sc.a target;
    public final Object payload;

    @Override
    public final void invoke(Object receiver) {
        sc listener;
        // Any mode other than 0 casts payload to VideoSize, so a different payload type throws
        // ClassCastException.
        switch (mode) {
            case 0: {
                // The receiver is whatever listener ListenerSet hands in, so the cast requires the
                // set to hold sc listeners.
                listener = (sc) receiver;
                listener.e0();
                return;
            }
            default: {
                VideoSize size = (VideoSize) payload;
                listener = (sc) receiver;
                listener.onVideoSizeChanged(size);
                int i = size.width;
                listener.D0();
                return;
            }
        }
    }

    public SceneCallbackRunner(sc.a listener, Object obj, int i) {
        this.mode = i;
        this.target = listener;
        this.payload = obj;
    }
}
