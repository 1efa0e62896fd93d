/*
 * Singleton encoder implementing iz4; its a method takes the value as fea and the output as jz4,
 * failing with ClassCastException on other types.
 */
package unnamed;

import java.io.IOException;

public final class ObjectEncoder4 implements iz4 {
    public static final ObjectEncoder4 INSTANCE = new ObjectEncoder4();

    static {
        // Runs once at class load: wraps new cm9(1) in alternating me.d and lr2.b calls on
        // qm9.class with 2 through 12, then passes the result to j01.a.
        j01.a(me.d(qm9.class,
                lr2.b(me.d(qm9.class,
                lr2.b(me.d(qm9.class,
                lr2.b(me.d(qm9.class,
                lr2.b(me.d(qm9.class,
                lr2.b(me.d(qm9.class,
                lr2.b(me.d(qm9.class,
                lr2.b(me.d(qm9.class,
                lr2.b(me.d(qm9.class,
                lr2.b(me.d(qm9.class,
                lr2.b(me.d(qm9.class,
                lr2.b(me.d(qm9.class, new cm9(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)),
                9)), 10)), 11)), 12)));
    }

    @Override
    public final void a(Object value, Object output) throws IOException {
        fea message = (fea) value;
        jz4 writer = (jz4) output;
        throw null;
    }
}
