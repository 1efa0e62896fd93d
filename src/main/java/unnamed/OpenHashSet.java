/*
 * Hash set using open addressing with linear probing over a power-of-two table: add probes from
 * the slot of the spread hash until it finds the value or an empty slot, and doubles the table
 * when size reaches three quarters of capacity. backShiftDelete closes gaps so that probes
 * stopping at the first empty slot still reach every entry. Null values throw
 * NullPointerException, since add calls hashCode on them.
 */
package unnamed;

public final class OpenHashSet<T> {
    public int mask;
    public int size;
    public int threshold;
    public T[] table;

    public OpenHashSet() {
        // numberOfLeadingZeros(15) is 28, so capacity is 1 << 4 = 16, mask 15 and threshold 12.
        int capacity = 1 << (32 - Integer.numberOfLeadingZeros(15));
        this.mask = capacity - 1;
        this.threshold = (int) (capacity * 0.75f);
        this.table = (T[]) new Object[capacity];
    }

    // Spreads the hash with the golden-ratio multiplier.
    public static int hash(int value) {
        int mixed = value * -1640531527;
        // Folding the high 16 bits into the low ones matters because only the bits under the mask
        // pick the slot.
        return mixed ^ (mixed >>> 16);
    }

    public final boolean add(T value) {
        T[] slots = this.table;
        int currentMask = this.mask;
        int index = hash(value.hashCode()) & currentMask;
        T current = slots[index];
        if (current != null) {
            if (current.equals(value)) {
                return false;
            }
            while (true) {
                index = (index + 1) & currentMask;
                current = slots[index];
                if (current == null) {
                    break;
                }
                if (current.equals(value)) {
                    return false;
                }
            }
        }
        slots[index] = value;
        int count = this.size + 1;
        this.size = count;
        // Example: the 12th value reaches threshold 12, so the table grows to 32 slots with
        // threshold 24.
        if (count >= this.threshold) {
            T[] oldTable = this.table;
            int length = oldTable.length;
            int newCapacity = length << 1;
            int newMask = newCapacity - 1;
            T[] newTable = (T[]) new Object[newCapacity];
            int pending = count;
            // Moves exactly count entries, scanning the old table downward from its end and
            // skipping empty slots, then reprobes each one into the new table.
            while (true) {
                pending--;
                if (count == 0) {
                    break;
                }
                do {
                    length--;
                } while (oldTable[length] == null);
                int slot = hash(oldTable[length].hashCode()) & newMask;
                if (newTable[slot] != null) {
                    do {
                        slot = (slot + 1) & newMask;
                    } while (newTable[slot] != null);
                }
                newTable[slot] = oldTable[length];
                count = pending;
            }
            this.mask = newMask;
            this.threshold = (int) (0.75f * newCapacity);
            this.table = newTable;
            return true;
        }
        return true;
    }

    // Clears the slot at index and moves later entries of the probe chain back into the gap.
    public final void backShiftDelete(int index, Object[] slots, int slotMask) {
        this.size--;
        while (true) {
            int next = index + 1;
            while (true) {
                next &= slotMask;
                Object entry = slots[next];
                if (entry == null) {
                    slots[index] = null;
                    return;
                }
                int home = hash(entry.hashCode()) & slotMask;
                // Moves an entry back only if its home slot is not cyclically within (index,
                // next]. With mask 15 and a gap at 3, an entry at 4 whose home is 3 moves to 3;
                // with the gap still at 3, an entry at 5 whose home is 4 stays, since a probe from
                // 4 still reaches it.
                if (index <= next ? index >= home || home > next : index >= home && home > next) {
                    slots[index] = entry;
                    index = next;
                    break;
                }
                next++;
            }
        }
    }
}
