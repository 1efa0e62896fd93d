/*
 * Network-type listener that, under the PhoneMetadata lock, records a new type and, for most
 * types, starts a fresh measurement window.
 */
package unnamed;

public final class ConnectionStateListener implements NetworkMonitor.NetworkListener {
    public final PhoneMetadata owner;

    public ConnectionStateListener(PhoneMetadata phoneMetadata) {
        this.owner = phoneMetadata;
    }

    @Override
    public final void onNetworkTypeChanged(int i) {
        PhoneMetadata phoneMetadata = this.owner;
        synchronized (phoneMetadata) {
            int i2 = phoneMetadata.networkType;
            // The update happens only when no type is recorded yet (0) or forceUpdate is set, and
            // the new type differs from the stored one.
            if ((i2 == 0 || phoneMetadata.forceUpdate) && i2 != i) {
                phoneMetadata.networkType = i;
                // Types 1, 0 and 8 only update networkType. Every other type also triggers the
                // accumulate-and-reset work below.
                if (!(i == 1 || i == 0 || i == 8)) {
                    phoneMetadata.currentType = phoneMetadata.resolveType(i);
                    long now = phoneMetadata.clock.now();
                    // The elapsed time is now minus lastTimestamp, or 0 while sampleCount is 0.
                    // For example, 1000 and 4500 give 3500. The value is cast to int.
                    phoneMetadata.accumulate((int) (phoneMetadata.sampleCount > 0 ? now - phoneMetadata.lastTimestamp : 0), phoneMetadata.totalDuration, phoneMetadata.currentType);
                    phoneMetadata.lastTimestamp = now;
                    // Clears the counters and empties the stats buffer, with head back at -1, so
                    // the next window starts from nothing.
                    phoneMetadata.totalDuration = 0L;
                    phoneMetadata.resetCount = 0L;
                    phoneMetadata.flag = 0L;
                    StatsBuffer statsBuffer = phoneMetadata.statsBuffer;
                    statsBuffer.entries.clear();
                    statsBuffer.head = -1;
                    statsBuffer.nextIndex = 0;
                    statsBuffer.totalWeight = 0;
                }
            }
        }
    }
}
