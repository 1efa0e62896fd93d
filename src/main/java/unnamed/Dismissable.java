/*
 * Marker interface adding no members to those inherited from ConfigurationStore.
 */
package unnamed;

public interface Dismissable extends ConfigurationStore {
}
