/*
 * Resolves host names through the system resolver (InetAddress) and wraps each address in a
 * DnsRecord. The record carries the host, type 1, the configured TTL and the current time. lookup
 * resolves one host and may return null; lookupAll resolves a list and fills each failure with a
 * record from DnsRecord.create.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocalDnsResolver implements AnalysisMode {
    /**
     * This is the TTL in seconds passed to every record through setInterval. lookupAll reads it
     * once, so every record from one call gets the same value.
     */
    public long ttlSeconds = 60L;

    public final DnsRecord resolveHost(String host, long ttl) {
        try {
            // getByName gives a single address, so each record holds exactly one tag.
            String hostAddress = InetAddress.getByName(host).getHostAddress();
            if (hostAddress != null) {
                // A null or empty address string returns null, the same result as a failed
                // resolution.
                if (hostAddress.length() != 0) {
                    DnsRecord record = new DnsRecord();
                    record.setInterval(ttl);
                    record.type = 1;
                    record.key = host;
                    record.tags = Collections.singletonList(hostAddress);
                    // The deadline is stamped with the resolution time in milliseconds.
                    record.deadline = System.currentTimeMillis();
                    return record;
                }
            }
            return null;
        } catch (UnknownHostException e) {
            com.hihonor.servicecore.utils.Logger.Companion.e("LocalDns", "local dns error:" + e.getMessage());
            return null;
        }
    }

    @Override
    public final List<DnsRecord> lookupAll(List<String> list) {
        List<DnsRecord> emptyList;
        long ttlSeconds = this.ttlSeconds;
        // A null or empty input returns an immutable empty list rather than a new ArrayList.
        if (list == null || list.isEmpty()) {
            emptyList = Collections.emptyList();
        } else {
            ArrayList arrayList = new ArrayList();
            for (String str : list) {
                DnsRecord resolveHost = resolveHost(str, ttlSeconds);
                if (resolveHost == null) {
                    // Unresolved hosts still get a record from DnsRecord.create, so the output has
                    // one entry per input, in the same order.
                    resolveHost = DnsRecord.create(str, 1);
                }
                arrayList.add(resolveHost);
            }
            emptyList = arrayList;
        }
        return emptyList;
    }

    @Override
    public final DnsRecord lookup(String str) {
        // Unlike lookupAll, a failed lookup here returns null rather than a created record.
        return resolveHost(str, this.ttlSeconds);
    }

}
