/*
 * Callback that receives two timestamps for a frame, together with its ExoPlayer Format and its
 * MediaFormat.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

import android.media.MediaFormat;

public interface VideoFrameListener {
    void onFrame(long firstTimestamp, long secondTimestamp, Format frameInfo, MediaFormat mediaFormat);
}
