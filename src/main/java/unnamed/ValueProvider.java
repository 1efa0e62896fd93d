package unnamed;

/**
 * Single method, so a lambda or method reference can implement it.
 */
public interface ValueProvider {
    ModuleDescriptor get();
}
