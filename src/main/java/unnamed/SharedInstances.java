/*
 * Holds one eagerly created shared instance each of ifa and hea.
 */
package unnamed;

public final class SharedInstances {
    public static final ifa ifaInstance = new ifa();
    public static final hea heaInstance = new hea();
}
