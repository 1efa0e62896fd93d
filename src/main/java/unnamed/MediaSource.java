/*
 * Contract for a media source in an ExoPlayer-based player. A Factory, set up with DRM and
 * load-error policies, builds sources from a PlayerTrack. A source is prepared with a
 * MediaSourceCaller that receives timeline updates. It creates and releases periods keyed by
 * MediaPeriodId and takes media and DRM event listeners, each registered with a Handler.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

import android.os.Handler;

import java.io.IOException;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;

public interface MediaSource {

    interface Factory {

        Factory setDrmSessionManagerProvider(DrmSessionManagerProvider drmSessionManagerProvider);

        Factory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy loadErrorHandlingPolicy);

        MediaSource createMediaSource(PlayerTrack trackInfo);
    }

    interface MediaSourceCaller {
        void onSourceInfoRefreshed(MediaSource source, Timeline timeline);
    }

    /**
     * Identifier for a {@link MediaPeriod}.
     */
    final class MediaPeriodId extends BaseMediaPeriodId {
        /**
         * Fills the ad group, ad index, window sequence number and next ad group index fields with
         * -1.
         */
        public MediaPeriodId(Object o) { super(o, -1, -1, -1, -1); }
        /**
         * Ad group, ad index and next ad group index are -1; only the window sequence number is
         * given.
         */
        public MediaPeriodId(Object periodUid, long windowSequenceNumber) {super(periodUid, -1, -1, windowSequenceNumber, -1);}
        public MediaPeriodId(Object periodUid, long windowSequenceNumber, int nextAdGroupIndex) {super(periodUid, -1, -1, windowSequenceNumber, nextAdGroupIndex);}
        public MediaPeriodId(BaseMediaPeriodId mediaPeriodId) { super(mediaPeriodId); }

        /** Returns a new instance with the given {@link #periodUid}. */
        public MediaPeriodId copyWithPeriodUid(Object newPeriodUid) {
            // If the uid is unchanged, the id is rebuilt from this instance. Otherwise a base id
            // with the new uid and the same four index fields is wrapped.
            return new MediaPeriodId(
                    periodUid.equals(newPeriodUid)
                            ? this
                            : new BaseMediaPeriodId(
                            newPeriodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber, nextAdGroupIndex));
        }
        /**
         * Ad form with ad group and ad index given; next ad group index is -1.
         */
        public MediaPeriodId(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber) { super(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber, -1);}
    }

    PlayerTrack getMediaItem();

    /**
     * caller receives onSourceInfoRefreshed with this source and its timeline.
     */
    void prepareSource(MediaSourceCaller caller, TransferListener mediaTransferListener, PlayerId playerId);

    void maybeThrowSourceInfoRefreshError() throws IOException;

    MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs);

    void releasePeriod(MediaPeriod mediaPeriod);

    void e(MediaSourceCaller caller);

    void i(MediaSourceCaller caller);

    void p(MediaSourceCaller caller);

    void l();

    void m();

    void addEventListener(Handler handler, MediaSourceEventListener eventListener);

    void removeEventListener(MediaSourceEventListener eventListener);

    void addDrmEventListener(Handler handler, com.google.android.exoplayer2.drm.DrmSessionEventListener eventListener);

    void removeDrmEventListener(com.google.android.exoplayer2.drm.DrmSessionEventListener eventListener);
}
