/*
 * Empty, final implementation of Component that adds no members.
 */
package unnamed;

public final class DefaultImpl implements Component {
}
