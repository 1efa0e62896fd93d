package unnamed;

/**
 * The rest client's in-memory DNS records. NetworkStateReceiver clears them when the network
 * changes, so the next lookups resolve again.
 */
public final class DnsCache {
    private DnsCache() {
    }

    public static void clear() {
        DnsManager.getInstance().dnsRecords.clear();
    }
}
