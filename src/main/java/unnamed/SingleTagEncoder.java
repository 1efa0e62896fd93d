/*
 * Singleton iz4 whose static initializer wraps cm9(1) with me.d over qm9.class, applies lr2.b with
 * 2, wraps the result with me.d again and passes it to j01.a; the method a casts its arguments to
 * oba and jz4.
 */
package unnamed;

import java.io.IOException;

public final class SingleTagEncoder implements iz4 {
    public static final SingleTagEncoder INSTANCE = new SingleTagEncoder();

    static {
        Class<qm9> propertyType = qm9.class;
        j01.a(me.d(qm9.class, lr2.b(me.d(propertyType, new cm9(1)), 2)));
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        oba message = (oba) value;
        jz4 encoderContext = (jz4) context;
        throw null;
    }
}
