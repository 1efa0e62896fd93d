/*
 * Extends ObservableBase with a method taking a Scope2 and a TypeProvider getter.
 */
package unnamed;

public interface ObservableValue extends ObservableBase {
    ObservableValue withScope(Scope2 localScope);

    TypeProvider getValue();
}
