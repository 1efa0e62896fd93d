/*
 * Manages a set of child media sources, each keyed by an id of type T, inside one composite media
 * source. prepareSourceInternal must run before prepareChild, because prepareChild needs the
 * handler created there and a non-null player id. Each child is registered with two objects. The
 * first is a caller that reports the child's timeline refreshes to onChildSourceRefreshed, tagged
 * with the child's id. The second is a ChildEventForwarder that re-dispatches the child's load and
 * DRM events through this source's own dispatchers. The childSources map is the shared state: t,
 * u, the refresh-error check and release all walk it, and release empties it.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Util;

import android.os.Handler;

import java.io.IOException;
import java.util.HashMap;
import java.util.Objects;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.BaseMediaSource;

public abstract class ChildSourceManager<T> extends BaseMediaSource {
    /**
     * Created in prepareSourceInternal; prepareChild registers every child's listeners on it and
     * throws a NullPointerException if it is still null.
     */
    public Handler handler;
    /**
     * Passed to every child's prepareSource; it stays null until prepareSourceInternal has run.
     */
    public TransferListener transferListener3;

    /**
     * One holder per child id; because this is a HashMap, the order in which the loops below visit
     * children is unspecified.
     */
    public final HashMap<T, ChildSourceHolder<T>> childSources = new HashMap<>();

    /**
     * Registers and prepares one child. The caller lambda captures id, so refreshes from this
     * child reach onChildSourceRefreshed tagged with it. One forwarder object serves as both the
     * media and the DRM listener, and the holder keeps both objects for releaseSourceInternal.
     */
    public final void prepareChild(final T id, MediaSource mediaSource) {
        // Rejects a second child with an id already present; put would otherwise overwrite the
        // holder and leave the first child's listeners registered.
        SystemUtils2.checkArgument(!childSources.containsKey(id));
        MediaSource.MediaSourceCaller caller = (source, timeline) -> onChildSourceRefreshed(id, source, timeline);
        ChildEventForwarder eventListener = new ChildEventForwarder(id);
        childSources.put(id, new ChildSourceHolder<>(mediaSource, caller, eventListener));
        Handler handler = this.handler;
        Objects.requireNonNull(handler);
        mediaSource.addEventListener(handler, eventListener);
        Handler handler2 = this.handler;
        Objects.requireNonNull(handler2);
        mediaSource.addDrmEventListener(handler2, eventListener);
        TransferListener mediaTransferListener = this.transferListener3;
        PlayerId playerId = this.playerId;
        // Throws if no player id has been set yet.
        SystemUtils2.checkStateNotNull(playerId);
        mediaSource.prepareSource(caller, mediaTransferListener, playerId);
        // When b_4 is empty, the new child is also passed to e with its caller, the same call t
        // makes for every child.
        if (this.b_4.isEmpty()) {
            mediaSource.e(caller);
        }
    }

    @Override
    public void prepareSourceInternal(TransferListener mediaTransferListener) {
        // Kept for children prepared later; the handler created next is the one every child's
        // media and DRM listeners are registered with.
        this.transferListener3 = mediaTransferListener;
        this.handler = Util.createHandler(null);
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() throws IOException {
        // Stops at the first child that throws; which child that is depends on HashMap order.
        for (ChildSourceHolder<T> childSource : childSources.values()) {
            childSource.mediaSource.maybeThrowSourceInfoRefreshError();
        }
    }

    @Override
    public final void t() {
        // Each child receives the caller registered for it in prepareChild.
        for (ChildSourceHolder<T> childSource : childSources.values()) {
            childSource.mediaSource.e(childSource.caller);
        }
    }

    @Override
    public final void u() {
        // As in t, but calls p, again with each child's own caller.
        for (ChildSourceHolder<T> childSource : childSources.values()) {
            childSource.mediaSource.p(childSource.caller);
        }
    }

    @Override
    public void releaseSourceInternal() {
        // Undoes prepareChild for every child: first i with the stored caller, then removes both
        // listener registrations made with the same forwarder object.
        for (ChildSourceHolder<T> childSource : childSources.values()) {
            childSource.mediaSource.i(childSource.caller);
            childSource.mediaSource.removeEventListener(childSource.forwarder);
            childSource.mediaSource.removeDrmEventListener(childSource.forwarder);
        }
        // Clearing the map lets the same ids be prepared again after release; without it, the
        // duplicate check in prepareChild would reject them.
        childSources.clear();
    }

    /**
     * Maps a period id reported by a child to the id used when its events are re-dispatched; this
     * default returns it unchanged. A null result makes the forwarder drop the event.
     */
    public MediaSource.MediaPeriodId getChildMediaPeriodId(T id, MediaSource.MediaPeriodId childPeriodId) {
        return childPeriodId;
    }

    /**
     * Called through the caller built in prepareChild whenever the child with this id reports a
     * new timeline.
     */
    public abstract void onChildSourceRefreshed(T id, MediaSource mediaSource, Timeline timeline);

    /**
     * Keeps what prepareChild registered on one child, so that releaseSourceInternal can
     * unregister exactly those objects.
     */
    public static final class ChildSourceHolder<T> {
        public final MediaSource.MediaSourceCaller caller;
        public final MediaSource mediaSource;
        public final ChildSourceManager<T>.ChildEventForwarder forwarder;

        public ChildSourceHolder(
                MediaSource mediaSource, MediaSource.MediaSourceCaller caller,
                ChildSourceManager<T>.ChildEventForwarder forwarder) {
            this.mediaSource = mediaSource;
            this.caller = caller;
            this.forwarder = forwarder;
        }
    }

    /**
     * Listener attached to one child. Each forwarding callback first rebinds the dispatchers to
     * the reported window and mapped period, then forwards the event unless that period was
     * dropped; u ignores its event.
     */
    public final class ChildEventForwarder implements MediaSourceEventListener,
            com.google.android.exoplayer2.drm.DrmSessionEventListener {

        public final T childId;
        /**
         * Cached dispatcher, replaced only when the window index or the mapped period id changes,
         * so repeated events for the same period reuse it.
         */
        public MediaSourceEventListener.EventDispatcher mediaEventDispatcher;
        public com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher drmEventDispatcher;

        /**
         * Starts from the outer source's r(null) and q(null) dispatchers; the first event with a
         * different window or period replaces them.
         */
        public ChildEventForwarder(T id) {
            this.mediaEventDispatcher = ChildSourceManager.this.r(null);
            this.drmEventDispatcher = ChildSourceManager.this.q(null);
            this.childId = id;
        }

        @Override
        public final void onLoadError(
                int windowIndex,
                MediaSource.MediaPeriodId mediaPeriodId,
                LoadEventInfo loadEventInfo,
                MediaLoadData mediaLoadData,
                IOException error,
                boolean wasCanceled) {
            // Load data passes through adjustMediaLoadData before it is forwarded, as in every
            // media callback below.
            if (updateEventDispatchers(windowIndex, mediaPeriodId)) {
                mediaEventDispatcher.loadError(loadEventInfo, adjustMediaLoadData(mediaLoadData), error, wasCanceled);
            }
        }

        @Override
        public final void x(
                int windowIndex,
                MediaSource.MediaPeriodId mediaPeriodId,
                LoadEventInfo loadEventInfo,
                MediaLoadData mediaLoadData) {
            if (updateEventDispatchers(windowIndex, mediaPeriodId)) {
                mediaEventDispatcher.o(loadEventInfo, adjustMediaLoadData(mediaLoadData));
            }
        }

        @Override
        public final void y(
                int windowIndex,
                MediaSource.MediaPeriodId mediaPeriodId,
                LoadEventInfo loadEventInfo,
                MediaLoadData mediaLoadData) {
            if (updateEventDispatchers(windowIndex, mediaPeriodId)) {
                mediaEventDispatcher.f(loadEventInfo, adjustMediaLoadData(mediaLoadData));
            }
        }

        @Override
        public final void z(
                int windowIndex,
                MediaSource.MediaPeriodId mediaPeriodId,
                LoadEventInfo loadEventInfo,
                MediaLoadData mediaLoadData) {
            if (updateEventDispatchers(windowIndex, mediaPeriodId)) {
                mediaEventDispatcher.i(loadEventInfo, adjustMediaLoadData(mediaLoadData));
            }
        }

        @Override
        public final void v(
                int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
            if (updateEventDispatchers(windowIndex, mediaPeriodId)) {
                mediaEventDispatcher.q(adjustMediaLoadData(mediaLoadData));
            }
        }

        @Override
        public final void q(
                int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
            if (updateEventDispatchers(windowIndex, mediaPeriodId)) {
                mediaEventDispatcher.c(adjustMediaLoadData(mediaLoadData));
            }
        }

        @Override
        public final void u() {
            // Do nothing.
        }

        @Override
        public final void onDrmSessionManagerError(
                int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, Exception error) {
            if (updateEventDispatchers(windowIndex, mediaPeriodId)) {
                drmEventDispatcher.drmSessionManagerError(error);
            }
        }

        @Override
        public final void G(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
            if (updateEventDispatchers(windowIndex, mediaPeriodId)) {
                drmEventDispatcher.b();
            }
        }

        @Override
        public final void D(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
            if (updateEventDispatchers(windowIndex, mediaPeriodId)) {
                drmEventDispatcher.c();
            }
        }

        @Override
        public final void I(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
            if (updateEventDispatchers(windowIndex, mediaPeriodId)) {
                drmEventDispatcher.f();
            }
        }

        @Override
        public final void H(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
            if (updateEventDispatchers(windowIndex, mediaPeriodId)) {
                drmEventDispatcher.a();
            }
        }

        @Override
        public final void onDrmSessionAcquired(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, int event) {
            if (updateEventDispatchers(windowIndex, mediaPeriodId)) {
                drmEventDispatcher.drmSessionAcquired(event);
            }
        }

        /**
         * Rebinds both dispatchers to the given window and period; returns false when the period is dropped.
         */
        public final boolean updateEventDispatchers(
                int newWindowIndex, MediaSource.MediaPeriodId newChildPeriodId) {
            // Stays null for events that carry no period id; null is then compared and passed on
            // as it is.
            MediaSource.MediaPeriodId mediaPeriodId = null;
            if (newChildPeriodId != null) {
                MediaSource.MediaPeriodId unadjustedMediaPeriodId = getChildMediaPeriodId(childId, newChildPeriodId);
                // A child period that the subclass does not map stops the event here.
                if (unadjustedMediaPeriodId == null) {
                    return false;
                }
                mediaPeriodId = unadjustedMediaPeriodId;
            }
            Objects.requireNonNull(ChildSourceManager.this);
            // Example: two events on window 0 with equal period ids create at most one new
            // dispatcher; a following event on window 1 replaces it again.
            if (mediaEventDispatcher.windowIndex != newWindowIndex
                    || !Util.areEqual(mediaEventDispatcher.mediaPeriodId, mediaPeriodId)) {
                mediaEventDispatcher = ChildSourceManager.this.eventDispatcher.withParameters(newWindowIndex, mediaPeriodId, 0L);
            }

            // The DRM dispatcher is cached separately from the media one, so it gets its own
            // comparison.
            if (drmEventDispatcher.windowIndex != newWindowIndex
                    || !Util.areEqual(drmEventDispatcher.mediaPeriodId, mediaPeriodId)) {
                drmEventDispatcher = ChildSourceManager.this.drmEventDispatcher.withParameters(newWindowIndex, mediaPeriodId);
            }

            return true;
        }

        /**
         * Reads the start time from f and the end time from g, and returns the input instance when
         * both equal the input's own values. Otherwise it builds a new MediaLoadData that copies
         * fields a to e and uses the read times.
         */
        public final MediaLoadData adjustMediaLoadData(MediaLoadData mediaLoadData) {
            long adjustedMediaStartTimeMs = mediaLoadData.f;
            long adjustedMediaEndTimeMs = mediaLoadData.g;
            if (adjustedMediaStartTimeMs == mediaLoadData.f
                    && adjustedMediaEndTimeMs == mediaLoadData.g) {
                return mediaLoadData;
            }
            return new MediaLoadData(
                    mediaLoadData.a,
                    mediaLoadData.b,
                    mediaLoadData.c,
                    mediaLoadData.d,
                    mediaLoadData.e,
                    adjustedMediaStartTimeMs,
                    adjustedMediaEndTimeMs);
        }
    }
}
