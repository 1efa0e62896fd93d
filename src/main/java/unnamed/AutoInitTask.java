package unnamed;

import android.content.Context;

import com.hihonor.push.sdk.HonorPushClient;

/**
 * Push auto-init: initialises the push client for the application at start.
 */
public final class AutoInitTask implements Runnable {
    private final Context context;

    public AutoInitTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        HonorPushClient.getInstance().init(context.getApplicationContext(), true);
    }
}
