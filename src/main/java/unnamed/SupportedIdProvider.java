/*
 * Exposes an identifier string and whether it is supported, leaving both to each implementer.
 */
package unnamed;

public abstract interface SupportedIdProvider {
    public abstract String getIdentifier();

    public abstract boolean isSupported();
}
