/*
 * Checked exception that only wraps a cause throwable.
 */
package unnamed;

public final class WrappedException extends Exception {
	public WrappedException(Throwable th) {
		super(th);
	}
}
