/*
 * Kept as one shared INSTANCE. Callers pass a ProtoMessageTwo and an ObjectEncoderContext, and
 * encode casts its two arguments to those types.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;

// Encodes ProtoMessageTwo.
public final class ProtoEncoderTwo implements ObjectEncoder {

    public static final ProtoEncoderTwo INSTANCE = new ProtoEncoderTwo();

    static {
        Class<ProtobufTag> tagClass = ProtobufTag.class;
        Class<ProtobufTag> tagClass1 = ProtobufTag.class;
        // Passes 1 to the innermost ProtobufTagBuilder and 2 and 3 to the enclosing
        // TagIndexer.withTag calls, then gives the nested FieldProperties result to
        // FieldDescriptors.create.
        FieldDescriptors.create(FieldProperties.with(ProtobufTag.class, TagIndexer.withTag(FieldProperties.with(tagClass1, TagIndexer.withTag(FieldProperties.with(tagClass, new ProtobufTagBuilder(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        ProtoMessageTwo message = (ProtoMessageTwo) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
