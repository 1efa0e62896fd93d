/*
 * Immutable wrapper around one nullable Long, set at construction.
 */
package unnamed;

public final class LongHolder {
    public final Long value;

    public LongHolder(Long l) {
        this.value = l;
    }
}
