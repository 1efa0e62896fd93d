/*
 * A no-argument check whose test may throw any Exception to its caller.
 */
package unnamed;

public interface ThrowingPredicate {
    boolean test() throws Exception;
}
