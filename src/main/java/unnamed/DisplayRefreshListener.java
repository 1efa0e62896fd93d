package unnamed;

import android.view.Display;

import java.util.Objects;

public final class DisplayRefreshListener implements xx7.b.a {
    public final xx7 helper;

    public DisplayRefreshListener(xx7 helper) {
        this.helper = helper;
    }

    /**
     * At 60 Hz, k = 16,666,666 ns and l = 80 * k / 100 = 13,333,332 ns. Without a display, both
     * get the same fixed value.
     */
    public final void a(Display display) {
        long offset;
        xx7 releaseHelper = this.helper;
        Objects.requireNonNull(releaseHelper);
        if (display != null) {
            releaseHelper.k = (long) ((1.0E9d / display.getRefreshRate()) * 1.0d);
            // 80% of the frame duration
            offset = (80 * releaseHelper.k) / 100;
        } else {
            s34.g("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            releaseHelper.k = -9223372036854775807L;
            offset = -9223372036854775807L;
        }
        releaseHelper.l = offset;
    }
}
