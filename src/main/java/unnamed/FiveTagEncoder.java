/*
 * Singleton iz4 whose static initializer builds one nested value and passes it to j01.a. The
 * encode method a casts its arguments to ica and jz4.
 */
package unnamed;

import java.io.IOException;

public final class FiveTagEncoder implements iz4 {
    public static final FiveTagEncoder INSTANCE = new FiveTagEncoder();

    static {
        Class<qm9> firstType = qm9.class;
        Class<qm9> secondType = qm9.class;
        Class<qm9> thirdType = qm9.class;
        Class<qm9> fourthType = qm9.class;
        // Reading from the inside out: cm9(1) is wrapped by me.d with qm9.class, and lr2.b is then
        // applied with 2, 3, 4 and 5 in turn. Each lr2.b result is wrapped by a further me.d, so
        // there are five me.d calls in all.
        j01.a(me.d(qm9.class, lr2.b(me.d(fourthType, lr2.b(me.d(thirdType, lr2.b(me.d(secondType, lr2.b(me.d(firstType, new cm9(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        ica message = (ica) value;
        jz4 encoderContext = (jz4) context;
        throw null;
    }
}
