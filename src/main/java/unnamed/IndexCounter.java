/*
 * Plain mutable holder of two ints, an untyped HashMap and an Integer that starts at 0.
 */
package unnamed;

import java.util.HashMap;

public final class IndexCounter {
    public int index;
    public int size;
    public HashMap counts = new HashMap();
    public Integer lastValue = 0;
}
