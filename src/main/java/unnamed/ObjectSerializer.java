/*
 * Shared serializer instance for Payload values written to a ProtoWriter2. Loading the class
 * builds FieldTag annotations numbered 1 to 3, each with CardSizeMode.DEFAULT, and puts each one
 * in a map keyed by its annotation type.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ObjectSerializer implements Mapper3 {
    public static final ObjectSerializer INSTANCE;

    static {
        CardSizeMode cardSizeMode = CardSizeMode.DEFAULT;
        INSTANCE = new ObjectSerializer();
        // Tag properties for fields 1 to 3; the built maps are not kept.
        Annotation tag1 = new FieldTag(1, cardSizeMode);
        Map properties1 = new HashMap<>();
        properties1.put(tag1.annotationType(), tag1);
        Collections.unmodifiableMap(new HashMap<>(properties1));
        Annotation tag2 = new FieldTag(2, cardSizeMode);
        Map properties2 = new HashMap<>();
        properties2.put(tag2.annotationType(), tag2);
        Collections.unmodifiableMap(new HashMap<>(properties2));
        FieldTag tag3 = new FieldTag(3, cardSizeMode);
        HashMap properties3 = new HashMap<>();
        // The third tag and its map are handed to AnnotationMaps.collect instead of being wrapped
        // like the first two.
        AnnotationMaps.collect(tag3, properties3, tag3, properties3);
    }

    @Override
    public void serialize(Object obj, Object writer) throws IOException {
        // The casts come first, so a wrong argument type fails with ClassCastException.
        Payload payload = (Payload) obj;
        ProtoWriter2 protoWriter2 = (ProtoWriter2) writer;
        throw null;
    }
}
