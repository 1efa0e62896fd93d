/*
 * Implements ComponentBase without declaring any members of its own.
 */
package unnamed;

public final class EmptyMarkerImpl implements ComponentBase {
}
