/*
 * Provider2 implementation whose get2 throws a NullPointerException on every call.
 */
package unnamed;

public final class PlaceholderProvider implements Provider2 {
    @Override
    public final Object get2() {
        throw null;
    }
}
