/*
 * Initializer for the manager's lazy singleton; each call creates a new CardShelfManager.
 */
package unnamed

internal val ManagerCreator: () -> CardShelfManager = {
    CardShelfManager()
}
