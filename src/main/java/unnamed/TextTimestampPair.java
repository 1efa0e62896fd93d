/*
 * Mutable holder that pairs a text with a timestamp; either one may be null.
 */
package unnamed;

public final class TextTimestampPair {
    public String text;
    public Long timestamp;
}
