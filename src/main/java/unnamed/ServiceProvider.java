package unnamed;

/**
 * A TypeProvider that also exposes a Key2 scope.
 */
public interface ServiceProvider extends TypeProvider {
   Key2 getScope();
}
