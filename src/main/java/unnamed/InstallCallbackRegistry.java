/*
 * A process-wide registry that stores InstallCallbacks under random UUID keys. A string key can
 * then stand in for the callback and be resolved later. The concurrent map lets any thread
 * register, look up and remove callbacks.
 */
package unnamed;

import android.text.TextUtils;

import com.huawei.appgallery.marketinstallerservice.api.InstallCallback;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class InstallCallbackRegistry {

    public static ConcurrentHashMap callbacks = new ConcurrentHashMap();

    public static ConcurrentHashMap sessions = new ConcurrentHashMap();

    /**
     * A null or empty key, or an unknown one, gives null.
     */
    public static InstallCallback getCallback(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        Object obj = callbacks.get(key);
        return (InstallCallback) obj;
    }

    /**
     * A null callback gives "", which getCallback and unregister treat as no key. Each call adds a
     * new key, even for a callback already registered.
     */
    public static String register(InstallCallback cb) {
        if (cb == null) {
            return "";
        }
        String key = UUID.randomUUID().toString();
        callbacks.put(key, cb);
        return key;
    }

    public static void unregister(String key) {
        if (!TextUtils.isEmpty(key)) {
            callbacks.remove(key);
        }
    }

}
