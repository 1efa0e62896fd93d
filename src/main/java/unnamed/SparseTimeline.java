/*
 * Maps int keys, such as times, to values, with keys added in non-decreasing order. readIndex is a
 * cursor that get moves only as far as needed, so nearby lookups in sequence stay cheap. put
 * rejects keys below the last one, and a repeated last key replaces that key's value. latest
 * returns the value with the highest key.
 */
package unnamed;

import android.util.SparseArray;

/**
 * SparseTimeline<V> - 按键存储多个值并跟踪当前读取位置的数据结构
 */
public final class SparseTimeline<V> {
    public final SparseArray<V> values = new SparseArray<>();
    public final ValueConsumer<V> replacedConsumer;
    public int readIndex = -1;  // 当前索引

    public SparseTimeline() {
        this.replacedConsumer = value -> {};
    }

    public final void put(int key, V value) {
        if (this.readIndex == -1) {
            // The first put requires the array to be still empty.
            SystemUtils2.checkState(this.values.size() == 0);
            this.readIndex = 0;
        }

        if (this.values.size() > 0) {
            // 检查键的顺序
            int lastIndex = this.values.size() - 1;
            int lastKey = this.values.keyAt(lastIndex);
            SystemUtils2.checkArgument(key >= lastKey);
            // When the key equals the last one, the old value goes to replacedConsumer, which does
            // nothing here. The append below then overwrites it, because SparseArray.append falls
            // back to put for a key that is not above the last.
            if (lastKey == key) {
                V oldValue = this.values.valueAt(this.values.size() - 1);
                this.replacedConsumer.accept(oldValue);
            }
        }

        this.values.append(key, value);
    }

    public final V get(int key) {
        if (this.readIndex == -1) {
            this.readIndex = 0;
        }

        // 回退查找
        while (this.readIndex > 0 && key < this.values.keyAt(this.readIndex)) {
            this.readIndex--;
        }

        // 前进查找
        while (this.readIndex < this.values.size() - 1 && key >= this.values.keyAt(this.readIndex + 1)) {
            this.readIndex++;
        }

        return this.values.valueAt(this.readIndex);
    }

    public final V latest() {
        return this.values.valueAt(this.values.size() - 1);
    }
}
