/*
 * Kept as one shared INSTANCE. Callers pass a ProtoMessageThree and an ObjectEncoderContext, and
 * encode casts its two arguments to those types.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.ObjectEncoderContext;

// Encodes ProtoMessageThree.
public final class ProtoEncoderThree implements ObjectEncoder {

    public static final ProtoEncoderThree INSTANCE = new ProtoEncoderThree();

    static {
        Class<ProtobufTag> tagClass = ProtobufTag.class;
        Class<ProtobufTag> tagClass1 = ProtobufTag.class;
        Class<ProtobufTag> tagClass2 = ProtobufTag.class;
        // Builds four levels of ProtobufTag field properties: 1 goes to the innermost
        // ProtobufTagBuilder and 2, 3 and 4 to the enclosing TagIndexer.withTag calls. The result
        // goes to FieldDescriptors.create.
        FieldDescriptors.create(FieldProperties.with(ProtobufTag.class, TagIndexer.withTag(FieldProperties.with(tagClass2, TagIndexer.withTag(FieldProperties.with(tagClass1, TagIndexer.withTag(FieldProperties.with(tagClass, new ProtobufTagBuilder(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        ProtoMessageThree message = (ProtoMessageThree) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
