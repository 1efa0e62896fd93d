/*
 * Singleton encoder for StubValueAlt objects with an EncodingContext. Loading the class calls
 * DescriptorFactory.create once, on annotation maps for BoundingBox nested two deep and built with
 * the values 1 and 2 from the innermost level outward.
 */
package unnamed;

import java.io.IOException;

public final class NullStubWriterAlt implements Encoder {

    public static final NullStubWriterAlt INSTANCE = new NullStubWriterAlt();

    static {
        Class<BoundingBox> type = BoundingBox.class;
        DescriptorFactory.create(AnnotationMaps.of(BoundingBox.class, AnnotationWrapper.newIndexed(
                AnnotationMaps.of(type, new FieldValueFactory(1)), 2)));
    }

    @Override
    public final void encode(Object object, Object context) throws IOException {
        StubValueAlt value = (StubValueAlt) object;
        EncodingContext encodingContext = (EncodingContext) context;
        throw null;
    }
}
