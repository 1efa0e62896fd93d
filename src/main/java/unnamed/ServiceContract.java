/*
 * Marker interface adding no members to ExtensionApi.
 */
package unnamed;

public interface ServiceContract extends ExtensionApi {
}
