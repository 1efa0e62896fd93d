/*
 * Contract for a store of typed options. Each OptionKey carries an id, a default value and a value
 * class, and a key can be held at one or more OptionLevel priorities. Values are read by key
 * alone, by key and level, or by key with a second value of the same type, and listeners can be
 * registered.
 */
package unnamed;

import java.util.Set;

public interface ConfigurationStore {
    Set<OptionKey<?>> getKeys();

    Set<OptionLevel> getLevels(OptionKey<?> optionKey);

    <ValueT> ValueT getValue(OptionKey<ValueT> optionKey);

    <ValueT> ValueT getValue(ConfigurationStore.OptionKey<ValueT> optionKey, OptionLevel optionLevel);

    <ValueT> ValueT getValue(ConfigurationStore.OptionKey<ValueT> optionKey, ValueT obj);

    OptionLevel getLevel(OptionKey<?> optionKey);

    void registerListener(Listener listener);

    boolean containsKey(OptionKey<?> optionKey);

    abstract class OptionKey<T> {
        public abstract String getId();

        public abstract Object getDefaultValue();

        public abstract Class<T> getValueType();
    }

    /**
     * Three priority levels a key's value can be stored at, returned per key by getLevels and
     * getLevel.
     */
    enum OptionLevel {
        ALWAYS_OVERRIDE,
        REQUIRED,
        OPTIONAL;
    }

    interface Listener {
    }

}
