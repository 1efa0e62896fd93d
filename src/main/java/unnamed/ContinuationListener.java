/*
 * Marker interface that extends ExtensionApi and declares no members of its own.
 */
package unnamed;

public interface ContinuationListener extends ExtensionApi {
}
