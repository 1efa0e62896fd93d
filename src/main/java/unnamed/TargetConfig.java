/*
 * Declares option keys for a target's String name and its Class, plus resolveName for
 * implementers.
 */
package unnamed;

public interface TargetConfig<T> extends vs5 {
    am TARGET_NAME = new am<>("camerax.core.target.name", String.class, null);
    am TARGET_CLASS = new am<>("camerax.core.target.class", Class.class, null);
    String resolveName(String str);
}
