/*
 * A per-thread Long slot in which each thread first reads 0L rather than null.
 */
package unnamed;

public final class LongThreadLocal extends ThreadLocal {
    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        return 0L;
    }
}
