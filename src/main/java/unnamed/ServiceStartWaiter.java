/*
 * A Runnable that waits up to 4000 ms on the manager's startLatch and calls handleStartTimeout if
 * the wait fails.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ServiceStartWaiter implements Runnable {
    public final AidlClientManager serviceManager;

    public ServiceStartWaiter(AidlClientManager manager) {
        this.serviceManager = manager;
    }

    @Override
    public final void run() {
        try {
            // await returns false only when the time runs out before the latch reaches zero.
            boolean await = this.serviceManager.startLatch.await(4000L, TimeUnit.MILLISECONDS);
            AppUtils2.logWhen("AIDLClientManager", "startService await", true);
            if (!await) {
                AidlClientManager.handleStartTimeout(this.serviceManager);
            }
        } catch (InterruptedException e) {
            AppUtils2.logWhen("AIDLClientManager", "serviceStartDownLatch InterruptedException", true);
            // An interrupt is treated the same as a timeout.
            AidlClientManager.handleStartTimeout(this.serviceManager);
        }
    }
}
