/*
 * Exposes Kodein's container and DI instance, and resolves an instance from a type token plus an
 * argument.
 */
package unnamed;

import org.kodein.di.DI;
import org.kodein.di.DIContainer;
import org.kodein.type.TypeToken;

public interface DependencyHost extends ProviderOf {
   DIContainer getRouter();

   DI getDi();

   <T> T resolve(TypeToken<T> tag, Object args);
}
