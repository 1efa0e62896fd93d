/*
 * Watches frames handed to an ML Kit detector and logs a throttled warning when frames of format
 * -1, which the warning text ties to Bitmap input, keep arriving as a stream.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import com.google.mlkit.vision.common.InputImage;

import java.util.LinkedList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class FrameTracker {
    public static final TagLogger LOGGER = new TagLogger("StreamingFormatChecker", "");
    /**
     * Timestamps of the last five format -1 frames, oldest first.
     */
    public final LinkedList recentFrameTimes = new LinkedList();
    public long lastWarningTime = -1L;

    public final void checkFrame(InputImage frame) {
        if (frame.getFormat() != -1) {
            return;
        }
        long currentTime = SystemClock.elapsedRealtime();
        recentFrameTimes.add(Long.valueOf(currentTime));
        if (recentFrameTimes.size() > 5) {
            recentFrameTimes.removeFirst();
        }
        if (recentFrameTimes.size() == 5) {
            Long firstTimestamp = (Long) recentFrameTimes.peekFirst();
            Objects.requireNonNull(firstTimestamp, "null reference");
            // Warns when five such frames span under 5000 ms and no warning was logged in the last
            // five seconds; for example, frames at 0, 1000, 2000, 3000 and 4000 ms warn at 4000,
            // and the next frame at 5000 does not, since only 1000 ms have passed.
            if (currentTime - firstTimestamp.longValue() < 5000 && (lastWarningTime == -1L || currentTime - lastWarningTime >= TimeUnit.SECONDS.toMillis(5))) {
                lastWarningTime = currentTime;
                TagLogger logger = LOGGER;
                // 5 is android.util.Log.WARN.
                if (logger.isLoggable(5)) {
                    String message = logger.applyPrefix("ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. " + "This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for (" + "legacy) camera API and directly pass down the byte array to ML Kit.");
                    Log.w("StreamingFormatChecker", message);
                }
            }
        }
    }
}
