/*
 * Hands wl9.v() to pj9, or nz9.v() when built with an iba argument.
 */
package unnamed;

public final class DefaultCodec extends pj9 implements on9 {
    public DefaultCodec() {
        super(wl9.v());
    }

    public DefaultCodec(iba ignored) {
        super(nz9.v());
    }
}
