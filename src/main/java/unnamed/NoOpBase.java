/*
 * An abstract base with no members, plus a shared EMPTY instance of an anonymous subclass.
 */
package unnamed;

public abstract class NoOpBase {
    public static final NoOpBase EMPTY = new NoOpBase() {
    };
}
