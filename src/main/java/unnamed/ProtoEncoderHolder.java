/*
 * Singleton Mapper3 for ProtoMessage5 values; its static initializer builds a field descriptor
 * with five levels of nested ProtoAnnotation properties.
 */
package unnamed;

import java.io.IOException;

public final class ProtoEncoderHolder implements Mapper3 {
    public static final ProtoEncoderHolder instance = new ProtoEncoderHolder();

    static {
        Class<ProtoAnnotation> firstType = ProtoAnnotation.class;
        Class<ProtoAnnotation> secondType = ProtoAnnotation.class;
        Class<ProtoAnnotation> thirdType = ProtoAnnotation.class;
        Class<ProtoAnnotation> fourthType = ProtoAnnotation.class;
        // Reading inside out: ProtoAnnotationImpl(1) is attached first, and each later level wraps
        // the previous one with the next tag (2, 3, 4, then 5) and attaches again. The outermost
        // attach feeds DescriptorBuilder.build.
        DescriptorBuilder.build(PropertyMapping.attach(ProtoAnnotation.class, TagWrapper.wrap(PropertyMapping.attach(fourthType, TagWrapper.wrap(PropertyMapping.attach(thirdType, TagWrapper.wrap(PropertyMapping.attach(secondType, TagWrapper.wrap(PropertyMapping.attach(firstType, new ProtoAnnotationImpl(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object value, Object output) throws IOException {
        ProtoMessage5 protoMessage5 = (ProtoMessage5) value;
        ProtoWriter2 protoWriter2 = (ProtoWriter2) output;
        throw null;
    }
}
