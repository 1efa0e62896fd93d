/*
 * Singleton whose class initializer runs a nested chain of helper calls once, when the class
 * loads. Its a method casts both arguments and then throws NullPointerException.
 */
package unnamed;

import java.io.IOException;

public final class MessageCodec implements iz4 {
    public static final MessageCodec INSTANCE = new MessageCodec();

    static {
        j01.a(me.d(qm9.class, lr2.b(me.d(qm9.class, lr2.b(me.d(qm9.class, new cm9(1)), 2)), 3)));
    }

    public MessageCodec() {

    }

    @Override
    public final void a(Object obj, Object context) throws IOException {
        a9a value = (a9a) obj;
        jz4 encoderContext = (jz4) context;
        throw new NullPointerException();
    }
}
