/*
 * A single shared Mapper3. Its static block builds nested singleton maps around ProtoMessage5's
 * class, Encoder(1) and index 2, then passes them to StateNames.copyUnmodifiable.
 */
package unnamed;

import java.io.IOException;

public final class ProtoEncoder5 implements Mapper3 {
    public static final ProtoEncoder5 INSTANCE = new ProtoEncoder5();

    static {
        Class<ProtoMessage5> messageClass = ProtoMessage5.class;
        StateNames.copyUnmodifiable(PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.singletonMap(messageClass, new Encoder(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object output) throws IOException {
        // value must be a ProtoMessage and output a ProtoWriter2, or the casts throw
        // ClassCastException.
        ProtoMessage protoMessage = (ProtoMessage) value;
        ProtoWriter2 writer = (ProtoWriter2) output;
        throw null;
    }
}
