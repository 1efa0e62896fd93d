package unnamed;

import java.util.List;

public abstract class EntryProvider<Type extends ExtensionApi> {
    /**
     * Each entry pairs a key with its extension implementation.
     */
    public abstract List<Pair4<Key2, Type>> getEntries();
}
