/*
 * Refreshes the location on execute when it is due, then keeps refreshing every 30 minutes by
 * reposting a runnable on a main-thread Handler.
 */
package com.hihonor.adsdk.base.location;

import android.os.Handler;
import android.os.Looper;

public class LocationRefreshTimer implements RefreshTask {
    /**
     * 30 * 60 * 1000 = 1,800,000 ms.
     */
    private static final long REFRESH_INTERVAL_MS = 30 * 60 * 1000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Starts at 0, so the first execute always refreshes, because now minus 0 exceeds the
     * interval.
     */
    private long lastRefreshTime;

    @Override
    public void execute() {
        long now = System.currentTimeMillis();
        //i、超过30分钟，更新一次位置；ii、位置为null，更新一次位置
        if ((now - lastRefreshTime) > REFRESH_INTERVAL_MS || LocationProvider.getInstance().getAddress() == null) {
            LocationProvider.getInstance().refreshLocation();
        }
        lastRefreshTime = now;

        handler.postDelayed(new RefreshRunnable(), REFRESH_INTERVAL_MS);
    }

    public class RefreshRunnable implements Runnable {

        @Override
        public void run() {
            LocationProvider.getInstance().refreshLocation();
            // Each run refreshes unconditionally and schedules the next one, so the chain repeats
            // with no stop.
            handler.postDelayed(new RefreshRunnable(), REFRESH_INTERVAL_MS);
        }
    }
}
