/*
 * Holds one UriBytesCache built with the argument 5; each PoolHolder instance creates its own.
 */
package unnamed;

public final class PoolHolder {
    public final UriBytesCache pool = new UriBytesCache(5);
}
