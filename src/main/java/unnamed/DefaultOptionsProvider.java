/*
 * Holds one shared, stateless instance of this visitor, reached through INSTANCE.
 */
package unnamed;

public final class DefaultOptionsProvider implements FunctionDescriptor2.Visitor<FunctionDescriptor3> {
    public static final DefaultOptionsProvider INSTANCE = new DefaultOptionsProvider();
}
