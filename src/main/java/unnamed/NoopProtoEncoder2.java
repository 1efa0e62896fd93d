/*
 * Encoder singleton for EncodableRecord values written to a ProtoWriter2. Its static block builds
 * field descriptors from a property map with tag 1 nested inside tag 2.
 */
package unnamed;

import java.io.IOException;

public final class NoopProtoEncoder2 implements Mapper3 {
    public static final NoopProtoEncoder2 INSTANCE = new NoopProtoEncoder2();

    static {
        Class<ProtoField> tagType = ProtoField.class;
        FieldDescriptors.build(PropertyMaps.withProperty(ProtoField.class, TagBuilders.tagged(PropertyMaps.withProperty(tagType, new ProtoFieldTag(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodableRecord record = (EncodableRecord) obj;
        ProtoWriter2 writer = (ProtoWriter2) obj2;
        throw null;
    }
}
