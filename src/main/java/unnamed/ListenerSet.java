/*
 * Sends events to a set of listeners through a handler made from a clock and a Looper. Each queued
 * event is paired with a snapshot of the current listeners, moved to a drain queue on flush, and
 * run in order. A flush started while another is draining only appends, so nested sends run after
 * the current events rather than inside them. release marks every holder released, gives holders
 * needing a flush a final invokeListener call with their built flags, then empties the set.
 */
package unnamed;

import android.os.Looper;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerSet<T> {
    public final pk0 clock;
    public final ListenerCallback<T> invoker;
    public final js2 handler;
    public final ArrayDeque<Runnable> pendingRunnables;
    public final ArrayDeque<Runnable> queuedRunnables;
    public boolean released;

    public final CopyOnWriteArraySet<ListenerHolder<T>> listeners;

    public ListenerSet(CopyOnWriteArraySet<ListenerHolder<T>> copyOnWriteArraySet, Looper looper, pk0 clock, ListenerCallback<T> listenerCallback) {
        this.clock = clock;
        this.listeners = copyOnWriteArraySet;
        this.invoker = listenerCallback;
        this.queuedRunnables = new ArrayDeque<>();
        this.pendingRunnables = new ArrayDeque<>();
        this.handler = clock.b(looper, new f14(this));
    }

    public void flushEvents() {
        if (this.pendingRunnables.isEmpty()) {
            return;
        }
        if (!this.handler.a()) {
            js2 handler = this.handler;
            handler.c(handler.f(0));
        }
        // Re-entrant calls only enqueue; the outermost call drains the queue.
        boolean z = !this.queuedRunnables.isEmpty();
        this.queuedRunnables.addAll(this.pendingRunnables);
        this.pendingRunnables.clear();
        if (z) {
            return;
        }
        // Each runnable is peeked, run, then removed, so while it runs the queue is non-empty and
        // a re-entrant flush sees z true and only enqueues.
        while (!this.queuedRunnables.isEmpty()) {
            this.queuedRunnables.peekFirst().run();
            this.queuedRunnables.removeFirst();
        }
    }

    public void queueEvent(int i, EventCallback<T> eventCallback) {
        CopyOnWriteArraySet<ListenerHolder<T>> copyOnWriteArraySet = this.listeners;
        // Copying the set fixes the recipients at queue time: listeners added or removed before
        // the flush do not change who receives this event.
        this.pendingRunnables.add(new g14(new CopyOnWriteArraySet(copyOnWriteArraySet), i, eventCallback));
    }

    public void release() {
        for (ListenerHolder<T> listenerHolder : this.listeners) {
            ListenerCallback<T> listenerCallback = this.invoker;
            listenerHolder.released = true;
            if (listenerHolder.needsFlush) {
                listenerCallback.invokeListener(listenerHolder.listener, listenerHolder.flagsBuilder.b());
            }
        }
        this.listeners.clear();
        this.released = true;
    }

    /**
     * With an idle drain queue the event runs at once; from inside another event's callback it
     * runs after the events already queued.
     */
    public void sendEvent(int i, EventCallback<T> eventCallback) {
        queueEvent(i, eventCallback);
        flushEvents();
    }

    public interface EventCallback<T> {
        void invoke(T listener);
    }

    public interface ListenerCallback<T> {
        void invokeListener(T listener, c82 flags);
    }

    public static final class ListenerHolder<T> {
        public c82.a flagsBuilder;
        public boolean needsFlush;
        public final T listener;
        public boolean released;

        public ListenerHolder(T t) {
            this.listener = t;
            this.flagsBuilder = new c82.a();
        }

        /**
         * Holders compare and hash by their listener, so the set keeps at most one holder per
         * equal listener.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || ListenerHolder.class != obj.getClass()) {
                return false;
            }
            return this.listener.equals(((ListenerHolder) obj).listener);
        }

        public final int hashCode() {
            return this.listener.hashCode();
        }
    }
}
