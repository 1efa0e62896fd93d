package unnamed;

import java.util.List;

/**
 * One way of resolving host names into records (the system resolver, or a configured HTTP DNS
 * provider). A host that cannot be resolved gives null from lookup.
 */
public interface AnalysisMode {
    List<DnsRecord> lookupAll(List<String> hosts);

    DnsRecord lookup(String host);
}
