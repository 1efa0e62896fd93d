package unnamed;

/**
 * Declares no members; it only adds a type on top of TypeMarker.
 */
public interface MarkerInterface extends TypeMarker {
}
