/*
 * Singleton iz4 handler whose a casts its arguments to zaa and jz4; its static initializer passes
 * me.d(qm9.class, new cm9(1)) to j01.a once, on class load.
 */
package unnamed;

import java.io.IOException;

public final class ProtoEncoder17 implements iz4 {
    public static final ProtoEncoder17 INSTANCE = new ProtoEncoder17();

    static {
        j01.a(me.d(qm9.class, new cm9(1)));
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        zaa encodedMessage = (zaa) value;
        jz4 protoWriter = (jz4) context;
        throw null;
    }
}
