/*
 * Reverses zigzag encoding, for example 3 decodes to -2.
 */
package unnamed;

public class ZigZag {

    public static int decodeInt(int n) {
        return (n >>> 1) ^ (-(n & 1));
    }

    public static long decodeLong(long n) {
        return (n >>> 1) ^ (-(n & 1));
    }
}
