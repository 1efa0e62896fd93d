/*
 * Shared singleton implementing iz4. When the class loads, its static block builds a nested,
 * unmodifiable map keyed at each level by qm9.class, and a() casts its two arguments to oo9 and
 * jz4.
 */
package unnamed;

import java.io.IOException;

public final class MessageEncoder9 implements iz4 {
    public static final MessageEncoder9 INSTANCE = new MessageEncoder9();

    static {
        StateNames.copyUnmodifiable(PathExtractor.singletonMap(qm9.class, PassThroughMapper.newIndexed(PathExtractor.singletonMap(qm9.class, PassThroughMapper.newIndexed(PathExtractor.singletonMap(qm9.class, new cm9(1)), 2)), 3)));
    }

    @Override
    public final void a(Object requestBody, Object maxDataDate) throws IOException {
        // These casts throw ClassCastException if a caller passes other types.
        oo9 message = (oo9) requestBody;
        jz4 context = (jz4) maxDataDate;
        throw null;
    }
}
