package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * A TypeProvider that also exposes a Name scope.
 */
public interface ServiceProvider extends TypeProvider {
   Name getScope();
}
