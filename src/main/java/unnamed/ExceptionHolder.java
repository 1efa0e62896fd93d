/*
 * Holds a checked exception type that carries only a message.
 */
package unnamed;

public interface ExceptionHolder {

    public static final class CustomException extends Exception {
        public CustomException(String str) {
            super(str);
        }
    }
}
