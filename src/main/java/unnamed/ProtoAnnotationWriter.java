/*
 * Encoder singleton that implements Mapper3. Its static block creates five annotation instances
 * with tags 1 to 5 and the DEFAULT encoding. The first four each go into a single-entry map keyed
 * by annotation type, and the fifth goes to AnnotationMaps.putAnnotation.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ProtoAnnotationWriter implements Mapper3 {

  public static final ProtoAnnotationWriter INSTANCE;

  static {
    CardSizeMode encoding = CardSizeMode.DEFAULT;
    INSTANCE = new ProtoAnnotationWriter();
    Annotation annotation = new AnnotationImpl(1, encoding);
    Map map = new HashMap<>();
    // Keying by annotationType lets a lookup by annotation class find the instance.
    map.put(annotation.annotationType(), annotation);
    Collections.unmodifiableMap(new HashMap<>(map));
    Annotation annotation2 = new AnnotationImpl(2, encoding);
    Map map2 = new HashMap<>();
    map2.put(annotation2.annotationType(), annotation2);
    Collections.unmodifiableMap(new HashMap<>(map2));
    Annotation annotation3 = new AnnotationImpl(3, encoding);
    Map map3 = new HashMap<>();
    map3.put(annotation3.annotationType(), annotation3);
    Collections.unmodifiableMap(new HashMap<>(map3));
    Annotation annotation4 = new AnnotationImpl(4, encoding);
    Map map4 = new HashMap<>();
    map4.put(annotation4.annotationType(), annotation4);
    Collections.unmodifiableMap(new HashMap<>(map4));
    AnnotationImpl annotation5 = new AnnotationImpl(5, encoding);
    HashMap map5 = new HashMap<>();
    // The same annotation and the same map are passed in both argument pairs.
    AnnotationMaps.putAnnotation(annotation5, map5, annotation5, map5);
  }

  @Override
  public final void encode(
      Object target,
      Object output)
      throws IOException {
    // The casts throw ClassCastException unless target is an EncodedMessage and output is a
    // ProtoWriter2.
    EncodedMessage t = (EncodedMessage) target;
    ProtoWriter2 o = (ProtoWriter2) output;
    throw null;
  }
}
