/*
 * Abstract unchecked exception base, built from either a message or a cause.
 */
package unnamed;

public abstract class ServiceRuntimeException extends RuntimeException {
    public ServiceRuntimeException(String str) {
        super(str);
    }

    public ServiceRuntimeException(Throwable th) {
        super(th);
    }
}
