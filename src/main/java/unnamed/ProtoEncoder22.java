/*
 * Singleton encoder whose static block builds an AnnotationImpl and an empty HashMap and passes
 * each of them twice to EncoderRegistry.register. encode casts its arguments to ProtoMessage and
 * ProtoWriter2.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class ProtoEncoder22 implements Mapper3 {
  public static final ProtoEncoder22 INSTANCE = new ProtoEncoder22();

  static {
    CardSizeMode mode = CardSizeMode.DEFAULT;
    AnnotationImpl annotation = new AnnotationImpl(1, mode);
    HashMap map = new HashMap<>();
    EncoderRegistry.register(annotation, map, annotation, map);
  }

  @Override
  public final void encode(Object value, Object serializer) throws IOException {
    ProtoMessage proto = (ProtoMessage) value;
    ProtoWriter2 writer = (ProtoWriter2) serializer;
    throw null;
  }
}
