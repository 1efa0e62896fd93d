/*
 * Singleton encoder whose static block registers a five-level nested map, keyed by FieldMarker at
 * each level, with ModuleRegistry.
 */
package unnamed;

import java.io.IOException;

public final class ClassLiteralMapper implements Encoder {
    public static final ClassLiteralMapper instance = new ClassLiteralMapper();

    static {
        Class<FieldMarker> markerClass = FieldMarker.class;
        Class<FieldMarker> markerClass1 = FieldMarker.class;
        Class<FieldMarker> markerClass2 = FieldMarker.class;
        Class<FieldMarker> markerClass3 = FieldMarker.class;
        // Built inside out: the innermost map holds FieldValueFactory(1), and each enclosing level
        // wraps the one below with newIndexed, passing 2, 3, 4 and 5 in turn.
        ModuleRegistry.register(MapFactory.singletonMap(FieldMarker.class, IndexedValues.newIndexed(MapFactory.singletonMap(markerClass3, IndexedValues.newIndexed(MapFactory.singletonMap(markerClass2, IndexedValues.newIndexed(MapFactory.singletonMap(markerClass1, IndexedValues.newIndexed(MapFactory.singletonMap(markerClass, new FieldValueFactory(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object o, Object o1) throws IOException {
        BoundingBox boundingBox = (BoundingBox) o;
        EncodingContext encodingContext = (EncodingContext) o1;
        throw null;
    }
}
