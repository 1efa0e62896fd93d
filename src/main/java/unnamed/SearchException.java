/*
 * Checked exception holding only a message, with no cause.
 */
package unnamed;

public final class SearchException extends Exception {
    public SearchException(String str) {
        super(str);
    }
}
