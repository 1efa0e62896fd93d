package unnamed;

/**
 * Implementers expose the container, its context and its trigger together.
 */
public interface DiHolder {
    DiContainer2 getDi();
    ValueHolder4<? extends Object> getDiContext();
    ValueTracker getDiTrigger();
}
