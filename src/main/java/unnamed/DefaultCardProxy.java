/*
 * Single shared instance of a BaseCardProxy subclass that adds nothing of its own.
 */
package unnamed;

public final class DefaultCardProxy extends BaseCardProxy {
    public final static DefaultCardProxy instance = new DefaultCardProxy();
}
