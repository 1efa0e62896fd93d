/*
 * Implements ei for byte arrays: it reports the constant 1 and the name "ByteArrayPool", measures
 * an array by its length, and allocates a byte array of the requested length.
 */
package unnamed;

public final class ByteArrayPoolAdapter implements ei<byte[]> {
    @Override
    public final int a() {
        return 1;
    }

    @Override
    public final String b() {
        return "ByteArrayPool";
    }

    @Override
    public final int c(Object array) {
        return ((byte[]) array).length;
    }

    @Override
    public final Object newArray(int length) {
        return new byte[length];
    }
}
