/*
 * Rejects a repeated action from the same class when it comes within 300 ms of the last accepted
 * one. Times from SystemClock.elapsedRealtime, which is unaffected by wall-clock changes, are kept
 * per class name in a shared LRU cache.
 */
package unnamed;

import android.os.SystemClock;
import android.util.LruCache;

import com.hihonor.servicecore.utils.LogUtils;

public final class ClickThrottle {
    /**
     * Holds at most 10 class names; an eleventh evicts the least recently used, which is then
     * treated as never seen.
     */
    public static final LruCache<String, Long> recentActions = new LruCache<>(10);

    public static final ClickThrottle INSTANCE = null;

    public static final boolean isValidAction(Class clazz) {
        String name = clazz.getName();
        LruCache<String, Long> cache = recentActions;
        Long last = cache.get(name);
        long now = SystemClock.elapsedRealtime();
        boolean valid;
        if (last != null) {
            long gap = now - last;
            LogUtils.Companion.d("isValidAction->gap:%s", Long.valueOf(gap));
            // A rejected action keeps the stored time, so the window runs from the last accepted
            // one: accepted at 1000, rejected at 1200 (gap 200), accepted at 1350 (gap 350).
            if (gap <= 300L) {
                valid = false;
                LogUtils.Companion.d("isValidAction->result:%s", Boolean.valueOf(valid));
                return valid;
            }

            cache.put(name, now);
        } else {
            cache.put(name, now);
        }

        valid = true;
        LogUtils.Companion.d("isValidAction->result:%s", Boolean.valueOf(valid));
        return valid;
    }
}
