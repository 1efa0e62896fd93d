package unnamed;

/**
 * Exposes a single Function1 for callers to obtain and invoke.
 */
public interface ActionProvider {

    Function1 getAction();
}
