/*
 * Runs one attempt of a fetch for the owning FetchController. It first hands the controller's
 * store to the task runner. It then either processes the request when a network is connected, or
 * queues a RetryTask with the same count. A NetworkException reschedules the request with the
 * count raised by one, and onComplete runs after every attempt.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkRetryTask implements Runnable {

    public final FetchController owner;
    public final FetchRequest request;
    public final int retryCount;
    public final Runnable onComplete;

    public NetworkRetryTask(FetchController owner, FetchRequest request, int retryCount, Runnable onComplete){
        this.owner = owner;
        this.request = request;
        this.retryCount = retryCount;
        this.onComplete = onComplete;
    }

    @Override
    public void run() {
        final FetchController owner = this.owner;
        final FetchRequest request = this.request;
        final int retryCount = this.retryCount;
        final Runnable onComplete = this.onComplete;

        try {
            // This runs before the connectivity check, so it happens on every attempt, including
            // attempts that end in a retry.
            owner.taskRunner.runTask(new NativeCardWrapper(owner.store));
            // The "connectivity" service is the ConnectivityManager. A null active network is
            // treated the same as a disconnected one.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) owner.context.getSystemService("connectivity"))
                    .getActiveNetworkInfo();
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                // The count is not raised here. Only a NetworkException raises it; for example,
                // attempt 2 failing that way is rescheduled as 3.
                owner.taskRunner.runTask(new RetryTask(owner, request, retryCount));
            } else {
                owner.process(request, retryCount);
            }
        } catch (NetworkException e) {
            owner.scheduler.schedule(request, retryCount + 1);
        } finally {
            // This runs even when another exception escapes the try block.
            onComplete.run();
        }
    }
}
