/*
 * Exposes one shared instance implementing iz4. Its static block runs a nested chain of calls on
 * qm9 class objects once, when the class is loaded.
 */
package unnamed;

import java.io.IOException;

public final class SerializerRegistration2 implements iz4 {
    public static final SerializerRegistration2 INSTANCE = new SerializerRegistration2();

    static {
        Class<qm9> innerType = qm9.class;
        Class<qm9> middleType = qm9.class;
        j01.a(me.d(qm9.class, lr2.b(me.d(middleType, lr2.b(me.d(innerType, new cm9(1)), 2)), 3)));
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        // The casts throw ClassCastException for values or contexts of other types.
        sp9 message = (sp9) value;
        jz4 encoderContext = (jz4) context;
        // Always fails with a NullPointerException.
        throw null;
    }
}
