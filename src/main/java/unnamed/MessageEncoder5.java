/*
 * Singleton encoder for ProtoMessage5. Its static block builds nested single-entry maps carrying
 * field tags 3, 4 and 5 and passes them through the copy helper. The returned copy is not stored.
 */
package unnamed;

import java.io.IOException;

public final class MessageEncoder5 implements Encoder {
    public static final MessageEncoder5 instance;

    static {
        Class<ProtoMessage5> cls = ProtoMessage5.class;
        Class<ProtoMessage5> cls2 = ProtoMessage5.class;
        instance = new MessageEncoder5();
        StateNames.copyUnmodifiable(PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.singletonMap(cls2, PassThroughMapper.newIndexed(PathExtractor.singletonMap(cls, new FieldTag(3)), 4)), 5)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        throw null;
    }
}
