/*
 * Supplies a fixed event package name string through ValueProvider2.
 */
package unnamed;

public final class EventsPackageName implements ValueProvider2 {
    @Override
    public final Object get() {
        return "com.google.android.datatransport.events";
    }

    /**
     * Follows the holder idiom: the JVM creates INSTANCE on first access to this nested class.
     */
    public static final class InstanceHolder {
        public static final EventsPackageName INSTANCE = new EventsPackageName();
    }
}
