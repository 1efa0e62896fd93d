/*
 * Singleton implementing iz4; its static block runs a chain of me, lr2 and j01 calls on qm9.class
 * once, when the class loads.
 */
package unnamed;

import java.io.IOException;

public final class ProtoEncoder14 implements iz4 {
    public static final ProtoEncoder14 INSTANCE = new ProtoEncoder14();

    static {
        j01.a(me.d(qm9.class, lr2.b(me.d(qm9.class, lr2.b(me.d(qm9.class, new cm9(1)), 2)), 3)));
    }

    @Override
    public final void a(Object input, Object output) throws IOException {
        // Inputs of any other type throw ClassCastException here, before the throw below is
        // reached.
        nq9 data = (nq9) input;
        EncodingContext context = (EncodingContext) output;
        // Always fails once the arguments have been cast.
        throw null;
    }
}
