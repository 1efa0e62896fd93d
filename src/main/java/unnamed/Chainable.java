/*
 * Contract for objects that can be linked to a following Chainable.
 */
package unnamed;

public interface Chainable {
    void link(Chainable next);
}
