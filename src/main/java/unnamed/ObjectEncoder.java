/*
 * Singleton encoder for IdentityHolder messages into a ProtoWriter2 context. Its static block
 * builds field tag annotations numbered 1 to 9, all with CardSizeMode.DEFAULT. Tags 1 to 8 each go
 * into a one-entry map, and tag 9 is handed to AnnotationMapHelper.register.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ObjectEncoder implements Mapper3 {

    public static final ObjectEncoder INSTANCE;

    // Field descriptors for tags 1 to 9.
    static {
        CardSizeMode encoding = CardSizeMode.DEFAULT;
        // INSTANCE is assigned before the descriptors are built.
        INSTANCE = new ObjectEncoder();
        Annotation tag1 = new FieldTagAnnotation(1, encoding);
        Map map1 = new HashMap<>();
        // The key is the annotation's type, so each map holds exactly one entry for its tag.
        map1.put(tag1.annotationType(), tag1);
        Collections.unmodifiableMap(new HashMap<>(map1));
        Annotation tag2 = new FieldTagAnnotation(2, encoding);
        Map map2 = new HashMap<>();
        map2.put(tag2.annotationType(), tag2);
        Collections.unmodifiableMap(new HashMap<>(map2));
        Annotation tag3 = new FieldTagAnnotation(3, encoding);
        Map map3 = new HashMap<>();
        map3.put(tag3.annotationType(), tag3);
        Collections.unmodifiableMap(new HashMap<>(map3));
        Annotation tag4 = new FieldTagAnnotation(4, encoding);
        Map map4 = new HashMap<>();
        map4.put(tag4.annotationType(), tag4);
        Collections.unmodifiableMap(new HashMap<>(map4));
        Annotation tag5 = new FieldTagAnnotation(5, encoding);
        Map map5 = new HashMap<>();
        map5.put(tag5.annotationType(), tag5);
        Collections.unmodifiableMap(new HashMap<>(map5));
        Annotation tag6 = new FieldTagAnnotation(6, encoding);
        Map map6 = new HashMap<>();
        map6.put(tag6.annotationType(), tag6);
        Collections.unmodifiableMap(new HashMap<>(map6));
        Annotation tag7 = new FieldTagAnnotation(7, encoding);
        Map map7 = new HashMap<>();
        map7.put(tag7.annotationType(), tag7);
        Collections.unmodifiableMap(new HashMap<>(map7));
        Annotation tag8 = new FieldTagAnnotation(8, encoding);
        Map map8 = new HashMap<>();
        map8.put(tag8.annotationType(), tag8);
        Collections.unmodifiableMap(new HashMap<>(map8));
        FieldTagAnnotation tag9 = new FieldTagAnnotation(9, encoding);
        HashMap map9 = new HashMap<>();
        // The tag and its empty map are passed to the helper for registration.
        AnnotationMapHelper.register(tag9, map9, tag9, map9);
    }

    @Override
    public final void encode(Object obj, Object writer) throws IOException {
        // The casts run first, so an argument of the wrong type fails with ClassCastException.
        IdentityHolder message = (IdentityHolder) obj;
        ProtoWriter2 dataEncoderContext = (ProtoWriter2) writer;
        throw null;
    }
}
