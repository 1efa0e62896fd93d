/*
 * Singleton encoder for StubValue objects with an EncodingContext. Loading the class calls
 * DescriptorFactory.create once, on annotation maps for BoundingBox nested three deep and built
 * with the values 1, 2 and 3 from the innermost level outward.
 */
package unnamed;

import java.io.IOException;

public final class NullStubWriter implements Encoder {

    public static final NullStubWriter INSTANCE = new NullStubWriter();

    static {
        Class<BoundingBox> type = BoundingBox.class;
        Class<BoundingBox> type1 = BoundingBox.class;
        DescriptorFactory.create(AnnotationMaps.of(BoundingBox.class, AnnotationWrapper.newIndexed(
                AnnotationMaps.of(type1, AnnotationWrapper.newIndexed(
                        AnnotationMaps.of(type, new FieldValueFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object object, Object context) throws IOException {
        StubValue value = (StubValue) object;
        EncodingContext encodingContext = (EncodingContext) context;
        throw null;
    }
}
