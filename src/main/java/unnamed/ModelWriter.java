/*
 * Provides one shared instance, created when the class loads, just after its static initializer
 * has run.
 */
package unnamed;

import java.io.IOException;

public final class ModelWriter implements iz4 {
    static {
        j01.a(me.d(qm9.class, lr2.b(me.d(qm9.class, lr2.b(me.d(qm9.class, new cm9(1)), 2)), 3)));
    }

    public static final ModelWriter INSTANCE = new ModelWriter();

    @Override
    public final void a(Object value, Object context) throws IOException {
        throw null;
    }
}
