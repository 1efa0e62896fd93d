/*
 * Holds a static map from an API name to the client class that serves it, plus a shared pool of
 * six threads.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ClientRegistry {
    public static final HashMap<String, Class<?>> classByApi = new HashMap<>();
    public static final ThreadPoolExecutor executor;

    static {
        HashMap<String, Class<?>> hashMap = classByApi;
        // Registers the single market-info entry only while the map is still empty.
        if (hashMap.size() <= 0) {
            hashMap.put("client.getMarketInfo", MarketInfoClient.class);
        }
        // Core and maximum sizes are both 6, so the 10-second keep-alive does not retire core
        // threads, and extra tasks wait in the unbounded queue.
        executor = new ThreadPoolExecutor(6, 6, 10, TimeUnit.SECONDS, new LinkedBlockingQueue());
        Executors.newFixedThreadPool(1);
    }
}
