/*
 * Exposes one MediaPeriodId built on a fresh Object as its period uid, and an empty listener
 * class.
 */
package unnamed;

import com.google.android.exoplayer2.source.MediaSource;

public final class EmptyRequestFactory extends ChildSourceManager<MediaSource.MediaPeriodId> {
    public static final MediaSource.MediaPeriodId EMPTY_KEY = new MediaSource.MediaPeriodId(new Object());

    public final class Builder implements EventHost.Listener {
    }
}
