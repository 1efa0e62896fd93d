/*
 * Snapshot of a media player's state: timeline, playing and loading period ids, content and
 * playback positions, error, loading flag, track groups and selection, static metadata,
 * play-when-ready with its suppression reason, and playback parameters. The copyWith methods never
 * alter the receiver's final fields; each builds a new instance taking every value from this one
 * except those it names. Only the three volatile, non-final position fields can change after
 * construction, and each copy reads their values at copy time. createDummy supplies a starting
 * snapshot over an empty timeline.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import com.google.android.exoplayer2.trackselection.TrackSelectorResult;

import com.google.android.exoplayer2.ExoPlaybackException;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.MediaSource;

import com.google.android.exoplayer2.metadata.Metadata;

import java.util.List;
import com.google.android.exoplayer2.Timeline;

public final class PlaybackState {
    /**
     * One shared placeholder period id, built around a fresh Object, used by createDummy for both
     * the playing and loading period.
     */
    public static final MediaSource.MediaPeriodId defaultPeriodId = new MediaSource.MediaPeriodId(new Object());
    public final int playbackState;
    public final List<Metadata> staticMetadata;
    public final MediaSource.MediaPeriodId periodId;
    public final long requestedContentPositionUs;
    public final long contentPositionUs;
    public final ExoPlaybackException playbackError;
    public final boolean isLoading;
    public final TrackGroupArray trackGroups;
    public final TrackSelectorResult trackSelectorResult;
    public final MediaSource.MediaPeriodId loadingPeriodId;
    public final boolean playWhenReady;
    public final int playbackSuppressionReason;
    public final PlaybackRate playbackParameters;
    /**
     * Volatile so updates from one thread are seen by readers on another; these are the only
     * fields that may change after construction.
     */
    public volatile long bufferedPositionUs;
    public volatile long totalBufferedDurationUs;
    public volatile long positionUs;
    public final boolean sleepingForOffload;
    public final Timeline timeline;

    /**
     * Parameter order differs from field order: timeline comes first and sleepingForOffload last,
     * with the three volatile positions just before it; callers must follow this order, as several
     * long arguments sit side by side and a swap would still compile.
     */
    public PlaybackState(Timeline timeline, MediaSource.MediaPeriodId periodId, long requestedContentPositionUs, long contentPositionUs, int playbackState, ExoPlaybackException playbackError, boolean isLoading, TrackGroupArray trackGroups, TrackSelectorResult trackSelectorResult, List<Metadata> staticMetadata, MediaSource.MediaPeriodId loadingPeriodId, boolean playWhenReady, int playbackSuppressionReason, PlaybackRate playbackParameters, long bufferedPositionUs, long totalBufferedDurationUs, long positionUs, boolean sleepingForOffload) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.requestedContentPositionUs = requestedContentPositionUs;
        this.contentPositionUs = contentPositionUs;
        this.playbackState = playbackState;
        this.playbackError = playbackError;
        this.isLoading = isLoading;
        this.trackGroups = trackGroups;
        this.trackSelectorResult = trackSelectorResult;
        this.staticMetadata = staticMetadata;
        this.loadingPeriodId = loadingPeriodId;
        this.playWhenReady = playWhenReady;
        this.playbackSuppressionReason = playbackSuppressionReason;
        this.playbackParameters = playbackParameters;
        this.bufferedPositionUs = bufferedPositionUs;
        this.totalBufferedDurationUs = totalBufferedDurationUs;
        this.positionUs = positionUs;
        this.sleepingForOffload = sleepingForOffload;
    }

    /**
     * Changes only the loading period; the playing period and every position stay as they are.
     */
    public PlaybackState copyWithLoadingPeriodId(MediaSource.MediaPeriodId loadingPeriodId) {
        return new PlaybackState(this.timeline, this.periodId, this.requestedContentPositionUs, this.contentPositionUs, this.playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, loadingPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.sleepingForOffload);
    }

    /**
     * Replaces the playing period, current position, requested and content positions, total
     * buffered duration, tracks, selection and metadata together; bufferedPositionUs and
     * loadingPeriodId carry over from this state.
     */
    public PlaybackState copyWithNewPosition(MediaSource.MediaPeriodId periodId, long positionUs, long requestedContentPositionUs, long contentPositionUs, long totalBufferedDurationUs, TrackGroupArray trackGroups, TrackSelectorResult trackSelectorResult, List<Metadata> staticMetadata) {
        return new PlaybackState(this.timeline, periodId, requestedContentPositionUs, contentPositionUs, this.playbackState, this.playbackError, this.isLoading, trackGroups, trackSelectorResult, staticMetadata, this.loadingPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.playbackParameters, this.bufferedPositionUs, totalBufferedDurationUs, positionUs, this.sleepingForOffload);
    }

    /**
     * Updates play-when-ready and its suppression reason as a pair, so they cannot be set apart.
     */
    public PlaybackState copyWithPlayWhenReady(boolean playWhenReady, int playbackSuppressionReason) {
        return new PlaybackState(this.timeline, this.periodId, this.requestedContentPositionUs, this.contentPositionUs, this.playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingPeriodId, playWhenReady, playbackSuppressionReason, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.sleepingForOffload);
    }

    /**
     * Replaces the error, which may be null; everything else, including playbackState, is kept.
     */
    public PlaybackState copyWithPlaybackError(ExoPlaybackException playbackError) {
        return new PlaybackState(this.timeline, this.periodId, this.requestedContentPositionUs, this.contentPositionUs, this.playbackState, playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.sleepingForOffload);
    }

    /**
     * Swaps playback parameters only.
     */
    public PlaybackState copyWithPlaybackParameters(PlaybackRate playbackParameters) {
        return new PlaybackState(this.timeline, this.periodId, this.requestedContentPositionUs, this.contentPositionUs, this.playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingPeriodId, this.playWhenReady, this.playbackSuppressionReason, playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.sleepingForOffload);
    }

    /**
     * Changes the state code only; the error and positions are kept.
     */
    public PlaybackState copyWithPlaybackState(int playbackState) {
        return new PlaybackState(this.timeline, this.periodId, this.requestedContentPositionUs, this.contentPositionUs, playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.sleepingForOffload);
    }

    /**
     * Replaces the timeline but keeps period ids and positions unchanged.
     */
    public PlaybackState copyWithTimeline(Timeline timeline) {
        return new PlaybackState(timeline, this.periodId, this.requestedContentPositionUs, this.contentPositionUs, this.playbackState, this.playbackError, this.isLoading, this.trackGroups, this.trackSelectorResult, this.staticMetadata, this.loadingPeriodId, this.playWhenReady, this.playbackSuppressionReason, this.playbackParameters, this.bufferedPositionUs, this.totalBufferedDurationUs, this.positionUs, this.sleepingForOffload);
    }

    public static PlaybackState createDummy(TrackSelectorResult trackSelectorResult) {
        // Starting values: empty timeline, the shared placeholder for both period ids, requested
        // content position -9223372036854775807, content position 0, state 1, no error, not
        // loading, empty track groups, the given selector result, an empty immutable metadata
        // list, play-when-ready false with reason 0, default parameters, all three positions 0 and
        // not sleeping.
        return new PlaybackState(Timeline.EMPTY, PlaybackState.defaultPeriodId, -9223372036854775807L, 0L, 1, null, false, TrackGroupArray.EMPTY, trackSelectorResult, ImmutableList.of(), PlaybackState.defaultPeriodId, false, 0, PlaybackRate.DEFAULT, 0L, 0L, 0L, false);
    }
}
