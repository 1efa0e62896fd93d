/*
 * Single boolean flag guarded by the object's monitor: signal sets it once, and consume reads it
 * and clears it.
 */
package unnamed;

import com.google.android.exoplayer2.util.Clock;

public final class OneShotSignal {
    // Default signal state (not ready)
    public boolean flag = false;

    public OneShotSignal() {}

    public OneShotSignal(Clock timeSource) {}

    /**
     * Returns whether a signal was pending and clears it, so a second call without a new signal
     * returns false.
     */
    public final synchronized boolean consume() 
    {
        boolean previous = flag;
        flag = false;
        return previous;
    }

    /**
     * Returns true only when the flag goes from false to true; repeated calls return false until
     * consume clears it.
     */
    public final synchronized boolean signal() 
    {
        if (flag) 
        {
            // Already signaled
            return false;
        }
        flag = true;
        // Wakes any threads waiting on this object's monitor.
        notifyAll();
        return true;
    }
}
