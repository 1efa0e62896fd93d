/*
 * Holds one shared iz4 instance. When the class is first loaded, it runs a single nested
 * registration chain built around qm9.class.
 */
package unnamed;

import java.io.IOException;

public final class TypeAdapterRegistrar implements iz4 {

    @Override
    public final void a(Object value, Object context) throws IOException{
        iaa message= (iaa) value;
        jz4 output=(jz4) context;
        throw null;
    }
    public static final TypeAdapterRegistrar INSTANCE = new TypeAdapterRegistrar();

    public TypeAdapterRegistrar() {
    }

    static {
        // Evaluated innermost first: cm9(1) goes to me.d, and the result then passes through lr2.b
        // with 2, 3 and 4 in turn. Each lr2.b result is wrapped again by me.d with qm9.class.
        j01.a(me.d(qm9.class, lr2.b(me.d(qm9.class, lr2.b(me.d(qm9.class, lr2.b(me.d(qm9.class, new cm9(1)), 2)), 3)), 4)));
    }
}
