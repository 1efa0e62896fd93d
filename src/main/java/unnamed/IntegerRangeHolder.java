/*
 * Captures the size range from the store's SizeRangeConfig once, at construction, or null when the
 * store holds no such config.
 */
package unnamed;

import android.util.Range;

public final class IntegerRangeHolder {
    public final Range<Integer> sizeRange;

    public IntegerRangeHolder(ComponentStore componentStore) {
        SizeRangeConfig sizeRangeConfig = (SizeRangeConfig) componentStore.get(SizeRangeConfig.class);
        this.sizeRange = sizeRangeConfig == null ? null : sizeRangeConfig.range;
    }
}
