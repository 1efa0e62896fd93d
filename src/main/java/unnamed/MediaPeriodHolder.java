/*
 * Holds one media period in a queue linked through next, with the renderers, sample streams and
 * track selection applied to it. The constructor registers the period with MediaSourceList: it
 * enables the source, creates the period, and wraps it in ClippingMediaPeriod when the info has an
 * end position. selectTracks swaps in a new TrackSelectorResult and rebuilds the sample streams
 * for each renderer; selections are toggled only while this holder is last in the queue. release
 * undoes the registration, and the buffered-position queries depend on prepared and on
 * hasEnabledTracks, which selectTracks sets.
 */
package unnamed;

import android.util.Pair;

import java.util.Objects;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.source.SampleStream;
import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.MediaPeriodInfo;
import com.google.android.exoplayer2.source.ClippingMediaPeriod;
import com.google.android.exoplayer2.trackselection.TrackSelectorResult;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.source.EmptySampleStream;

public final class MediaPeriodHolder {
    public MediaPeriodHolder next;
    public final Renderer[] renderers;
    /**
     * Added to period-relative positions to give renderer time, as getStartPositionRendererTime
     * does.
     */
    public long rendererPositionOffset;
    public final TrackSelector trackSelector;
    public final MediaSourceList mediaSourceList;
    public final MediaPeriod mediaPeriod;
    public final Object uid;
    public MediaPeriodInfo info;
    public boolean prepared;
    public boolean hasEnabledTracks;
    /**
     * One flag per renderer, handed to mediaPeriod.selectTracks; set by the first loop of
     * selectTracks.
     */
    public final boolean[] streamResetFlags;
    public final SampleStream[] sampleStreams;
    public boolean hasNextPeriod;
    public TrackSelectorResult trackSelectorResult;
    /**
     * Starts as TrackGroupArray.EMPTY and is what applyPlaybackSpeed passes to the track selector.
     */
    public TrackGroupArray trackGroupArray;

    public MediaPeriodHolder(Renderer[] rendererArr, long j, TrackSelector trackSelector, Allocator allocator, MediaSourceList mediaSourceList2, MediaPeriodInfo mediaPeriodInfo, TrackSelectorResult trackSelectorResult) {
        MediaPeriod mediaPeriod2;
        Renderer[] rendererArr2 = rendererArr;
        this.renderers = rendererArr2;
        this.rendererPositionOffset = j;
        this.trackSelector = trackSelector;
        this.mediaSourceList = mediaSourceList2;
        MediaSource.MediaPeriodId mediaPeriodId = mediaPeriodInfo.id;
        this.uid = mediaPeriodId.periodUid;
        this.info = mediaPeriodInfo;
        this.trackGroupArray = TrackGroupArray.EMPTY;
        this.trackSelectorResult = trackSelectorResult;
        this.sampleStreams = new SampleStream[rendererArr2.length];
        this.streamResetFlags = new boolean[rendererArr2.length];
        long j2 = mediaPeriodInfo.startPositionUs;
        long j3 = mediaPeriodInfo.endPositionUs;
        Objects.requireNonNull(mediaSourceList2);
        // The period uid is a Pair: first is the key of the child source holder in
        // mediaSourceByUid, second is the uid the child period is created with.
        Pair pair = (Pair) mediaPeriodId.periodUid;
        Object obj = pair.first;
        MediaSource.MediaPeriodId withPeriodUid = mediaPeriodId.copyWithPeriodUid(pair.second);
        MediaSourceList.MediaSourceHolder mediaSourceHolder = (MediaSourceList.MediaSourceHolder) mediaSourceList2.mediaSourceByUid.get(obj);
        // Throws if no holder is registered under that uid.
        Objects.requireNonNull(mediaSourceHolder);
        mediaSourceList2.enabledMediaSourceHolders.add(mediaSourceHolder);
        MediaSourceList.MediaSourceAndListener mediaSourceAndListener = (MediaSourceList.MediaSourceAndListener) mediaSourceList2.childSources.get(mediaSourceHolder);
        if (mediaSourceAndListener != null) {
            // The holder's source is enabled only when childSources has a source and listener
            // recorded for it.
            mediaSourceAndListener.mediaSource.enable(mediaSourceAndListener.caller);
        }
        mediaSourceHolder.activeMediaPeriodIds.add(withPeriodUid);
        MediaPeriod createPeriod = mediaSourceHolder.mediaSource.createPeriod(withPeriodUid, allocator, j2);
        mediaSourceList2.mediaSourceByMediaPeriod.put(createPeriod, mediaSourceHolder);
        mediaSourceList2.disableUnusedMediaSources();
        // Any end position other than -9223372036854775807 (Long.MIN_VALUE + 1) wraps the period
        // in a ClippingMediaPeriod running from 0 to that end.
        if (j3 != -9223372036854775807L) {
            mediaPeriod2 = new ClippingMediaPeriod(createPeriod, true, 0, j3);
        } else {
            mediaPeriod2 = createPeriod;
        }
        this.mediaPeriod = mediaPeriod2;
    }

    public final long selectTracks(TrackSelectorResult selectorResult, long j, boolean z, boolean[] zArr) {
        int i = 0;
        while (true) {
            int i2 = selectorResult.length;
            boolean z2 = true;
            if (i >= i2) {
                break;
            }
            boolean[] zArr2 = this.streamResetFlags;
            // A flag is true only when z is false and selection i is equivalent to the current
            // one. With z true every flag is false.
            if (z || !selectorResult.isEquivalent(this.trackSelectorResult, i)) {
                z2 = false;
            }
            zArr2[i] = z2;
            i++;
        }
        SampleStream[] sampleStreamArr = this.sampleStreams;
        int i3 = 0;
        while (true) {
            Renderer[] rendererArr = this.renderers;
            if (i3 >= rendererArr.length) {
                break;
            }
            // Renderers of track type -2 have their slot cleared before selection and get an
            // EmptySampleStream afterwards if enabled, so the media period never fills their slot.
            if (((BaseRenderer) rendererArr[i3]).trackType == -2) {
                sampleStreamArr[i3] = null;
            }
            i3++;
        }
        // Old selections are disabled before the result is replaced and new ones enabled after;
        // both calls do nothing unless this holder is last in the queue.
        disableRenderers();
        this.trackSelectorResult = selectorResult;
        enableRenderers();
        TrackSelection[] trackSelections = selectorResult.selections;
        boolean[] zArr4 = this.streamResetFlags;
        SampleStream[] sampleStreamArr2 = this.sampleStreams;
        // The media period fills sampleStreams from the selections, reset flags and zArr; its
        // return value becomes the method's result.
        long selectTracks = this.mediaPeriod.selectTracks(trackSelections, zArr4, sampleStreamArr2, zArr, j);
        int i4 = 0;
        while (true) {
            Renderer[] rendererArr2 = this.renderers;
            if (i4 >= rendererArr2.length) {
                break;
            }
            if (((BaseRenderer) rendererArr2[i4]).trackType == -2 && this.trackSelectorResult.isRendererEnabled(i4)) {
                sampleStreamArr2[i4] = new EmptySampleStream();
            }
            i4++;
        }
        // Ends true only if some non-null stream belongs to a renderer whose type is not -2.
        this.hasEnabledTracks = false;
        int i5 = 0;
        while (true) {
            SampleStream[] sampleStreamArr3 = this.sampleStreams;
            if (i5 >= sampleStreamArr3.length) {
                return selectTracks;
            }
            if (sampleStreamArr3[i5] != null) {
                // Invariant: a stream exists only for an enabled renderer, and an empty slot must
                // have no selection.
                SystemUtils2.checkState(selectorResult.isRendererEnabled(i5));
                if (((BaseRenderer) this.renderers[i5]).trackType != -2) {
                    this.hasEnabledTracks = true;
                }
            } else {
                SystemUtils2.checkState(selectorResult.selections[i5] == null);
            }
            i5++;
        }
    }

    public final TrackSelectorResult applyPlaybackSpeed(float f, Timeline timeline) throws ExoPlaybackException {
        MediaSource.MediaPeriodId mediaPeriodId = this.info.id;
        // Selects from the current trackGroupArray and passes the speed to each non-null
        // selection; the result is returned without being stored in trackSelectorResult.
        TrackSelectorResult selectTracks = this.trackSelector.selectTracks(this.renderers, this.trackGroupArray);
        for (TrackSelection next : selectTracks.selections) {
            if (next != null) {
                next.onPlaybackSpeed(f);
            }
        }
        return selectTracks;
    }

    public final void disableRenderers() {
        // Only the last holder in the queue toggles selections.
        if (isLastInQueue()) {
            int i = 0;
            while (i < this.trackSelectorResult.length) {
                boolean isRendererEnabled = this.trackSelectorResult.isRendererEnabled(i);
                TrackSelection trackSelection = this.trackSelectorResult.selections[i];
                if (isRendererEnabled && trackSelection != null) {
                    trackSelection.disable();
                }
                i++;
            }
        }
    }

    public final void enableRenderers() {
        if (isLastInQueue()) {
            int i = 0;
            while (i < this.trackSelectorResult.length) {
                boolean isRendererEnabled = this.trackSelectorResult.isRendererEnabled(i);
                TrackSelection trackSelection = this.trackSelectorResult.selections[i];
                if (isRendererEnabled && trackSelection != null) {
                    trackSelection.enable();
                }
                i++;
            }
        }
    }

    public final long getBufferedPositionUs() {
        if (!this.prepared) {
            return this.info.startPositionUs;
        }
        // Long.MIN_VALUE means buffered to the end. Without enabled tracks it is assumed, and
        // info.durationUs is reported instead.
        long bufferedPositionUs = this.hasEnabledTracks ? this.mediaPeriod.getBufferedPositionUs() : Long.MIN_VALUE;
        return bufferedPositionUs == Long.MIN_VALUE ? this.info.durationUs : bufferedPositionUs;
    }

    public final long getStartPositionRendererTime() {
        return this.info.startPositionUs + this.rendererPositionOffset;
    }

    public final boolean isFullyBuffered() {
        // Fully buffered means prepared and either no enabled tracks or the period reporting
        // Long.MIN_VALUE.
        if (!this.prepared || (this.hasEnabledTracks && this.mediaPeriod.getBufferedPositionUs() != Long.MIN_VALUE)) {
            return false;
        }
        return true;
    }

    public final boolean isLastInQueue() {
        if (this.next == null) {
            return true;
        }
        return false;
    }

    public final void release() {
        disableRenderers();
        MediaSourceList mediaSourceList2 = this.mediaSourceList;
        MediaPeriod mediaPeriod2 = this.mediaPeriod;
        try {
            // The constructor registered the unwrapped period with the source list, so the
            // clipping wrapper is removed before release.
            if (mediaPeriod2 instanceof ClippingMediaPeriod) {
                mediaPeriod2 = ((ClippingMediaPeriod) mediaPeriod2).mediaPeriod;
            }
            mediaSourceList2.releasePeriod(mediaPeriod2);
        } catch (RuntimeException e) {
            // A failed release is logged rather than thrown.
            Logger.logError("MediaPeriodHolder", "Period release failed.", e);
        }
    }

    public final void applyEndTrim() {
        MediaPeriod mediaPeriod2 = this.mediaPeriod;
        if (mediaPeriod2 instanceof ClippingMediaPeriod) {
            long j = this.info.endPositionUs;
            // The value -9223372036854775807 becomes Long.MIN_VALUE here. Any other end is applied
            // as is, and the start is reset to 0.
            if (j == -9223372036854775807L) {
                j = Long.MIN_VALUE;
            }
            ClippingMediaPeriod clippingMediaPeriod = (ClippingMediaPeriod) mediaPeriod2;
            clippingMediaPeriod.startUs = 0;
            clippingMediaPeriod.endUs = j;
        }
    }
}
