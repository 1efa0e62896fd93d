/*
 * A singleton Mapper3 encoder. Its static setup creates four annotations, numbered 1 to 4 and all
 * sharing CardSizeMode.DEFAULT, and places each one in a map keyed by its annotation type.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ProtoMessageEncoder3 implements Mapper3 {
    public static final ProtoMessageEncoder3 INSTANCE;

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ThrowingStub throwingStub = (ThrowingStub) obj;
        ProtoWriter2 protoWriter2 = (ProtoWriter2) obj2;
        throw null;
    }

    static {
        // One default mode value is shared by all four annotations built below.
        CardSizeMode defaultValue = CardSizeMode.DEFAULT;
        INSTANCE = new ProtoMessageEncoder3();
        Annotation freeform = new AnnotationImpl(1, defaultValue);
        Map map = new HashMap();
        // Because the key is the annotation type, each map holds at most one annotation per type,
        // and a second put of the same type would replace the first.
        map.put(freeform.annotationType(), freeform);
        Collections.unmodifiableMap(new HashMap(map));

        Annotation freeform2 = new AnnotationImpl(2, defaultValue);
        Map map2 = new HashMap();
        map2.put(freeform2.annotationType(), freeform2);
        Collections.unmodifiableMap(new HashMap(map2));

        Annotation freeform3 = new AnnotationImpl(3, defaultValue);
        Map map3 = new HashMap();
        map3.put(freeform3.annotationType(), freeform3);
        Collections.unmodifiableMap(new HashMap(map3));

        AnnotationImpl freeform4 = new AnnotationImpl(4, defaultValue);
        HashMap map4 = new HashMap();
        // The fourth annotation is placed through MapUtil.putAnnotation rather than the inline
        // map-and-copy steps used for the first three.
        MapUtil.putAnnotation(freeform4, map4, freeform4, map4);
    }
}
