package unnamed;

/**
 * A type provider that also exposes a ComparatorContext.
 */
public interface ResourceProvider extends TypeProvider {
  ComparatorContext getSettings();
}
