/*
 * Singleton encoder for xba values. Its static block runs once at class load and hands j01.a a qm9
 * structure nested four levels deep.
 */
package unnamed;

import java.io.IOException;

public final class ProtoEncoderV2 implements iz4 {
    public static final ProtoEncoderV2 INSTANCE = new ProtoEncoderV2();

    static {
        Class<qm9> type = qm9.class;
        Class<qm9> type1 = qm9.class;
        Class<qm9> type2 = qm9.class;
        Class<qm9> type3 = qm9.class;
        // The structure is built innermost first: cm9(1) is wrapped by me.d and then by lr2.b with
        // 2, and the same wrapping repeats outward with 4, 5 and 6.
        j01.a(me.d(qm9.class, lr2.b(me.d(type3, lr2.b(me.d(type2, lr2.b(me.d(type1, lr2.b(me.d(type, new cm9(1)), 2)), 4)), 5)), 6)));
    }

    @Override
    public final void a(Object obj, Object writer) throws IOException {
        xba message = (xba) obj;
        jz4 context = (jz4) writer;
        throw null;
    }
}
