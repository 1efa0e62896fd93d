/*
 * Contract for finding a ConfigEntry by a string key.
 */
package unnamed;

public interface ConfigLocator {
    ConfigEntry lookup(String str);
}
