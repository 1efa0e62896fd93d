/*
 * Marker interface adding no members to ExtendedDescriptorSource.
 */
package unnamed;

public interface CoroutineMarker extends ExtendedDescriptorSource {

}
