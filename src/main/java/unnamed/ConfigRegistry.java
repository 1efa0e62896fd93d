/*
 * Process-wide registry, reached through a holder singleton, that stores copies of DnsRecord
 * entries keyed by their key.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class ConfigRegistry {
    public final ConcurrentHashMap cfoMap = new ConcurrentHashMap<>();

    public static final class SingletonHolder {
        public static final ConfigRegistry INSTANCE = new ConfigRegistry();
    }

    /**
     * Null or empty lists are ignored. Each record's copy is set to state 1 before it is stored,
     * and a null key would make ConcurrentHashMap.put throw.
     */
    public final void registerAll(List list) {
        if (list != null && !list.isEmpty()) {
            for (DnsRecord syncTask2 : (List<DnsRecord>) list) {
                DnsRecord copy = syncTask2.copy();
                copy.state = 1;
                this.cfoMap.put(copy.key, copy);
            }
        }
    }
}
