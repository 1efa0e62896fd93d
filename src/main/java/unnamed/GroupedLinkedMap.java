/*
 * Keeps a circular doubly linked list of key entries behind a sentinel head, plus a map from key
 * to entry. get moves the key's entry to the front and pops its newest value; put appends new keys
 * at the back and pushes the value onto that key's list. removeLast scans from the back, returns
 * the first value it can pop and unlinks entries it finds empty. The method a() of lf5 is called
 * on a key whenever an entry already exists for it or an entry is dropped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Groups values by key in a linked list of entries ordered by access.
 */
public final class GroupedLinkedMap<K extends lf5, V> {
    /**
     * Sentinel: head.next is the entry most recently got and head.prev the back; an empty list has
     * head linked to itself.
     */
    public final LinkedEntry<K, V> head = new LinkedEntry<>(null);
    /**
     * Maps each key to its entry, so lookups avoid walking the list.
     */
    public final HashMap keyToEntry = new HashMap();

    /**
     * A miss still creates and links an empty entry, so the key is registered and null is
     * returned.
     */
    public final V get(K key) {
        LinkedEntry linkedEntry = (LinkedEntry) this.keyToEntry.get(key);
        if (linkedEntry == null) {
            linkedEntry = new LinkedEntry(key);
            this.keyToEntry.put(key, linkedEntry);
        } else {
            // The stored entry keeps the key object it was created with; the caller's equal key
            // has a() called on it instead.
            key.a();
        }
        // Unlinking first is needed for existing entries; for a fresh, self-linked entry it
        // changes nothing.
        removeFromList(linkedEntry);
        LinkedEntry<K, V> linkedEntry2 = this.head;
        linkedEntry.prev = linkedEntry2;
        linkedEntry.next = linkedEntry2.next;
        linkedEntry2.next.prev = linkedEntry;
        linkedEntry2.next = linkedEntry;
        return (V) linkedEntry.pollValue();
    }

    /**
     * A new key goes to the back, first in line for removeLast, until a get moves it forward.
     */
    public final void put(K key, V value) {
        LinkedEntry linkedEntry = (LinkedEntry) this.keyToEntry.get(key);
        if (linkedEntry == null) {
            linkedEntry = new LinkedEntry(key);
            removeFromList(linkedEntry);
            LinkedEntry<K, V> linkedEntry2 = this.head;
            linkedEntry.prev = linkedEntry2.prev;
            linkedEntry.next = linkedEntry2;
            linkedEntry2.prev = linkedEntry;
            linkedEntry.prev.next = linkedEntry;
            this.keyToEntry.put(key, linkedEntry);
        } else {
            key.a();
        }
        // The value list is made lazily; pollValue takes values back newest first.
        if (linkedEntry.values == null) {
            linkedEntry.values = new ArrayList();
        }
        linkedEntry.values.add(value);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        LinkedEntry<K, V> linkedEntry = this.head;
        boolean hasEntries = false;
        // Walks from the front until back at the sentinel; e.g. keys k with 2 values and m with
        // none print "GroupedLinkedMap( {k:2}, {m:0} )" once the last ", " is trimmed.
        for (LinkedEntry linkedEntry2 = linkedEntry.next; !linkedEntry2.equals(linkedEntry); linkedEntry2 = linkedEntry2.next) {
            hasEntries = true;
            sb.append('{');
            sb.append(linkedEntry2.key);
            sb.append(':');
            ArrayList values = linkedEntry2.values;
            sb.append(values != null ? values.size() : 0);
            sb.append("}, ");
        }
        if (hasEntries) {
            sb.delete(sb.length() - 2, sb.length());
        }
        sb.append(" )");
        return sb.toString();
    }

    /**
     * Leaves the entry's own links as they are; callers relink it or drop it.
     */
    public static <K, V> void removeFromList(LinkedEntry<K, V> linkedEntry) {
        linkedEntry.prev.next = linkedEntry.next;
        linkedEntry.next.prev = linkedEntry.prev;
    }

    /**
     * Returns null only when the list is empty or every entry met was empty and got removed.
     */
    public final V removeLast() {
        LinkedEntry linkedEntry = this.head;
        while (true) {
            linkedEntry = linkedEntry.prev;
            if (linkedEntry.equals(this.head)) {
                return null;
            }
            Object value = linkedEntry.pollValue();
            if (value != null) {
                return (V) value;
            }
            // Drop entries that no longer hold any value.
            removeFromList(linkedEntry);
            // Dropping the key from keyToEntry keeps map and list in step, so a later get builds a
            // fresh entry.
            this.keyToEntry.remove(linkedEntry.key);
            ((lf5) linkedEntry.key).a();
        }
    }

    public static final class LinkedEntry<K, V> {
        public final K key;
        public LinkedEntry<K, V> prev;
        public LinkedEntry<K, V> next;
        public ArrayList values;

        public LinkedEntry() {
            this(null);
        }

        /**
         * Starts self-linked, the form of both an empty list and an unlinked node.
         */
        public LinkedEntry(K key) {
            this.prev = this;
            this.next = this;
            this.key = key;
        }

        /**
         * Removes and returns the newest value, or null when the list is missing or empty.
         */
        public final V pollValue() {
            Object obj;
            ArrayList arrayList = this.values;
            int size = arrayList != null ? arrayList.size() : 0;
            ArrayList arrayList2 = this.values;
            if (size > 0) {
                obj = arrayList2.remove(size - 1);
            } else {
                obj = null;
            }
            return (V) obj;
        }
    }
}
