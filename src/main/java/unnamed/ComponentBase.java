package unnamed;

/**
 * Marker type for the parameters and results that components hand each other; it declares no
 * members (senders name a component's payload by its class name).
 */
public interface ComponentBase {
}
