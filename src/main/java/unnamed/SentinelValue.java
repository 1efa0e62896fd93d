/*
 * Two shared marker instances that differ only in kind: 0 for the no-argument constructor and 1
 * for the byte-array one.
 */
package unnamed;

public final class SentinelValue implements SentinelMarker {
    public static final SentinelValue fromBytes = new SentinelValue(null);
    public static final SentinelValue defaultValue = new SentinelValue();
    public final int kind;

    public SentinelValue() {
        this.kind = 0;
    }

    public SentinelValue(byte[] bytes) {
        // The kind records only which constructor was used; the byte array is not stored.
        this.kind = 1;
    }
}
