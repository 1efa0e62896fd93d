/*
 * Singleton Mapper3 whose class initializer passes a ProtoMessage5-keyed mapping, built with
 * PathExtractor, PassThroughMapper and Encoder, to StateNames.of. serialize expects an ObjectValue
 * and a ProtoWriter2 and casts its arguments to them.
 */
package unnamed;

import java.io.IOException;

public final class ObjectSerializer2 implements Mapper3 {
    public static final ObjectSerializer2 INSTANCE = new ObjectSerializer2();

    static {
        StateNames.of(PathExtractor.singletonMap(ProtoMessage5.class,
                PassThroughMapper.newIndexed(PathExtractor.singletonMap(ProtoMessage5.class,
                                new Encoder(1)),
                        2)));
    }

    @Override // unnamed.Mapper3
    public final void serialize(Object obj, Object obj2) throws IOException {
        ObjectValue out = (ObjectValue) obj;
        ProtoWriter2 writer = (ProtoWriter2) obj2;
        throw null;
    }
}
