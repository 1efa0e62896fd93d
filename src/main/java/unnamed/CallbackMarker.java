/*
 * Interface that adds no members of its own and only extends fy.
 */
package unnamed;

public interface CallbackMarker extends fy {
}
