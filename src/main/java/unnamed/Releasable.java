package unnamed;

/**
 * Frees whatever the implementing object holds.
 */
public interface Releasable {
    void release();
}
