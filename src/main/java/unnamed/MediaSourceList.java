/*
 * Keeps an ordered playlist of MediaSourceHolder entries and turns it into a PlaylistTimeline.
 * Each holder's offset equals the sum of the r() values of the timelines of the holders before it;
 * the add and remove paths shift later offsets to keep this, and createTimeline recomputes them
 * all. When enabled is set, holders are prepared with a ReadyListener and their own
 * MediaSourceEventDispatcher, which maps child events into this list's index space before
 * forwarding them to the shared dispatchers that report to the AnalyticsCollector. A holder's
 * callbacks are torn down only once it is removed and has no periods left.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;

import android.os.Handler;
import android.util.Pair;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.ForwardingTimeline;
import com.google.android.exoplayer2.source.ShuffleOrder;
import com.google.android.exoplayer2.PlaylistTimeline;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;

public final class MediaSourceList {
    /**
     * Gates preparation and release: while false, added holders are only listed and removed ones
     * are only marked.
     */
    public boolean enabled;
    public final ListenerHost listener;
    public final TransferListener playerId;
    public TransferListener transferListener;
    public ShuffleOrder shuffleOrder;
    /**
     * Maps each live period, by identity, to its holder; removeMediaPeriod requires an entry for
     * the period it is given.
     */
    public final IdentityHashMap<MediaPeriod, MediaSourceHolder> mediaSourceToHolder;
    /**
     * Keys holders by their uid object; entries are added and dropped together with the holders
     * list.
     */
    public final HashMap holderIds;
    public final ArrayList<MediaSourceHolder> holders;
    public final MediaSourceEventListener.EventDispatcher mediaSourceEvents;
    public final com.google.android.exoplayer2.drm.e.a drmEvents;
    /**
     * Has an entry only for holders that were prepared; maybeReleaseHolder removes the entry when
     * it tears a holder down.
     */
    public final HashMap<MediaSourceHolder, MediaSourceCallbacks> callbacksByHolder;
    /**
     * Prepared holders waiting for cleanupDelayed; each leaves the set once it has no periods or
     * once it is released.
     */
    public final HashSet delayedHolders;

    public interface ListenerHost {
    }

    /**
     * Keeps the source, the ReadyListener caller and the event dispatcher registered for one
     * prepared holder, so release can hand the same objects back to the source.
     */
    public static final class MediaSourceCallbacks {
        public final MediaSource mediaSource;
        public final MediaSource.SourceInfoRefreshListener mediaSourceCaller;
        public final MediaSourceEventDispatcher eventListener;

        public MediaSourceCallbacks(MediaSource mediaSource, MediaSource.SourceInfoRefreshListener mediaSourceCaller, MediaSourceEventDispatcher eventListener) {
            this.mediaSource = mediaSource;
            this.mediaSourceCaller = mediaSourceCaller;
            this.eventListener = eventListener;
        }
    }

    /**
     * Per-holder listener: each overridden callback first calls maybeUpdateEventDispatchers and
     * forwards to the drm or media source dispatcher only when it returns true, so events for
     * periods the holder does not list are dropped.
     */
    public final class MediaSourceEventDispatcher implements MediaSourceEventListener, com.google.android.exoplayer2.drm.e {
        public final MediaSourceHolder holder;
        public MediaSourceEventListener.EventDispatcher mediaSourceEvents;
        public com.google.android.exoplayer2.drm.e.a drmEvents;

        /**
         * Starts from the list's base dispatchers; they are replaced by re-targeted copies on the
         * first event whose index or period id differs.
         */
        public MediaSourceEventDispatcher(MediaSourceHolder mediaSourceHolder) {
            this.mediaSourceEvents = MediaSourceList.this.mediaSourceEvents;
            this.drmEvents = MediaSourceList.this.drmEvents;
            this.holder = mediaSourceHolder;
        }

        @Override
        public final void I(int i, MediaSource.MediaPeriodId mediaPeriodId) {
            if (this.maybeUpdateEventDispatchers(i, mediaPeriodId)) {
                drmEvents.f();
            }
        }

        @Override
        public final void H(int i, MediaSource.MediaPeriodId mediaPeriodId) {
            if (this.maybeUpdateEventDispatchers(i, mediaPeriodId)) {
                drmEvents.a();
            }
        }

        @Override
        public final void D(int i, MediaSource.MediaPeriodId mediaPeriodId) {
            if (this.maybeUpdateEventDispatchers(i, mediaPeriodId)) {
                drmEvents.c();
            }
        }

        @Override
        public final void G(int i, MediaSource.MediaPeriodId mediaPeriodId) {
            if (this.maybeUpdateEventDispatchers(i, mediaPeriodId)) {
                drmEvents.b();
            }
        }

        @Override
        public final void p(int i, MediaSource.MediaPeriodId mediaPeriodId, Exception exception) {
            if (this.maybeUpdateEventDispatchers(i, mediaPeriodId)) {
                drmEvents.e(exception);
            }
        }

        @Override
        public final void w(int i, MediaSource.MediaPeriodId mediaPeriodId, int i1) {
            if (this.maybeUpdateEventDispatchers(i, mediaPeriodId)) {
                drmEvents.d(i1);
            }
        }

        @Override
        public final void u() {

        }

        @Override
        public final void z(int i, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            if (this.maybeUpdateEventDispatchers(i, mediaPeriodId)) {
                mediaSourceEvents.i(loadEventInfo, mediaLoadData);
            }
        }

        @Override
        public final void y(int i, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            if (this.maybeUpdateEventDispatchers(i, mediaPeriodId)) {
                mediaSourceEvents.f(loadEventInfo, mediaLoadData);
            }
        }

        @Override
        public final void x(int i, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
            if (this.maybeUpdateEventDispatchers(i, mediaPeriodId)) {
                mediaSourceEvents.o(loadEventInfo, mediaLoadData);
            }
        }

        @Override
        public final void C(int i, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException iOException, boolean z) {
            if (this.maybeUpdateEventDispatchers(i, mediaPeriodId)) {
                mediaSourceEvents.l(loadEventInfo, mediaLoadData, iOException, z);
            }
        }

        @Override
        public final void q(int i, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
            if (this.maybeUpdateEventDispatchers(i, mediaPeriodId)) {
                mediaSourceEvents.c(mediaLoadData);
            }
        }

        @Override
        public final void v(int i, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
            if (this.maybeUpdateEventDispatchers(i, mediaPeriodId)) {
                mediaSourceEvents.q(mediaLoadData);
            }
        }

        // Maps the child period id into this list's id space and re-targets the dispatchers; false if the period is not known.
        public final boolean maybeUpdateEventDispatchers(int i, MediaSource.MediaPeriodId mediaPeriodId) {
            MediaSource.MediaPeriodId createdMediaPeriod = null;
            // A null id skips the lookup and is forwarded as a null period; a non-null id must
            // match a listed period by its d field, or the event is dropped.
            if (mediaPeriodId != null) {
                MediaSourceHolder mediaSourceHolder = this.holder;
                for (int index = 0; index < mediaSourceHolder.mediaPeriods.size(); index++) {
                    if (((MediaSource.MediaPeriodId) mediaSourceHolder.mediaPeriods.get(index)).d == mediaPeriodId.d) {
                        Object periodUid = mediaPeriodId.a;
                        Object windowUid = mediaSourceHolder.uid;
                        // The forwarded id replaces the period uid with a Pair of the holder uid
                        // and the incoming a value, so periods of different holders get distinct
                        // uids.
                        Pair<Object, Object> newPeriodUid = Pair.create(windowUid, periodUid);
                        createdMediaPeriod = mediaPeriodId.b(newPeriodUid);
                        break;
                    }
                }
                if (createdMediaPeriod == null) {
                    return false;
                }
            }

            // The window index i is shifted by the holder's offset: with offset 5, child index 1
            // is reported as 6. The copies are rebuilt only when index or id changed, so repeated
            // events reuse them.
            int index = i + this.holder.offset;
            if (this.mediaSourceEvents.a != index || !Util.areEqual(this.mediaSourceEvents.b, createdMediaPeriod)) {
                this.mediaSourceEvents = MediaSourceList.this.mediaSourceEvents.r(index, createdMediaPeriod, 0L);
            }
            if (this.drmEvents.a != index || !Util.areEqual(this.drmEvents.b, createdMediaPeriod)) {
                this.drmEvents = MediaSourceList.this.drmEvents.g(index, createdMediaPeriod);
            }
            return true;
        }
    }

    /**
     * Subscribes the AnalyticsCollector to both base dispatchers on eventHandler; a null collector
     * throws before it is registered.
     */
    public MediaSourceList(ListenerHost listenerHost, AnalyticsCollector analyticsCollector,
                           Handler eventHandler, TransferListener playerId) {
        this.playerId = playerId;
        this.listener = listenerHost;
        this.shuffleOrder = new ShuffleOrder.a(new Random());
        this.mediaSourceToHolder = new IdentityHashMap<>();
        this.holderIds = new HashMap();
        this.holders = new ArrayList();
        this.mediaSourceEvents = new MediaSourceEventListener.EventDispatcher();
        this.drmEvents = new com.google.android.exoplayer2.drm.e.a();
        this.callbacksByHolder = new HashMap<>();
        this.delayedHolders = new HashSet();
        Objects.requireNonNull(analyticsCollector);
        mediaSourceEvents.c.add(new MediaSourceEventListener.EventDispatcher.a_2(eventHandler, analyticsCollector));
        drmEvents.c.add(new com.google.android.exoplayer2.drm.e.a.a_2(eventHandler, analyticsCollector));
    }

    /**
     * Inserts the list at position i, taking each new holder's offset from the holder just before
     * it, which may be one inserted earlier in this loop; i must not exceed the current size, or
     * the add throws. An empty list changes nothing, not even the shuffle order, but the rebuilt
     * timeline is still returned.
     */
    public final Timeline addMediaSources(int i, List<MediaSourceHolder> list, ShuffleOrder shuffleOrder) {
        if (!list.isEmpty()) {
            this.shuffleOrder = shuffleOrder;
            for (int listIndex = i; listIndex < list.size() + i; listIndex++) {
                MediaSourceHolder mediaSourceHolder = (MediaSourceHolder) list.get(listIndex - i);
                if (listIndex > 0) {
                    MediaSourceHolder numSpan = (MediaSourceHolder) holders.get(listIndex - 1);
                    ForwardingTimeline mediaSource = numSpan.wrapped.timeline3;
                    int offset = numSpan.offset;
                    // Example: a previous holder with offset 2 and an r() of 3 gives this holder
                    // offset 5.
                    mediaSourceHolder.offset = mediaSource.r() + offset;
                } else {
                    mediaSourceHolder.offset = 0;
                }
                mediaSourceHolder.removed = false;
                mediaSourceHolder.mediaPeriods.clear();
                // Later holders are shifted before the insertion, so the new holder itself is not
                // shifted; inserting a holder with an r() of 4 at index 1 moves the holder
                // previously there from offset 2 to 6.
                shiftHolderOffsets(listIndex, mediaSourceHolder.wrapped.timeline3.r());
                holders.add(listIndex, mediaSourceHolder);
                holderIds.put(mediaSourceHolder.uid, mediaSourceHolder);
                if (enabled) {
                    prepareHolder(mediaSourceHolder);
                    // With no period mapped yet, the prepared holder is parked in delayedHolders
                    // for cleanupDelayed; otherwise e is called on its source with its caller
                    // right away.
                    if (mediaSourceToHolder.isEmpty()) {
                        delayedHolders.add(mediaSourceHolder);
                    } else {
                        MediaSourceCallbacks mediaSourceCallbacks = callbacksByHolder.get(mediaSourceHolder);
                        if (mediaSourceCallbacks != null) {
                            mediaSourceCallbacks.mediaSource.e(mediaSourceCallbacks.mediaSourceCaller);
                        }
                    }
                }
            }
        }
        return createTimeline();
    }

    public final Timeline createTimeline() {
        // An empty list returns Timeline.EMPTY and leaves offsets untouched.
        if (holders.isEmpty()) {
            return Timeline.EMPTY;
        }
        int offset = 0;
        // Recomputes every offset as a running sum: r() values 2, 3 and 4 give offsets 0, 2 and 5.
        for (int index = 0; index < holders.size(); index++) {
            MediaSourceHolder mediaSourceHolder = (MediaSourceHolder) holders.get(index);
            mediaSourceHolder.offset = offset;
            offset += mediaSourceHolder.wrapped.timeline3.r();
        }
        return new PlaylistTimeline(holders, shuffleOrder);
    }

    /**
     * Handles only delayed holders that have no periods: each one gets e called with its caller if
     * it has callbacks, then leaves the set through the iterator, which avoids a
     * ConcurrentModificationException; holders with periods stay.
     */
    public final void cleanupDelayed() {
        Iterator iterator = delayedHolders.iterator();

        while (iterator.hasNext()) {
            MediaSourceHolder mediaSourceHolder = (MediaSourceHolder) iterator.next();
            if (mediaSourceHolder.mediaPeriods.isEmpty()) {
                MediaSourceCallbacks mediaSourceCallbacks = callbacksByHolder.get(mediaSourceHolder);
                if (mediaSourceCallbacks != null) {
                    mediaSourceCallbacks.mediaSource.e(mediaSourceCallbacks.mediaSourceCaller);
                }
                iterator.remove();
            }
        }
    }

    public final void maybeReleaseHolder(MediaSourceHolder mediaSourceHolder) {
        // Release needs both conditions, so a removed holder with live periods stays prepared
        // until removeMediaPeriod empties it; a holder without callbacks here throws from
        // requireNonNull.
        if (mediaSourceHolder.removed && mediaSourceHolder.mediaPeriods.isEmpty()) {
            MediaSourceCallbacks callbacks = callbacksByHolder.remove(mediaSourceHolder);
            Objects.requireNonNull(callbacks);
            callbacks.mediaSource.i(callbacks.mediaSourceCaller);
            callbacks.mediaSource.b(callbacks.eventListener);
            callbacks.mediaSource.h(callbacks.eventListener);
            delayedHolders.remove(mediaSourceHolder);
        }

    }


    /**
     * Adds i1 to the offset of every holder from index i to the end; removal passes a negative i1.
     */
    public final void shiftHolderOffsets(int i, int i1) {
        for (int j = i; j < holders.size(); j++) {
            ((MediaSourceHolder) holders.get(j)).offset += i1;
        }
    }

    public final int getSize() {
        return holders.size();
    }

    /**
     * Records the callbacks first, then registers the dispatcher for media and drm events on fresh
     * handlers and prepares the wrapped source with transferListener and playerId.
     */
    public final void prepareHolder(MediaSourceHolder mediaSourceHolder) {
        MediaSourceBase mediaSource = mediaSourceHolder.wrapped;
        ReadyListener mediaSourceCaller = new ReadyListener(this);
        MediaSourceEventDispatcher eventListener = new MediaSourceEventDispatcher(mediaSourceHolder);
        callbacksByHolder.put(mediaSourceHolder, new MediaSourceCallbacks(mediaSource,
                mediaSourceCaller, eventListener));
        mediaSource.addEventListener(Util.createHandler(), eventListener);
        mediaSource.addDrmEventListener(Util.createHandler(), eventListener);
        mediaSource.prepareSource(mediaSourceCaller, transferListener, playerId);
    }

    /**
     * Removes the holders in [start, end) from the back, so indexes still to be visited stay
     * valid; each removal lowers later offsets by its r().
     */
    public final void removeMediaSourcesRange(int start, int end) {
        for (int j = end - 1; j >= start; j--) {
            MediaSourceHolder remove = (MediaSourceHolder) holders.remove(j);
            holderIds.remove(remove.uid);
            shiftHolderOffsets(j, -remove.wrapped.timeline3.r());
            // Marking the holder removed lets a later removeMediaPeriod release it when its last
            // period goes, even if it is not released here.
            remove.removed = true;
            if (enabled) {
                maybeReleaseHolder(remove);
            }
        }
    }

    public final void removeMediaPeriod(MediaPeriod mediaPeriod) {
        // The period must be mapped, or requireNonNull throws; its id is read through a
        // PlaceholderMediaPeriod cast, so other MediaPeriod types throw.
        MediaSourceHolder holder = mediaSourceToHolder.remove(mediaPeriod);
        Objects.requireNonNull(holder);
        holder.wrapped.releasePeriod(mediaPeriod);
        holder.mediaPeriods.remove(((PlaceholderMediaPeriod) mediaPeriod).id);
        // Delayed holders are processed only while some period is still mapped; the holder is then
        // released if it was removed and is now empty.
        if (!mediaSourceToHolder.isEmpty()) {
            cleanupDelayed();
        }
        maybeReleaseHolder(holder);
    }

    /**
     * One playlist entry: the source wrapped in a PlaceholderMediaSource, the ids of its periods,
     * its offset, a removed flag and a fresh Object uid that is unique per holder and serves as
     * its key.
     */
    public static final class MediaSourceHolder
            implements DataHolder2 {
        public final PlaceholderMediaSource wrapped;
        public final ArrayList mediaPeriods;
        public int offset;
        public boolean removed;
        public final Object uid;

        public MediaSourceHolder(MediaSource mediaSource, boolean useLazyPreparation) {
            wrapped = new PlaceholderMediaSource(mediaSource, useLazyPreparation);
            mediaPeriods = new ArrayList();
            uid = new Object();
        }

        @Override
        public final Object getValue() {
            return uid;
        }

        @Override
        public final Timeline getMetadata() {
            return wrapped.timeline3;
        }
    }
}
