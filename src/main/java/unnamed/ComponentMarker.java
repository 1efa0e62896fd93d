/*
 * Marker interface extending ComponentBase without adding members.
 */
package unnamed;

public interface ComponentMarker extends ComponentBase {
}
