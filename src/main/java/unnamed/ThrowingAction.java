/*
 * Action that returns nothing and may throw any exception.
 */
package unnamed;

public interface ThrowingAction<T> {
    void run() throws Exception;
}
