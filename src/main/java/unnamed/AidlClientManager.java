/*
 * Keeps one process-wide client manager, created lazily under the class lock from the first
 * non-null Context passed to getInstance; later calls only replace the static appContext.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;

public final class AidlClientManager extends BaseClientManager {

    public static AidlClientManager instance;

    public static Context appContext;

    public IBinder binder;

    public AidlClientManager(Context context) {
        super(context);
    }

    public static AidlClientManager getInstance(Context context) {
        // A null context returns null and leaves both statics untouched.
        if (context == null) {
            return null;
        }
        appContext = context;
        synchronized (AidlClientManager.class) {
            if (instance == null) {
                AppUtils2.logWhen("AIDLClientManager", "AIDLClientManager init", true);
                instance = new AidlClientManager(context);
            }
            return instance;
        }
    }
}
