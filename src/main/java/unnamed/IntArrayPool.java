/*
 * Describes int arrays to a generic array pool. It gives the pool its name, creates int arrays of
 * a requested length and reports an array's length.
 */
package unnamed;

public final class IntArrayPool implements PoolArrayAdapter<int[]> {
    @Override // unnamed.PoolArrayAdapter
    public final int getMaxSize() {
        // This is the value the adapter reports as the pool's maximum size.
        return 4;
    }

    @Override // unnamed.PoolArrayAdapter
    public final String getName() {
        return "IntegerArrayPool";
    }

    @Override // unnamed.PoolArrayAdapter
    public final int getLength(Object array) {
        return ((int[]) array).length;
    }

    @Override // unnamed.PoolArrayAdapter
    public final Object newArray(int i) {
        return new int[i];
    }
}
