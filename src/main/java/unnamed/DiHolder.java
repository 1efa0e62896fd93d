/*
 * Exposes a DI container together with its context and trigger.
 */
package unnamed;

import org.kodein.di.DIContext;
import org.kodein.di.DITrigger;

import org.kodein.di.DI;

public interface DiHolder {
    DI getDi();
    DIContext<?> getDiContext();
    DITrigger getDiTrigger();
}
