/*
 * Encoder singleton for EncodableMessage values written to a ProtoWriter2. Its static block builds
 * field descriptors from a property map whose tags nest: tag 1 inside tag 2 inside tag 3.
 */
package unnamed;

import java.io.IOException;

public final class NoopProtoEncoder implements Mapper3 {
    public static final NoopProtoEncoder INSTANCE = new NoopProtoEncoder();

    static {
        Class<ProtoField> tagType = ProtoField.class;
        Class<ProtoField> nestedTagType = ProtoField.class;
        FieldDescriptors.build(PropertyMaps.withProperty(ProtoField.class, TagBuilders.tagged(PropertyMaps.withProperty(nestedTagType, TagBuilders.tagged(PropertyMaps.withProperty(tagType, new ProtoFieldTag(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodableMessage message = (EncodableMessage) obj;
        ProtoWriter2 writer = (ProtoWriter2) obj2;
        throw null;
    }
}
