/*
 * Holds a single shared iz4 instance. Its static block runs once at class load, nests me.d and
 * lr2.b calls over qm9.class with the values 1 through 4, and passes the result to j01.a.
 */
package unnamed;

import java.io.IOException;

public final class ay9 implements iz4 {

    public static final ay9 a = new ay9();

    static {
        Class<qm9> firstType = qm9.class;
        Class<qm9> secondType = qm9.class;
        Class<qm9> thirdType = qm9.class;
        j01.a(me.d(qm9.class, lr2.b(me.d(thirdType, lr2.b(me.d(secondType, lr2.b(me.d(firstType, new cm9(1)), 2)), 3)), 4)));
    }

    public ay9() {
    }

    @Override
    public final void a(Object value, Object encoderContext) throws IOException {
        i8a message = (i8a) value;
        jz4 context = (jz4) encoderContext;
        // Encoding is not supported here; this always fails with a NullPointerException.
        throw null;
    }
}
