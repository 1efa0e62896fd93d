/*
 * Exposes one shared iz4 instance. Loading the class runs the static chain of calls below exactly
 * once.
 */
package unnamed;

import java.io.IOException;

public final class UnimplementedEncoder implements iz4 {
    public static final UnimplementedEncoder INSTANCE = new UnimplementedEncoder();

    static {
        Class<qm9> propertyType = qm9.class;
        Class<qm9> propertyType2 = qm9.class;
        // Runs once at class load, after INSTANCE has been assigned.
        j01.a(me.d(qm9.class, lr2.b(me.d(propertyType2, lr2.b(me.d(propertyType, new cm9(1)), 2)), 3)));
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        f8a value = (f8a) obj;
        jz4 output = (jz4) obj2;
        throw null;
    }
}
