/*
 * Process-wide holder of several maps and a request counter, created lazily by getInstance.
 * getUserInfoCode reads the Integer stored under the getUserInfo key.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class ApiInfoStore {
    public static ApiInfoStore instance;

    public HashMap apiCache = new HashMap();
    public HashMap versionCache = new HashMap();
    public HashMap resultCache = new HashMap();
    public HashMap userInfoCodes = new HashMap();
    /** getUserInfo bookkeeping: time of the last request, whether it called back, and how many were made. */
    public HashMap requestTimes = new HashMap();
    public HashMap callbackStates = new HashMap();
    public int requestCount;

    public WeakReference<Context> contextRef = null;

    public ApiInfoStore() {
        new HashMap<>();
    }

    /**
     * Synchronized so that concurrent first calls build a single instance; every later call
     * returns that same object.
     */
    public static synchronized ApiInfoStore getInstance() {
        if (instance == null) {
            instance = new ApiInfoStore();
        }
        return instance;
    }

    public final int getRequestCount() {
        return requestCount;
    }

    public final int getUserInfoCode() {
        // Returns 0 when nothing is stored under getUserInfo. A stored value must be an Integer or
        // the cast throws, and a stored null throws on unboxing.
        return userInfoCodes.containsKey("getUserInfo") ? ((Integer) userInfoCodes.get("getUserInfo")).intValue() : 0;
    }

}
