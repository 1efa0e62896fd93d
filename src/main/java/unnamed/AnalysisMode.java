package unnamed;

import java.util.List;

/**
 * One way of resolving host names into records (the system resolver, or a configured HTTP DNS
 * provider). A host that cannot be resolved gives null from lookup.
 */
public interface AnalysisMode {
    List<SyncTask2> lookupAll(List<String> hosts);

    SyncTask2 lookup(String host);
}
