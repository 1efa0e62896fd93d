/*
 * Holds one mutable static String field, emptyText, set to a zero-length string.
 */
package unnamed;

public final class Defaults {
    public static String emptyText = "";
}
