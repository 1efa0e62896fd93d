/*
 * A single shared Mapper3 instance. Its static initializer passes a one-entry map from
 * ProtoMessage5 to an Encoder through PathExtractor.singletonMap and StateNames.copyUnmodifiable.
 * encode casts its arguments to EncodedValue and ProtoWriter2.
 */
package unnamed;

import java.io.IOException;

public final class ProtobufEncoder2 implements Mapper3 {
  public static final ProtobufEncoder2 instance = new ProtobufEncoder2();

  static {
    StateNames.copyUnmodifiable(PathExtractor.singletonMap(ProtoMessage5.class, new Encoder(1)));
  }

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    EncodedValue encodedValue = (EncodedValue) obj;
    ProtoWriter2 protoWriter2 = (ProtoWriter2) obj2;
    throw null;
  }
}
