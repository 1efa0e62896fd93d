/*
 * Read-only Map base: every mutator throws UnsupportedOperationException, and the entry, key and
 * value views are built on first use and cached. It casts itself to RegularImmutableMap to reach
 * the shared elements array and size, so it works only for that subclass. containsKey and
 * getOrDefault both go through the abstract get and treat a null result as absent. equals and
 * hashCode are defined over the entry set, as Map specifies.
 */
package unnamed;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;
import com.google.common.collect.RegularImmutableMap;

public abstract class ImmutableMapBase2 implements Map, Serializable {
    /**
     * The cached views are transient, so they are rebuilt after deserialization instead of being
     * written out.
     */
    public transient ImmutableMapEntrySet entrySetCache;
    public transient ImmutableKeySet keySetCache;
    public transient ImmutableSubList2 valuesCache;

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean containsKey(Object obj) {
        // A null from get counts as absence, the same rule getOrDefault uses.
        if (get(obj) != null) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean containsValue(Object obj) {
        return values().contains(obj);
    }

    @Override
    public abstract Object get(Object obj);

    @Override
    public final int hashCode() {
        // Summing entry hash codes is what java.util.Map specifies, so equal maps of different
        // classes get the same hash.
        return ValueParamUtils.sumHashCodes(entrySet());
    }

    @Override
    public final boolean isEmpty() {
        if (((RegularImmutableMap) this).size == 0) {
            return true;
        }
        return false;
    }

    @Override
    @Deprecated
    public final Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final AbstractSetView entrySet() {
        ImmutableMapEntrySet immutableMapEntrySet = this.entrySetCache;
        if (immutableMapEntrySet == null) {
            RegularImmutableMap regularImmutableMap = (RegularImmutableMap) this;
            // Built once over the map's elements array and size, then reused on every later call.
            immutableMapEntrySet = new ImmutableMapEntrySet(regularImmutableMap, regularImmutableMap.elements, regularImmutableMap.size);
            this.entrySetCache = immutableMapEntrySet;
        }
        return immutableMapEntrySet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Map) {
            // Comparing entry sets lets this map equal any Map with the same mappings, whatever
            // its class.
            return entrySet().equals(((Map) obj).entrySet());
        }
        return false;
    }

    @Override
    public final Set keySet() {
        ImmutableKeySet immutableKeySet = this.keySetCache;
        if (immutableKeySet == null) {
            RegularImmutableMap regularImmutableMap = (RegularImmutableMap) this;
            // The key view passes start argument 0 here, and values() passes 1; that argument is
            // the only difference between the two views.
            ImmutableSubList2 immutableSubList2 = new ImmutableSubList2(regularImmutableMap.elements, 0, regularImmutableMap.size);
            immutableKeySet = new ImmutableKeySet(regularImmutableMap, immutableSubList2);
            this.keySetCache = immutableKeySet;
        }
        return immutableKeySet;
    }

    @Override
    public final String toString() {
        int i = ((RegularImmutableMap) this).size;
        if (i >= 0) {
            // Presizes the builder at 8 chars per entry, multiplied as a long and capped at 2^30
            // so a huge size cannot overflow the int capacity. For example, size 3 gives capacity
            // 24.
            StringBuilder sb = new StringBuilder((int) Math.min(((long) i) * 8, 1073741824));
            sb.append('{');
            boolean z = true;
            for (Object obj : entrySet()) {
                Map.Entry entry = (Map.Entry) obj;
                // Only entries after the first get a separator, so three entries print as {a=1,
                // b=2, c=3}.
                if (!z) {
                    sb.append(", ");
                }
                sb.append(entry.getKey());
                sb.append('=');
                sb.append(entry.getValue());
                z = false;
            }
            sb.append('}');
            return sb.toString();
        }
        // Reached only when size is negative.
        String format = BuilderTag.format("size cannot be negative but was: ", i);
        throw new IllegalArgumentException(format);
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        Object obj3 = get(obj);
        if (obj3 != null) {
            return obj3;
        }
        return obj2;
    }

    @Override
    public final ImmutableValueCollection values() {
        ImmutableSubList2 immutableSubList2 = this.valuesCache;
        if (immutableSubList2 == null) {
            RegularImmutableMap regularImmutableMap = (RegularImmutableMap) this;
            immutableSubList2 = new ImmutableSubList2(regularImmutableMap.elements, 1, regularImmutableMap.size);
            this.valuesCache = immutableSubList2;
        }
        return immutableSubList2;
    }
}
