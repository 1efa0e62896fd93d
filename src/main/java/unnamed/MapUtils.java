/*
 * Map helpers over LiteMapField values. mergeWith returns the destination unchanged when the
 * source is empty. Otherwise it merges into a mutable copy when the destination is frozen, so a
 * shared frozen map is never written to. rejectEntries returns for an empty map.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public final class MapUtils {
    public static final Object java_util_Map_mergeWith__impl(Object dest, Object src) {
        LiteMapField mapField = (LiteMapField) dest;
        AbstractMap other = (LiteMapField) src;
        if (!other.isEmpty()) {
            // A frozen destination is replaced by a new map: an empty one, or a copy of its
            // entries. The caller must use the returned map, not dest.
            if (!mapField.isMutable) {
                if (mapField.isEmpty()) {
                    mapField = new LiteMapField();
                } else {
                    mapField = new LiteMapField(mapField);
                }
            }
            mapField.ensureMutable();
            if (!other.isEmpty()) {
                mapField.putAll(other);
            }
        }
        return mapField;
    }

    public static final void kotlin_collections_rejectEntries__impl(Object mapData, Object metadata) {
        LiteMapField mapField = (LiteMapField) mapData;
        MapEntryMetadata entryMetadata = (MapEntryMetadata) metadata;
        if (!mapField.isEmpty()) {
            Iterator iterator = mapField.entrySet().iterator();
            if (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                entry.getKey();
                entry.getValue();
                // Any entry ends in a NullPointerException.
                throw null;
            }
        }
    }
}
