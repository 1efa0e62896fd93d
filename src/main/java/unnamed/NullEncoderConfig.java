/*
 * Shared iz4 instance whose a method takes a gz9 value and a jz4 context; loading the class passes
 * one r89 annotation, number 1 with h99.DEFAULT, to fl.a together with an empty map.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class NullEncoderConfig implements iz4 {

    public static final NullEncoderConfig INSTANCE = new NullEncoderConfig();

    static {
        h99 encoding = h99.DEFAULT;
        r89 tag = new r89(1, encoding);
        HashMap map = new HashMap<>();
        fl.a(tag, map, tag, map);
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        gz9 value = (gz9) obj;
        jz4 context = (jz4) obj2;
        throw null;
    }
}
