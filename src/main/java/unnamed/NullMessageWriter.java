/*
 * Singleton Mapper3. Its static setup builds three FieldTagImpl annotations, tags 1 to 3, all with
 * NumberEncoding.DEFAULT, and passes the third, with a fresh map, to AnnotationMaps.register.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class NullMessageWriter implements Mapper3 {
    public static final NullMessageWriter INSTANCE;

    static {
        NumberEncoding encoding = NumberEncoding.DEFAULT;
        INSTANCE = new NullMessageWriter();
        Annotation firstTag = new FieldTagImpl(1, encoding);
        Map firstMap = new HashMap<>();
        firstMap.put(firstTag.annotationType(), firstTag);
        Collections.unmodifiableMap(new HashMap<>(firstMap));
        Annotation secondTag = new FieldTagImpl(2, encoding);
        Map secondMap = new HashMap<>();
        secondMap.put(secondTag.annotationType(), secondTag);
        Collections.unmodifiableMap(new HashMap<>(secondMap));
        FieldTagImpl thirdTag = new FieldTagImpl(3, encoding);
        HashMap thirdMap = new HashMap<>();
        AnnotationMaps.register(thirdTag, thirdMap, thirdTag, thirdMap);
    }

    @Override
    public final void write(Object writtenWithType, Object writtenObject) throws IOException {
        // Both casts run before the throw, so an argument of the wrong type surfaces as a
        // ClassCastException instead.
        MessagePayload payload = (MessagePayload) writtenWithType;
        ProtoWriter2 writer = (ProtoWriter2) writtenObject;
        // Always fails with a NullPointerException
        throw null;
    }
}
