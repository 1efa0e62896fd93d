package unnamed;

/**
 * Adds nothing to ExtensionBase; it only gives the type its own name.
 */
public interface ExtensionApi extends ExtensionBase {
}
