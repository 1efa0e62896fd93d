/*
 * Base for media sources that tracks which refresh listeners have prepared and enabled the source,
 * and passes the first prepare and the last release to subclass hooks. prepareSource binds the
 * source to the caller's looper on the first call and runs prepareSourceInternal. A later caller
 * on the same looper gets the cached timeline at once, if one exists. refreshSourceInfo caches
 * each new timeline and pushes it to every prepared listener. enableSource and disableSource call
 * onEnabled and onDisabled only when the enabled set flips between empty and non-empty, and
 * releaseSource resets all state once the last prepared listener leaves.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.TransferListener;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

/** Base class for {@link MediaSourceContract}s that handles threading and listener management. */
public abstract class AbstractMediaSource implements MediaSourceContract {
    /**
     * Listeners that called prepareSource and have not released yet. It is a list, so a listener
     * prepared twice needs two releaseSource calls before the source is torn down.
     */
    public final ArrayList<MediaSourceContract.RefreshListener> callers = new ArrayList<>(1);
    /**
     * Currently enabled listeners. It is a set, so repeated enables collapse, and its empty or
     * non-empty state decides when the enable and disable hooks fire.
     */
    public final HashSet<MediaSourceContract.RefreshListener> enabledCallers = new HashSet<>(1);

    public final SourceEventListener.Dispatcher eventDispatcher = new SourceEventListener.Dispatcher();

    public final com.google.android.exoplayer2.drm.e.a drmEventDispatcher = new com.google.android.exoplayer2.drm.e.a();

    /**
     * Looper of the thread that first prepared the source. It is null before that and again after
     * the last release, and it is the marker for "prepared".
     */
    public Looper looper;

    /**
     * Latest timeline from refreshSourceInfo, replayed to listeners that prepare later. It is null
     * until the first refresh and after a full release.
     */
    public SourceTimeline timeline;

    public SourceTransferListener transferListener;

    @Override
    public final void addDrmEventListener(Handler handler, com.google.android.exoplayer2.drm.e eVar) {
        com.google.android.exoplayer2.drm.e.a aVar = this.drmEventDispatcher;
        Objects.requireNonNull(aVar);
        aVar.c.add(new com.google.android.exoplayer2.drm.e.a.a_2(handler, eVar));
    }

    @Override
    public final void addEventListener(Handler handler, SourceEventListener sourceEventListener) {
        SourceEventListener.Dispatcher eventDispatcher = this.eventDispatcher;
        Objects.requireNonNull(eventDispatcher);
        eventDispatcher.entries.add(new SourceEventListener.Dispatcher.ListenerEntry(handler, sourceEventListener));
    }

    /**
     * Derives a DRM dispatcher for the given period, with a fixed first argument of 0.
     */
    public final com.google.android.exoplayer2.drm.e.a createDrmEventDispatcher(MediaSourceContract.PeriodId periodId) {
        return this.drmEventDispatcher.g(0, periodId);
    }

    /**
     * Derives an event dispatcher scoped to the given period, with fixed arguments 0 and 0L.
     */
    public final SourceEventListener.Dispatcher createEventDispatcher(MediaSourceContract.PeriodId periodId) {
        return this.eventDispatcher.withPeriod(0, periodId, 0L);
    }

    /**
     * Hook run when the enabled set goes from non-empty to empty; the default does nothing.
     */
    public void onDisabled() {
    }

    /**
     * Hook run when enableSource adds to an empty enabled set; the default does nothing. The first
     * prepareSource does not run it.
     */
    public void onEnabled() {
    }

    /**
     * Runs once per prepare cycle, from the first prepareSource after construction or after a full
     * release.
     */
    public abstract void prepareSourceInternal(TransferListener mediaTransferListener);

    public final void refreshSourceInfo(SourceTimeline timeline) {
        // The timeline is stored before listeners are told, so a listener that prepares afterwards
        // receives it through the replay branch of prepareSource.
        this.timeline = timeline;
        Iterator<MediaSourceContract.RefreshListener> it = this.callers.iterator();
        while (it.hasNext()) {
            it.next().onSourceInfoRefreshed(this, timeline);
        }
    }

    /**
     * Runs when the last prepared listener is released, after looper, timeline, transfer listener
     * and enabled set have been cleared.
     */
    public abstract void releaseSourceInternal();

    @Override
    public final void removeDrmEventListener(com.google.android.exoplayer2.drm.e eVar) {
        com.google.android.exoplayer2.drm.e.a aVar = this.drmEventDispatcher;
        Iterator<com.google.android.exoplayer2.drm.e.a.a_2> it = aVar.c.iterator();
        while (it.hasNext()) {
            com.google.android.exoplayer2.drm.e.a.a_2 next = it.next();
            // Matches by identity (==), not equals, and checks every entry, so duplicate
            // registrations of one listener are all removed.
            if (next.b == eVar) {
                aVar.c.remove(next);
            }
        }
    }

    @Override
    public final void removeEventListener(SourceEventListener sourceEventListener) {
        SourceEventListener.Dispatcher eventDispatcher = this.eventDispatcher;
        Iterator<SourceEventListener.Dispatcher.ListenerEntry> it = eventDispatcher.entries.iterator();
        while (it.hasNext()) {
            SourceEventListener.Dispatcher.ListenerEntry next = it.next();
            // Matches by identity (==), not equals, and checks every entry, so duplicate
            // registrations of one listener are all removed.
            if (next.listener == sourceEventListener) {
                eventDispatcher.entries.remove(next);
            }
        }
    }

    @Override
    public final void prepareSource(
        MediaSourceContract.RefreshListener listener,
        TransferListener mediaTransferListener,
        SourceTransferListener transferListener
    ) {
        Looper looper = Looper.myLooper();
        Looper currentLooper = this.looper;
        // A call from any looper other than the bound one fails this check, so all prepares of one
        // source must come from one thread until it is fully released.
        SystemUtils2.checkArgument(currentLooper == null || currentLooper == looper);
        this.transferListener = transferListener;
        // The timeline is read before the listener is added, and it decides whether a later caller
        // is served at once.
        SourceTimeline timeline = this.timeline;
        this.callers.add(listener);
        // On the first caller, the looper is bound and the listener goes straight into the enabled
        // set, bypassing enableSource, so onEnabled does not fire here.
        if (this.looper == null) {
            this.looper = looper;
            this.enabledCallers.add(listener);
            prepareSourceInternal(mediaTransferListener);
        } else if (timeline != null) {
            enableSource(listener);
            listener.onSourceInfoRefreshed(this, timeline);
        }
    }

    @Override
    public final void enableSource(MediaSourceContract.RefreshListener sourceInfoRefreshListener) {
        // Enabling before any prepareSource fails here, because the looper is still null.
        Objects.requireNonNull(this.looper);
        // For example, with the enabled set {A}, enabling B finds the set non-empty and skips
        // onEnabled. If A and B are later disabled and A is enabled again, onEnabled fires.
        boolean wasEmpty = this.enabledCallers.isEmpty();
        this.enabledCallers.add(sourceInfoRefreshListener);
        if (wasEmpty) {
            onEnabled();
        }
    }

    @Override
    public final void releaseSource(MediaSourceContract.RefreshListener sourceInfoRefreshListener) {
        // Removes only the first occurrence of the listener.
        this.callers.remove(sourceInfoRefreshListener);
        // When no prepared listener is left, all state resets so the next prepareSource starts a
        // new cycle. Otherwise only this listener is disabled.
        if (this.callers.isEmpty()) {
            this.looper = null;
            this.timeline = null;
            this.transferListener = null;
            this.enabledCallers.clear();
            releaseSourceInternal();
        } else {
            disableSource(sourceInfoRefreshListener);
        }
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() {
    }

    @Override
    public final void disableSource(MediaSourceContract.RefreshListener sourceInfoRefreshListener) {
        // True when the set held something before the removal.
        boolean zIsEmpty = this.enabledCallers.isEmpty() ^ true;
        this.enabledCallers.remove(sourceInfoRefreshListener);
        // onDisabled fires only on the non-empty to empty step. Removing a listener that is absent
        // from an already empty set fires nothing.
        if (zIsEmpty && this.enabledCallers.isEmpty()) {
            onDisabled();
        }
    }

    @Override
    public final void releaseSources() {
    }
}
