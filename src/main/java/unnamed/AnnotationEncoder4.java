/*
 * Static setup builds AnnotationImpl values from the numbers 1 to 5, each with
 * CardSizeMode.DEFAULT. Each of the first four goes into a one-entry HashMap keyed by its
 * annotationType(), which is copied and wrapped with Collections.unmodifiableMap. The fifth is
 * passed with a fresh map to AnnotationMapHelper.add. One shared INSTANCE serves as the Mapper3.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class AnnotationEncoder4 implements Mapper3 {
    /**
     * By the time other code reads this instance, class initialization has finished, including the
     * static block below.
     */
    public static final AnnotationEncoder4 INSTANCE = new AnnotationEncoder4();

    static {
        CardSizeMode type = CardSizeMode.DEFAULT;
        HashMap hashMap = new HashMap();
        AnnotationImpl annotationImpl = new AnnotationImpl(1, type);
        hashMap.put(annotationImpl.annotationType(), annotationImpl);
        Collections.unmodifiableMap(new HashMap(hashMap));
        HashMap hashMap2 = new HashMap();
        AnnotationImpl annotationImpl2 = new AnnotationImpl(2, type);
        hashMap2.put(annotationImpl2.annotationType(), annotationImpl2);
        Collections.unmodifiableMap(new HashMap(hashMap2));
        HashMap hashMap3 = new HashMap();
        AnnotationImpl annotationImpl3 = new AnnotationImpl(3, type);
        hashMap3.put(annotationImpl3.annotationType(), annotationImpl3);
        Collections.unmodifiableMap(new HashMap(hashMap3));
        HashMap hashMap4 = new HashMap();
        AnnotationImpl annotationImpl4 = new AnnotationImpl(4, type);
        hashMap4.put(annotationImpl4.annotationType(), annotationImpl4);
        Collections.unmodifiableMap(new HashMap(hashMap4));
        AnnotationImpl annotationImpl5 = new AnnotationImpl(5, type);
        HashMap hashMap5 = new HashMap();
        AnnotationMapHelper.add(annotationImpl5, hashMap5, annotationImpl5, hashMap5);
    }

    public AnnotationEncoder4() {
    }

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException unless the arguments are an EncodedRecord and a
        // ProtoWriter2.
        EncodedRecord record = (EncodedRecord) obj;
        ProtoWriter2 protoWriter2 = (ProtoWriter2) obj2;
        throw null;
    }
}
