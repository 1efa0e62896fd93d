/*
 * Two access levels: read only, or both readable and writable.
 */
package unnamed;

public enum AccessMode {
    /**
     * 可读
     */
    READ_ONLY,
    /**
     * 可写可读
     */
    MUTABLE
}
