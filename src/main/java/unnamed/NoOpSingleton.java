/*
 * Holds one shared instance of a DefaultFactory subclass that adds no behaviour of its own.
 */
package unnamed;

public final class NoOpSingleton extends DefaultFactory {
    public static final NoOpSingleton INSTANCE;

    static {
        NoOpSingleton noOpSingleton = new NoOpSingleton();
        INSTANCE = noOpSingleton;
    }
}
