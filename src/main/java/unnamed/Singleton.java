/*
 * Lazily creates one shared instance; synchronization stops concurrent first calls from creating
 * two.
 */
package unnamed;

public final class Singleton {
    public static Singleton instance;

    public static synchronized Singleton getInstance() {
        if (instance == null) {
            instance = new Singleton();
        }
        return instance;
    }
}
