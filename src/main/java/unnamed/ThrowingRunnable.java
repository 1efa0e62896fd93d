/*
 * A Runnable-like callback whose run may throw any checked Exception to its caller.
 */
package unnamed;

/**
 * 泛化接口，抛出异常
 */
public interface ThrowingRunnable {
    void run() throws Exception;
}
