/*
 * Contract for a component that estimates the current bitrate and notifies listeners, each through
 * its Handler, of every bandwidth sample. The nested ListenerList keeps each listener with its
 * Handler in a holder, and removal flags that holder as released.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.TransferListener;

import android.os.Handler;

import java.util.concurrent.CopyOnWriteArrayList;

public interface BandwidthMeter {

    void release();

    void addEventListener(Handler handler, EventListener listener);

    TransferListener getTransferListener();

    void removeEventListener(EventListener listener);

    long getBitrateEstimate();

    interface EventListener {

        void onBandwidthSample(int elapsedMs, long bytesTransferred, long bitrateEstimate);

        final class ListenerList {

            /**
             * Copy-on-write, so removing inside the loop in removeListener iterates a snapshot and
             * cannot throw ConcurrentModificationException.
             */
            public final CopyOnWriteArrayList<ListenerHolder> listeners = new CopyOnWriteArrayList<>();

            public final void removeListener(EventListener listener) {
                // Matches by identity, not equals, and removes every holder registered for that
                // listener.
                for (ListenerHolder holder : this.listeners) {
                    if (holder.listener == listener) {
                        holder.released = true;
                        this.listeners.remove(holder);
                    }
                }
            }

            public static final class ListenerHolder {

                public boolean released;

                public final Handler handler;

                public final EventListener listener;

                public ListenerHolder(Handler handler, EventListener listener) {
                    this.handler = handler;
                    this.listener = listener;
                }
            }
        }
    }
}
