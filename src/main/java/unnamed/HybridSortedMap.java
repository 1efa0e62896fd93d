/*
 * Sorted map that keeps up to capacity entries with the smallest keys in a key-sorted list and
 * puts every other entry in an overflow TreeMap. Lookups binary-search the list and fall back to
 * the overflow map; put moves the list's largest entry into the overflow when the list is full,
 * and removeAt refills the list from the smallest overflow entry. Both stores start as immutable
 * empty collections and become mutable ones on first write. Iteration walks the list, then the
 * overflow, and every mutator first calls checkMutable, which rejects writes while readOnly is
 * set.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class HybridSortedMap<K extends Comparable<K>, V> extends AbstractMap<K, V> {
    public static final int ZERO = 0;
    /**
     * When true, checkMutable makes every mutating call, including setValue on entries and removal
     * through iterators, throw UnsupportedOperationException.
     */
    public boolean readOnly = false;
    /**
     * Created lazily by entrySet and then reused for later calls.
     */
    public volatile EntrySet entrySetView;
    /**
     * Maximum number of entries held in arrayEntries; a key whose sorted position is at or past
     * this index goes to overflowMap.
     */
    public final int capacity;
    public List<MapEntry> arrayEntries;
    public Map<K, V> overflowMap;

    /**
     * Shared iterable and iterator with no elements, handed out when the overflow map is empty so
     * callers iterate without touching it.
     */
    public static final class EmptyIterators {
        public static final Iterable<Object> EMPTY_ITERABLE = new Iterable<Object>() {
            @Override
            public final Iterator<Object> iterator() {
                return EmptyIterators.EMPTY_ITERATOR;
            }
        };
        public static final Iterator<Object> EMPTY_ITERATOR = new Iterator<Object>() {
            @Override
            public final boolean hasNext() {
                return false;
            }

            @Override
            public final Object next() {
                throw new NoSuchElementException();
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    /**
     * Walks arrayEntries by index and, once past the last index, switches to an iterator over
     * overflowMap that is created on first need.
     */
    public final class EntryIterator implements Iterator<Map.Entry<K, V>> {
        public int index = -1;
        public boolean nextCalled;
        public Iterator<Map.Entry<K, V>> overflowIterator;

        public final Iterator<Map.Entry<K, V>> getOverflowIterator() {
            if (this.overflowIterator == null) {
                this.overflowIterator = HybridSortedMap.this.overflowMap.entrySet().iterator();
            }
            return this.overflowIterator;
        }

        @Override
        public final boolean hasNext() {
            if (this.index + 1 < HybridSortedMap.this.arrayEntries.size()) {
                return true;
            }
            return getOverflowIterator().hasNext();
        }

        @Override
        public final Map.Entry<K, V> next() {
            this.nextCalled = true;
            this.index++;
            // Incrementing index before the size check lets index keep growing past the list while
            // the overflow iterator supplies the entries.
            return this.index < HybridSortedMap.this.arrayEntries.size() ? HybridSortedMap.this.arrayEntries.get(this.index) : getOverflowIterator().next();
        }

        @Override
        public final void remove() {
            if (!this.nextCalled) {
                throw new IllegalStateException("remove() was called before next()");
            }
            this.nextCalled = false;
            HybridSortedMap<K, V> map = HybridSortedMap.this;
            int zero = HybridSortedMap.ZERO;
            map.checkMutable();
            // removeAt shifts later list entries left and may append the smallest overflow entry,
            // so index is moved back one to make the next call to next return the entry that slid
            // into the removed slot.
            if (this.index < HybridSortedMap.this.arrayEntries.size()) {
                HybridSortedMap<K, V> owner = HybridSortedMap.this;
                int current = this.index;
                this.index = current - 1;
                owner.removeAt(current);
                return;
            }
            getOverflowIterator().remove();
        }
    }

    public final class EntrySet extends AbstractSet<Map.Entry<K, V>> {
        @Override
        public final boolean add(Map.Entry<K, V> entry) {
            if (!contains(entry)) {
                HybridSortedMap.this.put(entry.getKey(), entry.getValue());
                return true;
            }
            return false;
        }

        @Override
        public final void clear() {
            HybridSortedMap.this.clear();
        }

        /**
         * Matches when the map's value for the entry's key equals the entry's value, with two
         * nulls counting as equal.
         */
        @Override
        public final boolean contains(Object o) {
            Map.Entry entry = (Map.Entry) o;
            V v = (V) HybridSortedMap.this.get(entry.getKey());
            Object value = entry.getValue();
            return v == value || (v != null && v.equals(value));
        }

        @Override
        public final Iterator<Map.Entry<K, V>> iterator() {
            return new EntryIterator();
        }

        @Override
        public final boolean remove(Object o) {
            Map.Entry entry = (Map.Entry) o;
            if (contains(entry)) {
                HybridSortedMap.this.remove(entry.getKey());
                return true;
            }
            return false;
        }

        @Override
        public final int size() {
            return HybridSortedMap.this.size();
        }
    }

    /**
     * Key-value pair stored in arrayEntries; it orders by key alone, while equals and hashCode
     * compare both key and value as the Map.Entry contract requires.
     */
    public final class MapEntry implements Comparable<MapEntry>, Map.Entry<K, V> {
        public final K key;
        public V value;

        public MapEntry(Map.Entry<K, V> rhs) {
            this.key = rhs.getKey();
            this.value = rhs.getValue();
        }

        public MapEntry(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public final int compareTo(MapEntry other) {
            return this.key.compareTo(other.key);
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Map.Entry)) {
                return false;
            }
            Map.Entry entry = (Map.Entry) o;
            K k = this.key;
            Object key = entry.getKey();
            if (k == null) {
                if (key != null) {
                    return false;
                }
            } else if (!k.equals(key)) {
                return false;
            }
            V v = this.value;
            Object value = entry.getValue();
            if (v == null) {
                return value == null;
            }
            return v.equals(value);
        }

        @Override
        public final K getKey() {
            return this.key;
        }

        @Override
        public final V getValue() {
            return this.value;
        }

        @Override
        public final int hashCode() {
            K k = this.key;
            int hashCode = k == null ? 0 : k.hashCode();
            V v = this.value;
            // Key hash XOR value hash, with null counted as 0, matching the hash that Map.Entry
            // implementations use.
            return hashCode ^ (v != null ? v.hashCode() : 0);
        }

        @Override
        public final V setValue(V object) {
            HybridSortedMap<K, V> map = HybridSortedMap.this;
            int zero = HybridSortedMap.ZERO;
            map.checkMutable();
            V v = this.value;
            this.value = object;
            return v;
        }

        @Override
        public final String toString() {
            String keyText = String.valueOf(this.key);
            String valueText = String.valueOf(this.value);
            StringBuilder sb = new StringBuilder(keyText.length() + 1 + valueText.length());
            sb.append(keyText);
            sb.append("=");
            sb.append(valueText);
            return sb.toString();
        }
    }

    // Returns the index of the key in the array part, or -(insertion point + 1) when absent.
    public final int binarySearch(K key) {
        int low = 0;
        int high = this.arrayEntries.size() - 1;
        // Checking the last entry first lets keys larger than all list keys skip the loop: with
        // three entries high is 2 and the result is -4, which put turns into insertion point 3. An
        // empty list leaves high at -1 and returns -1, insertion point 0.
        if (high >= 0) {
            int cmp = key.compareTo(this.arrayEntries.get(high).key);
            if (cmp > 0) {
                return (-high) - 2;
            }
            if (cmp == 0) {
                return high;
            }
        }
        while (low <= high) {
            int mid = (low + high) / 2;
            int cmp = key.compareTo(this.arrayEntries.get(mid).key);
            if (cmp < 0) {
                high = mid - 1;
            } else if (cmp > 0) {
                low = mid + 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    public final void checkMutable() {
        if (this.readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    public final Map.Entry<K, V> entryAt(int i) {
        return this.arrayEntries.get(i);
    }

    /**
     * Lets callers walk the overflow part separately from the list, which entryAt and arraySize
     * expose by index.
     */
    public final Iterable<Map.Entry<K, V>> overflowEntries() {
        return this.overflowMap.isEmpty() ? (Iterable<Map.Entry<K, V>>) (Iterable) EmptyIterators.EMPTY_ITERABLE : this.overflowMap.entrySet();
    }

    public final SortedMap<K, V> mutableOverflowMap() {
        checkMutable();
        // Replaces the immutable empty placeholder with a TreeMap on first write, so the overflow
        // stays key-ordered and its first entry has its smallest key.
        if (this.overflowMap.isEmpty() && !(this.overflowMap instanceof TreeMap)) {
            this.overflowMap = new TreeMap();
        }
        return (SortedMap) this.overflowMap;
    }

    public final V removeAt(int i) {
        checkMutable();
        V v = this.arrayEntries.remove(i).value;
        // Moving the smallest overflow entry to the end of the list keeps the list full while any
        // overflow remains and keeps every list key below every overflow key.
        if (!this.overflowMap.isEmpty()) {
            Iterator<Map.Entry<K, V>> it = mutableOverflowMap().entrySet().iterator();
            this.arrayEntries.add(new MapEntry(it.next()));
            it.remove();
        }
        return v;
    }

    public final int arraySize() {
        return this.arrayEntries.size();
    }

    public HybridSortedMap(int capacity) {
        this.capacity = capacity;
        this.arrayEntries = Collections.emptyList();
        this.overflowMap = Collections.emptyMap();
    }

    @Override
    public final void clear() {
        checkMutable();
        // Skips clear on empty stores, leaving the immutable placeholders untouched.
        if (!this.arrayEntries.isEmpty()) {
            this.arrayEntries.clear();
        }
        if (!this.overflowMap.isEmpty()) {
            this.overflowMap.clear();
        }
    }

    @Override
    public final boolean containsKey(Object o) {
        // Keys must be Comparable; another type fails this cast with ClassCastException.
        Comparable comparable = (Comparable) o;
        return binarySearch((K) comparable) >= 0 || this.overflowMap.containsKey(comparable);
    }

    @Override
    public final V get(Object obj) {
        Comparable comparable = (Comparable) obj;
        int index = binarySearch((K) comparable);
        return index >= 0 ? this.arrayEntries.get(index).value : this.overflowMap.get(comparable);
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        if (this.entrySetView == null) {
            this.entrySetView = new EntrySet();
        }
        return this.entrySetView;
    }

    @Override
    public final V put(K key, V value) {
        checkMutable();
        int index = binarySearch(key);
        if (index >= 0) {
            return this.arrayEntries.get(index).setValue(value);
        }
        checkMutable();
        // First insertion swaps the empty placeholder for an ArrayList presized to capacity.
        if (this.arrayEntries.isEmpty() && !(this.arrayEntries instanceof ArrayList)) {
            this.arrayEntries = new ArrayList(this.capacity);
        }
        int insertAt = -(index + 1);
        // Example with capacity 2 and list [a, b]: putting d finds insertion point 2, so d goes
        // straight into the overflow map and the result is its previous overflow value, if any.
        if (insertAt >= this.capacity) {
            return mutableOverflowMap().put(key, value);
        }
        // Inserting into a full list: with capacity 2 and list [a, c], putting b evicts c into the
        // overflow map and inserts b at index 1, giving [a, b].
        if (this.arrayEntries.size() == this.capacity) {
            MapEntry removed = this.arrayEntries.remove(this.capacity - 1);
            mutableOverflowMap().put(removed.getKey(), removed.getValue());
        }
        this.arrayEntries.add(insertAt, new MapEntry(key, value));
        // Returns null for a new key placed in the list, as Map.put does for an absent key.
        return null;
    }

    @Override
    public final V remove(Object obj) {
        checkMutable();
        Comparable comparable = (Comparable) obj;
        int index = binarySearch((K) comparable);
        if (index >= 0) {
            return removeAt(index);
        }
        // A key not found in the list is removed from the overflow map, skipped while that map is
        // empty.
        return this.overflowMap.isEmpty() ? null : this.overflowMap.remove(comparable);
    }

    @Override
    public final int size() {
        return this.arrayEntries.size() + this.overflowMap.size();
    }
}
