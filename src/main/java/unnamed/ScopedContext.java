package unnamed;

import org.kodein.di.DirectDI;
import org.kodein.di.bindings.WithContext;

/**
 * Joins DirectDI and WithContext for context type C. It declares nothing of its own.
 */
public interface ScopedContext<C> extends DirectDI, WithContext<C> {
}
