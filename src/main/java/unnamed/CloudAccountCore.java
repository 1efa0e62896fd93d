package unnamed;

import android.content.Context;

/**
 * Holder of the account SDK's application context, used by CloudAccountHelper: {@code instance} is touched
 * before each call and {@link #init} keeps the first application context given.
 */
public final class CloudAccountCore {
    public static final CloudAccountCore instance = new CloudAccountCore();
    public static Context context;

    public static synchronized void init(Context ctx) {
        if (context == null && ctx != null) {
            context = ctx.getApplicationContext();
        }
    }
}
