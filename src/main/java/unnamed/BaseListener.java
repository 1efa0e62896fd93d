/*
 * Abstract base type for ListenerRegistry listeners that adds no members of its own.
 */
package unnamed;

public abstract class BaseListener implements ListenerRegistry.Listener {
}
