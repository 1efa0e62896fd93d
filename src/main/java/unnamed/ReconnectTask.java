package unnamed;

import java.util.Arrays;

/**
 * Posted by HosServiceClient.bindService 3 s after it asks to bind: a bind still pending then
 * counts as timed out, and the queued requests are answered with error 1010.
 */
public final class ReconnectTask implements Runnable {
    public final HosServiceClient client;

    public ReconnectTask(HosServiceClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        if (client.bindState == 3) {
            LogUtils4.Companion.debug("log_hos_sdk->bindService timeout", Arrays.copyOf(new Object[0], 0));
            client.finishWithCode(4, null);
        }
    }
}
