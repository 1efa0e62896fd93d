package unnamed;

import org.kodein.di.DI;

/**
 * Implementers expose the container, its context and its trigger together.
 */
public interface DiHolder {
    DI getDi();
    ValueHolder4<? extends Object> getDiContext();
    ValueTracker getDiTrigger();
}
