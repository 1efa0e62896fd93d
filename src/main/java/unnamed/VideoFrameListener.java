package unnamed;

import android.media.MediaFormat;

/**
 * Called with two timestamps and the media format for each frame.
 */
public interface VideoFrameListener {
    void onFrame(long firstTimestamp, long secondTimestamp, oc2 frameInfo, MediaFormat mediaFormat);
}
