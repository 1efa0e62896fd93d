/*
 * Singleton Mapper3 for ProtoPayload values; its static initializer builds a field descriptor
 * carrying nested ProtoAnnotation properties.
 */
package unnamed;

import java.io.IOException;

public final class ProtoEncoder18 implements Mapper3 {
    public static final ProtoEncoder18 instance = new ProtoEncoder18();

    static {
        Class<ProtoAnnotation> annotationType = ProtoAnnotation.class;
        // Reading inside out: an annotation with value 1 is attached, the result is wrapped with
        // tag 2, attached again, and then built.
        DescriptorBuilder.build(PropertyMapping.attach(ProtoAnnotation.class, TagWrapper.wrap(PropertyMapping.attach(annotationType, new ProtoAnnotationImpl(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object output) throws IOException {
        ProtoPayload payload = (ProtoPayload) value;
        ProtoWriter2 protoWriter2 = (ProtoWriter2) output;
        throw null;
    }
}
