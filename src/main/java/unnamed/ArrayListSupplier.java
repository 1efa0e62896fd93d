/*
 * Supplies a new, empty ArrayList on each get call, presized to a nonnegative capacity fixed at
 * construction, so no two callers share a list.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class ArrayListSupplier<V> implements Provider, Serializable {
    public final int expectedValuesPerKey;

    public ArrayListSupplier(int expectedValuesPerKey) {
        Checks.checkNonnegative(expectedValuesPerKey, "expectedValuesPerKey");
        this.expectedValuesPerKey = expectedValuesPerKey;
    }

    @Override
    public final Object get() {
        return new ArrayList<>(expectedValuesPerKey);
    }
}
