/*
 * Declares an empty abstract base class with type parameter S.
 */
package unnamed;

public abstract class Subject<S> {
}
