/*
 * Maps long keys to values in two parallel arrays kept sorted by key, so lookups binary-search the
 * first mSize slots. Slots holding TOMBSTONE count as absent and are compacted lazily: when
 * mGarbage is set, gc() runs before size(), keyAt, valueAt and before growing. put appends when
 * the key exceeds the last one; otherwise insert replaces an equal key, reuses a tombstone slot or
 * shifts the tail right.
 */
package unnamed;

public final class LongSparseArray2<E> implements Cloneable {
    public static final Object TOMBSTONE = new Object();
    /**
     * True means TOMBSTONE slots may sit below mSize and gc() should run; gc() and clear() reset
     * it.
     */
    public boolean mGarbage;
    public long[] mKeys;
    /**
     * Count of used slots; keys in mKeys[0, mSize) are strictly increasing.
     */
    public int mSize;
    public Object[] mValues;

    public LongSparseArray2() {
        this(10);
    }

    public final void put(long key, E value) {
        int i = this.mSize;
        // A key not above the last one needs a sorted insert. For example, with keys [3, 7],
        // put(5) goes to insert and put(9) appends at index 2.
        if (i != 0 && key <= this.mKeys[i - 1]) {
            insert(key, value);
            return;
        }
        if (this.mGarbage && i >= this.mKeys.length) {
            gc();
        }
        int i2 = this.mSize;
        if (i2 >= this.mKeys.length) {
            int newSize = ArrayHelpers.idealLongArraySize(i2 + 1);
            long[] newKeys = new long[newSize];
            Object[] newValues = new Object[newSize];
            long[] oldKeys = this.mKeys;
            System.arraycopy(oldKeys, 0, newKeys, 0, oldKeys.length);
            Object[] oldValues = this.mValues;
            System.arraycopy(oldValues, 0, newValues, 0, oldValues.length);
            this.mKeys = newKeys;
            this.mValues = newValues;
        }
        this.mKeys[i2] = key;
        this.mValues[i2] = value;
        this.mSize = i2 + 1;
    }

    public final void clear() {
        int i = this.mSize;
        Object[] values = this.mValues;
        for (int i2 = 0; i2 < i; i2++) {
            values[i2] = null;
        }
        // Keys stay in place but lie beyond mSize, and capacity is kept.
        this.mSize = 0;
        this.mGarbage = false;
    }

    @Override
    public final LongSparseArray2<E> clone() {
        try {
            LongSparseArray2<E> clone = (LongSparseArray2<E>) super.clone();
            clone.mKeys = (long[]) this.mKeys.clone();
            clone.mValues = (Object[]) this.mValues.clone();
            return clone;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public final void gc() {
        int i = this.mSize;
        long[] keys = this.mKeys;
        Object[] values = this.mValues;
        int i2 = 0;
        // Two-pointer compaction: i3 scans every slot and i2 is the next write position. For
        // example, values [a, TOMBSTONE, b] become [a, b] with mSize 2.
        for (int i3 = 0; i3 < i; i3++) {
            Object obj = values[i3];
            if (obj != TOMBSTONE) {
                if (i3 != i2) {
                    keys[i2] = keys[i3];
                    values[i2] = obj;
                    values[i3] = null;
                }
                i2++;
            }
        }
        this.mGarbage = false;
        this.mSize = i2;
    }

    public final E get(long key, E valueIfKeyNotFound) {
        int index = ArrayHelpers.binarySearch(this.mKeys, this.mSize, key);
        // A negative index means the key is absent; a TOMBSTONE slot also reads as absent.
        if (index < 0) {
            return valueIfKeyNotFound;
        }
        Object[] values = this.mValues;
        return values[index] == TOMBSTONE ? valueIfKeyNotFound : (E) values[index];
    }

    public final long keyAt(int i) {
        if (this.mGarbage) {
            gc();
        }
        return this.mKeys[i];
    }

    public final void insert(long key, E value) {
        int index = ArrayHelpers.binarySearch(this.mKeys, this.mSize, key);
        // An existing key keeps its slot and just gets the new value.
        if (index >= 0) {
            this.mValues[index] = value;
            return;
        }
        // ~index is the insertion point. For example, keys [3, 7] and key 5 give index ~1, so i =
        // 1.
        int i = ~index;
        int i2 = this.mSize;
        if (i < i2) {
            Object[] values = this.mValues;
            // A tombstone at the insertion point can take the key without shifting, because the
            // order stays sorted.
            if (values[i] == TOMBSTONE) {
                this.mKeys[i] = key;
                values[i] = value;
                return;
            }
        }
        if (this.mGarbage && i2 >= this.mKeys.length) {
            gc();
            // gc() moved entries, so the insertion point is searched again.
            i = ~ArrayHelpers.binarySearch(this.mKeys, this.mSize, key);
        }
        int i3 = this.mSize;
        if (i3 >= this.mKeys.length) {
            int newSize = ArrayHelpers.idealLongArraySize(i3 + 1);
            long[] newKeys = new long[newSize];
            Object[] newValues = new Object[newSize];
            long[] oldKeys = this.mKeys;
            System.arraycopy(oldKeys, 0, newKeys, 0, oldKeys.length);
            Object[] oldValues = this.mValues;
            System.arraycopy(oldValues, 0, newValues, 0, oldValues.length);
            this.mKeys = newKeys;
            this.mValues = newValues;
        }
        int i4 = this.mSize;
        // Shifts the tail one slot right to open index i; in the example, 7 moves from index 1 to
        // 2.
        if (i4 - i != 0) {
            long[] keys = this.mKeys;
            System.arraycopy(keys, i, keys, i + 1, i4 - i);
            Object[] values = this.mValues;
            System.arraycopy(values, i, values, i + 1, this.mSize - i);
        }
        this.mKeys[i] = key;
        this.mValues[i] = value;
        this.mSize++;
    }

    public final int size() {
        if (this.mGarbage) {
            gc();
        }
        return this.mSize;
    }

    public final E valueAt(int i) {
        if (this.mGarbage) {
            gc();
        }
        return (E) this.mValues[i];
    }

    @Override
    public final String toString() {
        if (size() <= 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(this.mSize * 28);
        sb.append('{');
        for (int i = 0; i < this.mSize; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(keyAt(i));
            sb.append('=');
            Object valueAt = valueAt(i);
            // Printing itself as a value would recurse without end, so a placeholder is used.
            if (valueAt != this) {
                sb.append(valueAt);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    public LongSparseArray2(int i) {
        this.mGarbage = false;
        // Capacity 0 shares the empty arrays; the first put then grows them.
        if (i == 0) {
            this.mKeys = ArrayHelpers.EMPTY_LONGS;
            this.mValues = ArrayHelpers.EMPTY_OBJECTS;
        } else {
            int newSize = ArrayHelpers.idealLongArraySize(i);
            this.mKeys = new long[newSize];
            this.mValues = new Object[newSize];
        }
    }
}
