/*
 * Checked exception that declares nothing beyond what Exception provides.
 */
package unnamed;

public final class ResponseException extends Exception {
}
