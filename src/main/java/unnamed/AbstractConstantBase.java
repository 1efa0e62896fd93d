/*
 * Abstract pb9 subtype implementing iga whose DEFAULT_FLAGS constant is 0.
 */
package unnamed;

public abstract class AbstractConstantBase extends pb9 implements iga {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }
}
