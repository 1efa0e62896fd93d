/*
 * Wraps one child MediaSource and reports a placeholder timeline until the child publishes its
 * own, so periods can be created before the child is prepared. Until then, createPeriod parks the
 * new period as pendingPeriod and prepares the child. When the child's timeline arrives,
 * onChildSourceInfoRefreshed wraps it in a ReplacedTimeline, moves the pending period's position
 * and hands the period its resolved id. ReplacedTimeline translates uids in both directions: the
 * child's period uid is shown outside as PLACEHOLDER_UID, and an incoming PLACEHOLDER_UID is
 * turned back into the child's uid.
 */
package unnamed;

import com.google.android.exoplayer2.source.MediaSource;

import com.google.android.exoplayer2.util.Util;

import android.util.Pair;

import java.util.Objects;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.source.ForwardingTimeline;
import com.google.android.exoplayer2.source.CompositeMediaSource;

public final class PlaceholderMediaSource extends CompositeMediaSource
{
    public final MediaSource mediaSource;
    public final boolean useLazyPreparation;
    public final Timeline.Window window;
    public final Timeline.Period period;
    /**
     * The period created before any timeline arrived; it is cleared when released, and it is the
     * only period this class repositions later.
     */
    public m84 pendingPeriod;
    /**
     * Set once a child timeline has been handled and cleared on release; decides whether
     * createPeriod can resolve ids right away.
     */
    public boolean isTimelineReady;
    /**
     * Set by the first child timeline and never cleared here, so after a release the next timeline
     * keeps the existing uids through u.
     */
    public boolean isFirstTimeline;
    public ReplacedTimeline timeline3;
    /**
     * Guards prepareChildSource so the child is prepared at most once per preparation, whether
     * eagerly or lazily.
     */
    public boolean isPrepared;

    public PlaceholderMediaSource(MediaSource mediaSource, boolean useLazyPreparation) {
        this.mediaSource = mediaSource;
        boolean lazyPreparation;
        if (useLazyPreparation) {
            mediaSource.l();
            lazyPreparation = true;
        } else {
            lazyPreparation = false;
        }
        this.useLazyPreparation = lazyPreparation;
        this.window = new Timeline.Window();
        this.period = new Timeline.Period();
        mediaSource.m();
        this.timeline3 = new ReplacedTimeline(
                new PlaceholderTimeline(mediaSource.getMediaItem()), Timeline.Window.r, ReplacedTimeline.PLACEHOLDER_UID);
    }

    @Override
    public final m84 createPeriod(MediaSource.MediaPeriodId mediaPeriodId, Allocator allocator, long startPositionUs) {
        m84 maskingPeriod = new m84(mediaPeriodId, allocator, startPositionUs);
        maskingPeriod.n(mediaSource);
        if (isTimelineReady) {
            Object obj = mediaPeriodId.a;
            // Callers that took PLACEHOLDER_UID from the placeholder timeline get the child's real
            // period uid once it is known.
            if (timeline3.replacedUid != null && obj.equals(ReplacedTimeline.PLACEHOLDER_UID)) {
                obj = timeline3.replacedUid;
            }
            maskingPeriod.a(mediaPeriodId.copyWithPeriodUid(obj));
        } else {
            // Without a timeline the period waits; a second call before then replaces the first as
            // pendingPeriod.
            pendingPeriod = maskingPeriod;
            if (!isPrepared) {
                isPrepared = true;
                prepareChildSource(null, mediaSource);
            }
        }
        return maskingPeriod;
    }

    @Override
    public final void releasePeriod(MediaPeriod mediaPeriod) {
        ((m84) mediaPeriod).k();
        if (mediaPeriod == pendingPeriod) {
            pendingPeriod = null;
        }
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() {
    }

    @Override
    public final void prepareSourceInternal(TransferListener transferListener) {
        super.prepareSourceInternal(transferListener);
        // Eager path; with lazy preparation the child is prepared by the first createPeriod
        // instead.
        if (!useLazyPreparation) {
            isPrepared = true;
            prepareChildSource(null, mediaSource);
        }
    }

    @Override
    public final void releaseSourceInternal() {
        // Cleared before the superclass release, so the next preparation handles the child's first
        // timeline again; isFirstTimeline stays set.
        isTimelineReady = false;
        isPrepared = false;
        super.releaseSourceInternal();
    }

    @Override
    public final void onChildSourceInfoRefreshed(Object obj, MediaSource mediaSource, Timeline timeline) {
        MediaSource.MediaPeriodId idForPendingPeriod;
        m84 maskingPeriod;
        // Later timelines are rewrapped with the same uids, and the pending period only has its
        // position clamped against the new timeline.
        if (isTimelineReady) {
            timeline3 = timeline3.u(timeline);
            maskingPeriod = pendingPeriod;
            if (maskingPeriod != null) {
                updatePendingPeriodPosition(maskingPeriod.i);
            }
            idForPendingPeriod = null;
        } else if (timeline.s()) {
            if (isFirstTimeline) {
                timeline3 = timeline3.u(timeline);
            } else {
                timeline3 = new ReplacedTimeline(timeline, Timeline.Window.r, ReplacedTimeline.PLACEHOLDER_UID);
            }
            idForPendingPeriod = null;
        } else {
            // Otherwise the child's first window and the pending period decide where the pending
            // period should start.
            timeline.p(0, window);
            long windowPositionUs = window.m;
            Object windowUid = window.a;
            long requestedPositionUs;
            maskingPeriod = pendingPeriod;
            if (maskingPeriod != null) {
                long preparePositionUs = maskingPeriod.b;
                timeline3.j(maskingPeriod.a.a, period);
                requestedPositionUs = period.e + preparePositionUs;
                // A requested position equal to what the current wrapper's first window reports is
                // swapped for the new window's position.
                if (requestedPositionUs == timeline3.p(0, window).m) {
                    requestedPositionUs = windowPositionUs;
                }
            } else {
                requestedPositionUs = windowPositionUs;
            }
            Pair periodPosition = timeline.l(window, period, 0, requestedPositionUs);
            Object periodUid = periodPosition.first;
            long periodPositionUs = (Long) periodPosition.second;
            // The first time through, the uids come from the child's window and period, so the
            // placeholder uids map onto them; after that, the earlier mapping is kept.
            if (isFirstTimeline) {
                timeline3 = timeline3.u(timeline);
            } else {
                timeline3 = new ReplacedTimeline(timeline, windowUid, periodUid);
            }
            maskingPeriod = pendingPeriod;
            if (maskingPeriod != null) {
                updatePendingPeriodPosition(periodPositionUs);
                MediaSource.MediaPeriodId pendingPeriodId = maskingPeriod.a;
                Object pendingPeriodUid = pendingPeriodId.a;
                if (timeline3.replacedUid != null && pendingPeriodUid.equals(ReplacedTimeline.PLACEHOLDER_UID)) {
                    pendingPeriodUid = timeline3.replacedUid;
                }
                idForPendingPeriod = pendingPeriodId.copyWithPeriodUid(pendingPeriodUid);
            } else {
                idForPendingPeriod = null;
            }
        }
        // Both flags are set before refreshSourceInfo publishes timeline3, and the pending period
        // gets its id only after that.
        isFirstTimeline = true;
        isTimelineReady = true;
        refreshSourceInfo(timeline3);
        if (idForPendingPeriod != null) {
            maskingPeriod = pendingPeriod;
            Objects.requireNonNull(maskingPeriod);
            maskingPeriod.a(idForPendingPeriod);
        }
    }

    public final void updatePendingPeriodPosition(long pos) {
        m84 maskingPeriod = pendingPeriod;
        // A uid the current timeline doesn't contain leaves the position unchanged.
        int periodIndex = timeline3.d(maskingPeriod.a.a);
        if (periodIndex == -1) {
            return;
        }
        timeline3.i(periodIndex, period, false);
        long periodDurationUs = period.d;
        // A position at or past a known duration is clamped to one less than the duration:
        // duration 5000000 and pos 7000000 give 4999999, and duration 0 gives max(0, -1) = 0. A
        // duration of -9223372036854775807L skips the clamp.
        if (periodDurationUs != -9223372036854775807L && pos >= periodDurationUs) {
            pos = Math.max(0L, periodDurationUs - 1);
        }
        maskingPeriod.i = pos;
    }

    @Override
    public final MediaItem getMediaItem() {
        return mediaSource.getMediaItem();
    }

    @Override
    public final MediaSource.MediaPeriodId getMediaPeriodIdForChild(Object obj, MediaSource.MediaPeriodId mediaPeriodId) {
        Object periodUid = mediaPeriodId.a;
        if (timeline3.replacedUid != null && timeline3.replacedUid.equals(periodUid)) {
            periodUid = ReplacedTimeline.PLACEHOLDER_UID;
        }
        return mediaPeriodId.copyWithPeriodUid(periodUid);
    }

    /**
     * Timeline wrapper that swaps uids: period uids equal to replacedUid appear as
     * PLACEHOLDER_UID, and window uids equal to initialUid appear as Timeline.Window.r, while d
     * maps PLACEHOLDER_UID back before the lookup.
     */
    public static final class ReplacedTimeline extends ForwardingTimeline {
        public static final Object PLACEHOLDER_UID = new Object();

        public final Object initialUid;
        public final Object replacedUid;

        public ReplacedTimeline(Timeline timeline, Object initialUid, Object replacedUid) {
            super(timeline);
            this.initialUid = initialUid;
            this.replacedUid = replacedUid;
        }

        @Override
        public final Timeline.Period i(int i, Timeline.Period period, boolean z) {
            timeline.i(i, period, z);
            // The period uid is swapped only when z is true; with z false it stays as the wrapped
            // timeline set it.
            if (Util.a(period.b, replacedUid) && z) {
                period.b = PLACEHOLDER_UID;
            }
            return period;
        }

        @Override
        public final int d(Object obj) {
            Timeline timeline = this.timeline;
            // With a null replacedUid, PLACEHOLDER_UID is looked up as is in the wrapped timeline.
            if (PLACEHOLDER_UID.equals(obj) && replacedUid != null) {
                obj = replacedUid;
            }
            return timeline.d(obj);
        }

        @Override
        public final Object o(int i) {
            Object uid = timeline.o(i);
            return Util.a(uid, replacedUid) ? PLACEHOLDER_UID : uid;
        }

        @Override
        public final Timeline.Window q(int i, Timeline.Window window, long j) {
            timeline.q(i, window, j);
            if (Util.a(window.a, initialUid)) {
                window.a = Timeline.Window.r;
            }
            return window;
        }

        /**
         * Wraps a newer timeline but keeps both uids, so ids handed out earlier still resolve.
         */
        public final ReplacedTimeline u(Timeline timeline) {
            return new ReplacedTimeline(timeline, initialUid, replacedUid);
        }
    }

    /**
     * Timeline used before the child reports its own: every uid it gives is PLACEHOLDER_UID, and d
     * finds only that object, compared by identity, at index 0.
     */
    public static final class PlaceholderTimeline extends Timeline {
        public final MediaItem mediaItem;

        public PlaceholderTimeline(MediaItem mediaItem) {
            this.mediaItem = mediaItem;
        }

        @Override
        public final int r() {
            return 1;
        }

        @Override
        public final Timeline.Period i(int i, Timeline.Period period, boolean z) {
            period.k(z ? Integer.valueOf(0) : null, z ? ReplacedTimeline.PLACEHOLDER_UID : null, 0, -9223372036854775807L, 0L, x7.g, true);
            return period;
        }

        @Override
        public final int k() {
            return 1;
        }

        @Override
        public final Object o(int i) {
            return ReplacedTimeline.PLACEHOLDER_UID;
        }

        @Override
        public final int d(Object obj) {
            return obj == ReplacedTimeline.PLACEHOLDER_UID ? 0 : -1;
        }

        @Override
        public final Timeline.Window q(int i, Timeline.Window window, long j) {
            window.f(Timeline.Window.r, mediaItem, null, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, false, true, null, 0L, -9223372036854775807L, 0, 0, 0L);
            window.l = true;
            return window;
        }
    }
}
