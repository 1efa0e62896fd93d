/*
 * Converts a value of type C into a Kodein ScopeRegistry.
 */
package unnamed;

import org.kodein.di.bindings.ScopeRegistry;

public interface Mapper4<C> {
    ScopeRegistry convert(C c);
}
