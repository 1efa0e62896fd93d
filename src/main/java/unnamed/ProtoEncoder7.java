/*
 * Singleton encoder for hba values. Its static block runs once at class load and passes a qm9
 * structure built with me.d and lr2.b to j01.a.
 */
package unnamed;

import java.io.IOException;

public final class ProtoEncoder7 implements iz4 {
    public static final ProtoEncoder7 INSTANCE = new ProtoEncoder7();

    static {
        Class<qm9> type = qm9.class;
        j01.a(me.d(qm9.class, lr2.b(me.d(type, new cm9(1)), 2)));
    }

    @Override
    public final void a(Object obj, Object writer) throws IOException {
        hba message = (hba) obj;
        jz4 context = (jz4) writer;
        throw null;
    }
}
