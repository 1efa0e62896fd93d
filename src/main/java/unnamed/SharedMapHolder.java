/*
 * Holds one static map, created once at class load from MapFactory.INSTANCE and shared by every
 * caller.
 */
package unnamed;

public final class SharedMapHolder {
    public static final SharedMapHolder INSTANCE = new SharedMapHolder();
    public static final java.util.Map<String, String> sharedMap = (java.util.Map<String, String>) MapFactory.INSTANCE.invoke();
}
