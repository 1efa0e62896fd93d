/*
 * Declares a no-argument factory that produces an Observer2 and may throw any exception.
 */
package unnamed;

public interface ThrowingFactory<Downstream,Upstream> {
    Observer2 apply() throws Exception;
}
