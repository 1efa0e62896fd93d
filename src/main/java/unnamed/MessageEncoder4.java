/*
 * A singleton Mapper3 for Message values. Its static initializer creates ProtobufAnnotation
 * instances for tags 1 to 4 with the default int encoding. Only the tag 4 annotation and an empty
 * map are passed to AnnotationMaps.register. encode writes no fields to the context.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class MessageEncoder4 implements Mapper3 {
  public static final MessageEncoder4 INSTANCE;

  static {
    IntEncoding encoding = IntEncoding.DEFAULT;
    // INSTANCE is assigned before any annotation is built, so it exists even if a later step in
    // this block throws.
    INSTANCE = new MessageEncoder4();
    // The annotation maps for tags 1 to 3 are built but not kept.
    Annotation annotation = new ProtobufAnnotation(1, encoding);
    Map map = new HashMap<>();
    map.put(annotation.annotationType(), annotation);
    Collections.unmodifiableMap(new HashMap<>(map));
    Annotation annotation1 = new ProtobufAnnotation(2, encoding);
    Map map2 = new HashMap<>();
    map2.put(annotation1.annotationType(), annotation1);
    Collections.unmodifiableMap(new HashMap<>(map2));
    Annotation annotation2 = new ProtobufAnnotation(3, encoding);
    Map map4 = new HashMap<>();
    map4.put(annotation2.annotationType(), annotation2);
    Collections.unmodifiableMap(new HashMap<>(map4));
    ProtobufAnnotation annotation3 = new ProtobufAnnotation(4, encoding);
    HashMap map6 = new HashMap<>();
    // The same annotation and the same map are passed for both pairs of arguments.
    AnnotationMaps.register(annotation3, map6, annotation3, map6);
  }

  @Override
  public void encode(Object instance, Object context) throws IOException {
    // Wrong argument types fail here with ClassCastException, before the throw is reached.
    Message message = (Message) instance;
    ProtoWriter2 encoderContext = (ProtoWriter2) context;
    // Always fails: throwing null raises a NullPointerException.
    throw null;
  }

}
