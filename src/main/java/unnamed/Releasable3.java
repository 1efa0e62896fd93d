/*
 * Declares one no-argument release() operation for implementers to provide.
 */
package unnamed;

public interface Releasable3 {
    void release();
}
