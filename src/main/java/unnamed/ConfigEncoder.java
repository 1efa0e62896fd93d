/*
 * Singleton encoder whose class initializer registers an entry for qm9 through j01.a as soon as
 * the class loads.
 */
package unnamed;

import java.io.IOException;

public final class ConfigEncoder implements iz4 {
    public static final ConfigEncoder INSTANCE = new ConfigEncoder();

    static {
        j01.a(me.d(qm9.class, new cm9(1)));
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        c9a value = (c9a) obj;
        jz4 context = (jz4) obj2;
        throw null;
    }
}
