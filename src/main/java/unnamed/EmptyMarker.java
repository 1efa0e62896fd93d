/*
 * Implements Marker with no fields or methods of its own, so instances carry no state.
 */
package unnamed;

public final class EmptyMarker implements Marker {
}
