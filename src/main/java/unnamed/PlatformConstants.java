/*
 * Exposes DeepLinkParser.tertiary as the shared DEFAULT_SETTINGS constant for implementers.
 */
package unnamed;

public interface PlatformConstants {
    public static final DeepLinkParser DEFAULT_SETTINGS = DeepLinkParser.tertiary;
}
