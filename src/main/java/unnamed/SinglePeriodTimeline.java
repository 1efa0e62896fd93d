/*
 * ExoPlayer Timeline with exactly one window and one period, built from fixed times in
 * microseconds. getPeriod places the window inside the period by giving the period the negative
 * offset of windowPositionInFirstPeriodUs. getWindow reports the stored values and moves the
 * default start position only for dynamic, non-live content when a projection is requested. The
 * shorter constructors fill unknown start times with -9223372036854775807, the same marker
 * getWindow uses for an unknown duration.
 */
package unnamed;

import com.google.android.exoplayer2.util.Assertions;

import com.google.android.exoplayer2.MediaItem;

import android.net.Uri;

import java.util.Objects;
import com.google.android.exoplayer2.Timeline;

public final class SinglePeriodTimeline extends Timeline {
    /**
     * Shared uid of the only period. getIndexOfPeriod compares against it with equals, so any
     * other object maps to -1.
     */
    public static final Object PERIOD_UID = new Object();
    public final long durationUs;
    public final boolean isDynamic;
    public final boolean isLive;
    public final boolean isSeekable;
    public final MediaItem mediaItem;
    public final long presentationStartTimeUs;
    public final long windowDefaultStartPositionUs;
    public final long windowDurationUs;
    public final long windowPositionInFirstPeriodUs;
    public final long windowStartTimeUs;
    public final Object tag;
    public final MediaItem.LiveConfiguration liveConfiguration;

    static {
        MediaItem.Builder builder = new MediaItem.Builder();
        builder.setMediaId("SinglePeriodTimeline");
        builder.setUri(Uri.EMPTY);
        builder.build();
    }

    public SinglePeriodTimeline(long presentationStartTimeUs, long windowStartTimeUs, long durationUs, long windowDurationUs, long windowPositionInFirstPeriodUs, long windowDefaultStartPositionUs, boolean isSeekable, boolean isDynamic, boolean isLive, Object tag, MediaItem mediaItem, MediaItem.LiveConfiguration liveConfiguration) {
        this.presentationStartTimeUs = presentationStartTimeUs;
        this.windowStartTimeUs = windowStartTimeUs;
        this.durationUs = durationUs;
        this.windowDurationUs = windowDurationUs;
        this.windowPositionInFirstPeriodUs = windowPositionInFirstPeriodUs;
        this.windowDefaultStartPositionUs = windowDefaultStartPositionUs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.isLive = isLive;
        this.tag = tag;
        // A null mediaItem throws NullPointerException here.
        Objects.requireNonNull(mediaItem);
        this.mediaItem = mediaItem;
        this.liveConfiguration = liveConfiguration;
    }

    public SinglePeriodTimeline(long durationUs, long windowDurationUs, long windowPositionInFirstPeriodUs, long windowDefaultStartPositionUs, boolean isSeekable, boolean isDynamic, boolean useLiveConfiguration, Object tag, MediaItem mediaItem) {
        // The presentation and window start times are left as the unset marker and isLive is
        // false. The live configuration is taken from the media item only when
        // useLiveConfiguration is true.
        this(-9223372036854775807L, -9223372036854775807L, durationUs, windowDurationUs, windowPositionInFirstPeriodUs, windowDefaultStartPositionUs, isSeekable, isDynamic, false, tag, mediaItem, useLiveConfiguration ? mediaItem.liveConfiguration : null);
    }

    public SinglePeriodTimeline(long durationUs, boolean isSeekable, boolean useLiveConfiguration, MediaItem mediaItem) {
        // The window is the whole period: both durations are the same, the window starts at
        // position 0, the default start is 0, the timeline is not dynamic, and there is no tag.
        this(durationUs, durationUs, 0L, 0L, isSeekable, false, useLiveConfiguration, null, mediaItem);
    }

    @Override
    public final int getIndexOfPeriod(Object obj) {
        return PERIOD_UID.equals(obj) ? 0 : -1;
    }

    @Override
    public final Timeline.Period getPeriod(int i, Timeline.Period period, boolean setIds) {
        // Only index 0 is valid; checkIndex throws IndexOutOfBoundsException for any other index.
        Assertions.checkIndex(i, 0, 1);
        // The period's position is the negative window offset. A window starting 5,000,000 µs into
        // the period gives -5,000,000. The uid is filled in only when setIds is true.
        period.set(null, setIds ? PERIOD_UID : null, 0, this.durationUs, -this.windowPositionInFirstPeriodUs);
        return period;
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }

    @Override
    public final Object getUidOfPeriod(int i) {
        Assertions.checkIndex(i, 0, 1);
        return PERIOD_UID;
    }

    @Override
    public final Timeline.Window getWindow(int i, Timeline.Window window, long defaultPositionProjectionUs) {
        Assertions.checkIndex(i, 0, 1);
        long defaultPositionUs = this.windowDefaultStartPositionUs;
        boolean isDynamic = this.isDynamic;
        // The projection applies only to dynamic, non-live timelines when the projection is
        // non-zero. Example: a default of 2,000,000, a projection of 1,000,000 and a window of
        // 10,000,000 give 3,000,000. If the sum passes the window duration, or the duration is the
        // unset marker, the default becomes the unset marker instead.
        if (isDynamic && !this.isLive && defaultPositionProjectionUs != 0L) {
            long windowDurationUs = this.windowDurationUs;
            if (windowDurationUs != -9223372036854775807L) {
                defaultPositionUs += defaultPositionProjectionUs;
                if (defaultPositionUs > windowDurationUs) {
                    defaultPositionUs = -9223372036854775807L;
                }
            } else {
                defaultPositionUs = -9223372036854775807L;
            }
        }
        // Both the first and last period index are 0 because the only window covers the only
        // period.
        window.set(Timeline.Window.SINGLE_WINDOW_UID, this.mediaItem, this.tag, this.presentationStartTimeUs, this.windowStartTimeUs, -9223372036854775807L, this.isSeekable, isDynamic, this.liveConfiguration, defaultPositionUs, this.windowDurationUs, 0, 0, this.windowPositionInFirstPeriodUs);
        return window;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }
}
