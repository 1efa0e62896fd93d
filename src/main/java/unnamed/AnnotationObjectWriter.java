/*
 * Builds three ProtoFieldTag annotations numbered 1, 2 and 3 with the DEFAULT encoding once, when
 * the class loads, and keys each one by its annotation type in a map. The third tag and its map go
 * to AnnotationMaps.register. INSTANCE is the one shared encoder, and encode takes its arguments
 * as untyped objects and casts them before use.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class AnnotationObjectWriter implements MessageEncoder {

  /**
   * Single shared instance, created when the class is initialised.
   */
  public static final AnnotationObjectWriter INSTANCE = new AnnotationObjectWriter();

  static {
    // All three tags share this one encoding, so they differ only in their field number.
    TagEncoding encoding = TagEncoding.DEFAULT;
    Annotation firstTag = new ProtoFieldTag(1, encoding);
    Map<Class<? extends Annotation>, Annotation> firstMap = new HashMap<>();
    firstMap.put(firstTag.annotationType(), firstTag);
    Collections.unmodifiableMap(new HashMap<>(firstMap));
    Annotation secondTag = new ProtoFieldTag(2, encoding);
    Map<Class<? extends Annotation>, Annotation> secondMap = new HashMap<>();
    secondMap.put(secondTag.annotationType(), secondTag);
    Collections.unmodifiableMap(new HashMap<>(secondMap));
    ProtoFieldTag thirdTag = new ProtoFieldTag(3, encoding);
    HashMap thirdMap = new HashMap<>();
    // The same tag and the same map are passed twice, so register receives both as one pair.
    AnnotationMaps.register(thirdTag, thirdMap, thirdTag, thirdMap);
  }

  @Override
  public void encode(Object obj, Object writer) throws IOException {
    // Both casts throw ClassCastException when a caller passes a different message or context
    // type.
    ProtoMessage value = (ProtoMessage) obj;
    MessageEncoderContext context = (MessageEncoderContext) writer;
    throw null;
  }

}
