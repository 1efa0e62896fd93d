/*
 * Provides a singleton Mapper3. Its static setup builds ProtoFieldAnnotation instances for field
 * numbers 1 and 2 with the default integer encoding, and passes the second one with a fresh map to
 * AnnotationMapHelper.register.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ModelEncoder implements Mapper3 {
    public static final ModelEncoder INSTANCE;

    static {
        IntEncodingMode encoding = IntEncodingMode.DEFAULT;
        INSTANCE = new ModelEncoder();
        Annotation firstField = new ProtoFieldAnnotation(1, encoding);
        Map map = new HashMap<>();
        map.put(firstField.annotationType(), firstField);
        Collections.unmodifiableMap(new HashMap<>(map));
        ProtoFieldAnnotation secondField = new ProtoFieldAnnotation(2, encoding);
        HashMap secondMap = new HashMap<>();
        AnnotationMapHelper.register(secondField, secondMap, secondField, secondMap);
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts run before the throw, so an argument of the wrong type fails with
        // ClassCastException instead.
        ModelObject modelObject = (ModelObject) obj;
        ProtoWriter2 protoWriter = (ProtoWriter2) obj2;
        // Encoding is not supported; this always throws.
        throw null;
    }
}
