/*
 * Exposes one shared instance through the static field a. The static initializer runs once at
 * class load and makes a single nested call chain over qm9 with the numbers 1 through 8.
 */
package unnamed;

import java.io.IOException;

public final class l6a implements iz4 {
    public static final l6a a = new l6a();

    static {
        j01.a(me.d(qm9.class, lr2.b(me.d(qm9.class, lr2.b(me.d(qm9.class, lr2.b(me.d(qm9.class, lr2.b(me.d(qm9.class, lr2.b(me.d(qm9.class, lr2.b(me.d(qm9.class, lr2.b(me.d(qm9.class, new cm9(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)));
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        fda value = (fda) obj;
        jz4 context = (jz4) obj2;
        throw null;
    }
}
