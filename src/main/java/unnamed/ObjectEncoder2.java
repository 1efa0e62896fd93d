/*
 * Singleton implementing Mapper3 whose static initializer builds field-tag annotations for tags 1
 * and 2, both using default encoding.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ObjectEncoder2 implements Mapper3 {

    public static final ObjectEncoder2 INSTANCE;

    // Field descriptors for tags 1 and 2
    static {
        TagEncoding encoding = TagEncoding.DEFAULT;
        INSTANCE = new ObjectEncoder2();
        Annotation annotation = new FieldTag(1, encoding);
        Map map = new HashMap<>();
        // The map is keyed by annotation type, so it holds a single entry for FieldTag.
        map.put(annotation.annotationType(), annotation);
        Collections.unmodifiableMap(new HashMap<>(map));
        FieldTag tag = new FieldTag(2, encoding);
        HashMap tagMap = new HashMap<>();
        FieldMaps.putTag(tag, tagMap, tag, tagMap);
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        ObjectRecord record = (ObjectRecord) object;
        ProtoWriter2 writer = (ProtoWriter2) object2;
        throw null;
    }
}
