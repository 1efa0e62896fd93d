/*
 * Lets an object report whether it is currently expanded.
 */
package unnamed;

public interface Expandable {
    boolean isExpanded();
}
