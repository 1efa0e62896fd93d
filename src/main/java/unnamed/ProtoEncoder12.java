/*
 * Holds a singleton encoder. Its static initialiser builds annotation descriptors numbered 1
 * through 10, all with the default number encoding. For numbers 1 to 9, each descriptor is put in
 * a one-entry map keyed by its annotationType, and that map is copied into an unmodifiable map.
 * The tenth descriptor is passed with an empty map to EncoderRegistry.addAnnotation. encode
 * accepts only an EncodableMessage with a ProtoWriter2 context.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class ProtoEncoder12 implements Mapper3 {
    public static final ProtoEncoder12 INSTANCE;

    static {
        // Read before INSTANCE is created, so every descriptor below shares the same encoding
        // value.
        NumberEncoding encoding = NumberEncoding.DEFAULT;
        INSTANCE = new ProtoEncoder12();
        AnnotationImpl annotationImpl = new AnnotationImpl(1, encoding);
        HashMap hashMap = new HashMap();
        // Keyed by annotationType, so one map holds at most one descriptor of a given annotation
        // type.
        hashMap.put(annotationImpl.annotationType(), annotationImpl);
        // The copy is wrapped as unmodifiable, so later changes to hashMap cannot reach it.
        Collections.unmodifiableMap(new HashMap(hashMap));
        AnnotationImpl annotationImpl2 = new AnnotationImpl(2, encoding);
        HashMap hashMap2 = new HashMap();
        hashMap2.put(annotationImpl2.annotationType(), annotationImpl2);
        Collections.unmodifiableMap(new HashMap(hashMap2));
        AnnotationImpl annotationImpl3 = new AnnotationImpl(3, encoding);
        HashMap hashMap3 = new HashMap();
        hashMap3.put(annotationImpl3.annotationType(), annotationImpl3);
        Collections.unmodifiableMap(new HashMap(hashMap3));
        AnnotationImpl annotationImpl4 = new AnnotationImpl(4, encoding);
        HashMap hashMap4 = new HashMap();
        hashMap4.put(annotationImpl4.annotationType(), annotationImpl4);
        Collections.unmodifiableMap(new HashMap(hashMap4));
        AnnotationImpl annotationImpl5 = new AnnotationImpl(5, encoding);
        HashMap hashMap5 = new HashMap();
        hashMap5.put(annotationImpl5.annotationType(), annotationImpl5);
        Collections.unmodifiableMap(new HashMap(hashMap5));
        AnnotationImpl annotationImpl6 = new AnnotationImpl(6, encoding);
        HashMap hashMap6 = new HashMap();
        hashMap6.put(annotationImpl6.annotationType(), annotationImpl6);
        Collections.unmodifiableMap(new HashMap(hashMap6));
        AnnotationImpl annotationImpl7 = new AnnotationImpl(7, encoding);
        HashMap hashMap7 = new HashMap();
        hashMap7.put(annotationImpl7.annotationType(), annotationImpl7);
        Collections.unmodifiableMap(new HashMap(hashMap7));
        AnnotationImpl annotationImpl8 = new AnnotationImpl(8, encoding);
        HashMap hashMap8 = new HashMap();
        hashMap8.put(annotationImpl8.annotationType(), annotationImpl8);
        Collections.unmodifiableMap(new HashMap(hashMap8));
        AnnotationImpl annotationImpl9 = new AnnotationImpl(9, encoding);
        HashMap hashMap9 = new HashMap();
        hashMap9.put(annotationImpl9.annotationType(), annotationImpl9);
        Collections.unmodifiableMap(new HashMap(hashMap9));
        AnnotationImpl annotationImpl10 = new AnnotationImpl(10, encoding);
        HashMap hashMap10 = new HashMap();
        // The annotation and the map are each passed twice, and the map is still empty at this
        // point.
        EncoderRegistry.addAnnotation(annotationImpl10, hashMap10, annotationImpl10, hashMap10);
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        EncodableMessage message = (EncodableMessage) obj;
        ProtoWriter2 protoWriter2 = (ProtoWriter2) context;
        throw null;
    }
}
