/*
 * Read-only description of a route: key, type, path and app id.
 */
package unnamed;

public interface AppRouteInfo {
    String key();
    String type();
    String path();
    String appId();
}
