/*
 * Exception type whose only constructor passes a throwable to ServiceRuntimeException.
 */
package unnamed;

public final class WrapperRuntimeException extends ServiceRuntimeException {
    public WrapperRuntimeException(Throwable th) {
        super(th);
    }
}
