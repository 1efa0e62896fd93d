/*
 * Entry of a HybridSortedMap that sorts by key and follows the Map.Entry contract for equals and
 * hashCode, so it equals any entry with an equal key and value. Writes go through setValue, which
 * first has the owning map run checkMutable.
 */
package unnamed;

import java.util.Map;

public final class SortedMapEntry implements Map.Entry, Comparable {
    public final Comparable key;
    public Object value;
    public final HybridSortedMap this$0;

    public SortedMapEntry(HybridSortedMap sortedTable, Comparable comparable, Object obj) {
        this.this$0 = sortedTable;
        this.key = comparable;
        this.value = obj;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // Throws ClassCastException for an argument that is not a SortedMapEntry, and
        // NullPointerException when this key is null.
        SortedMapEntry sortedMapEntry = (SortedMapEntry) obj;
        return this.key.compareTo(sortedMapEntry.key);
    }

    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof Map.Entry)
                && (this.key == null ? ((Map.Entry) obj).getKey() == null : this.key.equals(((Map.Entry) obj).getKey()))
                && (this.value == null ? ((Map.Entry) obj).getValue() == null : this.value.equals(((Map.Entry) obj).getValue())));
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    public final int hashCode() {
        Comparable comparable = this.key;
        int valueHash = 0;
        int hashCode = comparable != null ? comparable.hashCode() : 0;
        Object obj = this.value;
        if (obj != null) {
            valueHash = obj.hashCode();
        }
        // Key hash XOR value hash with null as 0, as Map.Entry requires; e.g. hashes 6 and 3 give
        // 5.
        return hashCode ^ valueHash;
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        HybridSortedMap sortedTable = this.this$0;
        // The check runs before the write, so if it throws the old value stays.
        sortedTable.checkMutable();
        Object oldValue = this.value;
        this.value = obj;
        return oldValue;
    }

    public final String toString() {
        return this.key + "=" + this.value;
    }
}
