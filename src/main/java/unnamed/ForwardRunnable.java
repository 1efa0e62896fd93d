/*
 * Holds one bandwidth sample (index, start and end time) and, when run, reports it to the listener
 * of the given ListenerHolder. Because it is a Runnable, delivery can be posted to another thread.
 */
package unnamed;

import unnamed.BandwidthMeter.EventListener.ListenerList.ListenerHolder;

public final class ForwardRunnable implements Runnable {
    public final ListenerHolder owner;
    public final int index;
    public final long startTime;
    public final long endTime;

    public ForwardRunnable(ListenerHolder owner, int index, long startTime, long endTime) {
        this.owner = owner;
        this.index = index;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void run() {
        // owner.listener is read when run() executes, not when this object is built.
        this.owner.listener.onBandwidthSample(
                this.index, this.startTime, this.endTime
        );
    }
}
