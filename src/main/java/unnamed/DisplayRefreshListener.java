/*
 * Updates the video frame release helper whenever the default display changes. It sets the
 * helper's field k to the frame period in nanoseconds, taken from the refresh rate, and l to 80%
 * of that period.
 */
package unnamed;

import android.view.Display;

import java.util.Objects;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;

public final class DisplayRefreshListener implements VideoFrameReleaseHelper.DisplayHelper.Listener {
    public final VideoFrameReleaseHelper helper;

    public DisplayRefreshListener(VideoFrameReleaseHelper helper) {
        this.helper = helper;
    }

    public final void onDefaultDisplayChanged(Display display) {
        long offset;
        VideoFrameReleaseHelper releaseHelper = this.helper;
        Objects.requireNonNull(releaseHelper);
        if (display != null) {
            // For a 60 Hz display, 1e9 / 60 truncates to 16,666,666 ns, and the offset becomes 80
            // * 16,666,666 / 100 = 13,333,332 ns.
            releaseHelper.k = (long) ((1.0E9d / display.getRefreshRate()) * 1.0d);
            // 80% of the frame duration
            offset = (80 * releaseHelper.k) / 100;
        } else {
            Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // With no display, both fields get Long.MIN_VALUE + 1 instead of a period.
            releaseHelper.k = -9223372036854775807L;
            offset = -9223372036854775807L;
        }
        releaseHelper.l = offset;
    }
}
