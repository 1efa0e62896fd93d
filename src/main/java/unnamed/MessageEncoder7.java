/*
 * Singleton encoder whose static block passes an r89 built from 1 and h99.DEFAULT, plus a new
 * HashMap, to fl.a; its a method casts its two arguments to t2a and jz4.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class MessageEncoder7 implements iz4 {
    public static final MessageEncoder7 INSTANCE = new MessageEncoder7();

    static {
        h99 encoding = h99.DEFAULT;
        r89 property = new r89(1, encoding);
        HashMap map = new HashMap<>();
        fl.a(property, map, property, map);
    }

    @Override
    public final void a(Object obj, Object ctx) throws IOException {
        t2a value = (t2a) obj;
        jz4 context = (jz4) ctx;
        throw null;
    }
}
