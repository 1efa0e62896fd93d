/*
 * Shares one connection to a connectable source among all current subscribers. The first
 * subscriber creates a RefCountConnection and triggers connect, and later subscribers reuse it.
 * When the count of active subscribers falls back to zero, the connection is dropped and the
 * source is disposed or reset. The current-connection slot, the count and the flags are guarded by
 * this object's monitor, while subscribing to and connecting the source run outside the lock. Each
 * RefCountSubscriber gives back its share of the count at most once, on error, completion or
 * dispose.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Publisher;
import io.reactivex.Observer;
import io.reactivex.Observable;

public final class ConnectableRefCount<T> extends Observable<T> {
    /**
     * This is the live connection, or null when none exists. Read and write it only while holding
     * this object's monitor.
     */
    public RefCountConnection connection;
    /**
     * This is the number of subscribers that must be present before connect runs. The constructor
     * fixes it at 1, so the first subscriber connects.
     */
    public final int subscriberCount;
    public final SubscribableSource<T> source;

    /**
     * Called on a terminal event. For a LegacyPublishSource, the current slot is cleared whenever
     * it matches, and the count is decremented even for a connection that is no longer current;
     * reaching zero disposes the source. For any other source, only the current connection is
     * touched, and the slot is cleared only when its count hits zero.
     */
    public final void releaseConnection(RefCountConnection connection) {
        synchronized(this) {
            RefCountConnection tmp;
            if (this.source instanceof LegacyPublishSource) {
                tmp = this.connection;
                if (tmp != null && tmp == connection) {
                    this.connection = null;
                    Objects.requireNonNull(connection);
                }

                tmp = connection;
                long n = connection.subscriptionCount - 1L;
                tmp.subscriptionCount = n;
                if (n == 0L) {
                    this.disposeSource(connection);
                }
            } else {
                tmp = this.connection;
                if (tmp != null && tmp == connection) {
                    Objects.requireNonNull(connection);
                    long n = connection.subscriptionCount - 1L;
                    connection.subscriptionCount = n;
                    if (n == 0L) {
                        this.connection = null;
                        this.disposeSource(connection);
                    }
                }
            }

        }
    }

    public ConnectableRefCount(SubscribableSource<T> source) {
        super();
        TimeUnit unit = TimeUnit.NANOSECONDS;
        this.source = source;
        this.subscriberCount = 1;
    }

    /**
     * A Disposable source is disposed directly. A ResettableConnectable source receives the connection's
     * Disposable. Other sources are left alone.
     */
    public final void disposeSource(RefCountConnection connection) {
        if (this.source instanceof Disposable) {
            ((Disposable)this.source).dispose();
        } else if (this.source instanceof ResettableConnectable) {
            ((ResettableConnectable)this.source).onResult((Disposable)connection.get());
        }
    }

    /**
     * Runs from RefCountConnection.run and from a subscriber's dispose. It acts only if the count
     * is still zero and the connection is still current, so a subscriber that arrived in the
     * meantime keeps the connection alive.
     */
    public final void cleanupConnection(RefCountConnection rc) {
        synchronized(this) {
            if (rc.subscriptionCount == 0L && rc == this.connection) {
                this.connection = null;
                // The Disposable is read before DisposableHelper.dispose, because that call swaps
                // in the DISPOSED marker and the stored value would be lost.
                Disposable tb = (Disposable)rc.get();
                DisposableHelper.dispose(rc);
                if (this.source instanceof Disposable) {
                    ((Disposable)this.source).dispose();
                } else if (this.source instanceof ResettableConnectable) {
                    // A null value means accept has not yet stored the connection's Disposable.
                    // The flag makes accept hand it to the source when it arrives.
                    if (tb == null) {
                        rc.disposed = true;
                    } else {
                        ((ResettableConnectable)this.source).onResult(tb);
                    }
                }
            }

        }
    }

    @Override
    public final void subscribeActual(Observer<? super T> s) {
        ConnectableRefCount.RefCountConnection conn;
        boolean connect = false;
        synchronized(this) {
            conn = this.connection;
            if (conn == null) {
                conn = new ConnectableRefCount.RefCountConnection(this);
                this.connection = conn;
            }

            long c = conn.subscriptionCount;
            conn.subscriptionCount = c + 1L;
            if (!conn.connected && conn.subscriptionCount == (long)this.subscriberCount) {
                RefCountConnection tmp = conn;
                tmp.connected = true;
                connect = true;
            }

        }

        // Subscribing comes before connect, so the new subscriber is already attached when items
        // begin to flow.
        this.source.subscribe(new ConnectableRefCount.RefCountSubscriber(s, this, conn));
        if (connect) {
            this.source.connect(conn);
        }

    }

    /**
     * Receives the source's connection Disposable through accept. It extends AtomicReference so
     * that DisposableHelper can replace and dispose that value atomically.
     */
    public static final class RefCountConnection extends AtomicReference<Disposable> implements Runnable, ThrowingConsumer {
        private static final long serialVersionUID = -4552101107598366241L;
        public final ConnectableRefCount<?> parent;
        public boolean connected;
        public boolean disposed;
        /**
         * Counts the subscribers currently attached, and is guarded by the parent's monitor.
         */
        public long subscriptionCount;

        public RefCountConnection(ConnectableRefCount<?> parent) {
            this.parent = parent;
        }

        @Override
        public final void run() {
            this.parent.cleanupConnection(this);
        }

        @Override
        public final void accept(Object o) throws Exception {
            Disposable t = (Disposable) o;
            // Stores the Disposable first. If cleanup already ran, it is forwarded at once.
            // disposed is set only for ResettableConnectable sources, so the cast holds.
            DisposableHelper.replace(this, t);
            synchronized(this.parent) {
                if (this.disposed) {
                    ((ResettableConnectable)this.parent.source).onResult(t);
                }

            }
        }
    }

    /**
     * The AtomicBoolean is flipped by the first of onError, onComplete or dispose. Only that first
     * call releases the connection, so one subscriber never decrements the count twice.
     */
    public static final class RefCountSubscriber<T> extends AtomicBoolean implements Observer<T>, Disposable {
        private static final long serialVersionUID = -7419642935409022375L;
        public final ConnectableRefCount.RefCountConnection connection;
        public final Observer<? super T> downstream;
        public final ConnectableRefCount<T> parent;
        public Disposable upstream;

        public RefCountSubscriber(Observer<? super T> downstream, ConnectableRefCount<T> parent, ConnectableRefCount.RefCountConnection connection) {
            this.downstream = downstream;
            this.parent = parent;
            this.connection = connection;
        }

        @Override
        public final void onSubscribe(Disposable d) {
            // A second onSubscribe is rejected by validate, and the earlier upstream is kept.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }

        }

        @Override
        public final void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public final void onError(Throwable e) {
            // An error that arrives after termination or dispose is routed to RxJavaPlugins
            // instead of the downstream.
            if (this.compareAndSet(false, true)) {
                this.parent.releaseConnection(this.connection);
                this.downstream.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }

        }

        @Override
        public final void onComplete() {
            // A completion that arrives after termination or dispose is dropped.
            if (this.compareAndSet(false, true)) {
                this.parent.releaseConnection(this.connection);
                this.downstream.onComplete();
            }

        }

        @Override
        public final void dispose() {
            // upstream is set only in onSubscribe, so dispose must come after it. Disposing
            // upstream happens on every call, even a repeated one.
            this.upstream.dispose();
            if (this.compareAndSet(false, true)) {
                ConnectableRefCount<T> p = this.parent;
                ConnectableRefCount.RefCountConnection conn = this.connection;
                synchronized(p) {
                    // The decrement applies only while this subscriber's connection is still
                    // current. Cleanup runs only when the count reaches zero on a connected
                    // connection. Example: two subscribers dispose in turn, and the count goes 2→1
                    // with no action, then 1→0 and cleanup runs.
                    if (this.parent.connection == conn) {
                        long c = conn.subscriptionCount - 1L;
                        conn.subscriptionCount = c;
                        if (c == 0L && conn.connected) {
                            this.parent.cleanupConnection(conn);
                        }
                    }

                }
            }

        }
    }
}
