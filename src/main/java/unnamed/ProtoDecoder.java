/*
 * Singleton iz4 handler whose a casts its arguments to mba and jz4; on class load, its static
 * initializer passes me.d(qm9.class, new cm9(1)) to j01.a.
 */
package unnamed;

import java.io.IOException;

public final class ProtoDecoder implements iz4 {
    public static final ProtoDecoder INSTANCE = new ProtoDecoder();

    static {
        j01.a(me.d(qm9.class, new cm9(1)));
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        mba message = (mba) value;
        jz4 protoWriter = (jz4) context;
        throw null;
    }
}
