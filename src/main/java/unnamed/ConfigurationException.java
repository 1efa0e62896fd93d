/*
 * Unchecked exception carrying a message and, optionally, the exception that caused it.
 */
package unnamed;

public final class ConfigurationException extends RuntimeException {
    public ConfigurationException(String str) {
        super(str);
    }

    public ConfigurationException(String str, Exception exc) {
        super(str, exc);
    }
}
