/*
 * Declares read access to a name, a priority and an enabled flag, plus a factory that fills a
 * ConfigValueImpl with the given name, enabled set to true and priority 1.
 */
package unnamed;

public abstract class ConfigValue {
    public abstract String getName();

    public abstract int getPriority();

    public abstract boolean isEnabled();

    /**
     * The result is typed as BaseStyle, so ConfigValueImpl must be a BaseStyle subtype; the name
     * is stored as given, with no null check.
     */
    public static BaseStyle create(String str) {
        ConfigValueImpl configValueImpl = new ConfigValueImpl();
        configValueImpl.name = str;
        configValueImpl.enabled = true;
        // The flag bits record which fields have been set.
        configValueImpl.flags = (byte) (configValueImpl.flags | 1);
        configValueImpl.priority = 1;
        // Bit 2 follows the priority assignment just as bit 1 followed enabled, so both low bits
        // are set when create returns.
        configValueImpl.flags = (byte) (configValueImpl.flags | 2);
        return configValueImpl;
    }
}
