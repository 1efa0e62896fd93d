/*
 * Mapper3 singleton for ProtoMessageC. Its static setup nests maps keyed by ProtoMessage5.class
 * three deep: newIndexed with 3 wraps newIndexed with 2, which wraps an Encoder(1).
 */
package unnamed;

import java.io.IOException;

public final class ProtoCodecC implements Mapper3 {
  public static final ProtoCodecC INSTANCE = new ProtoCodecC();

  static {
    StateNames.copyUnmodifiable(
        MapBuilders.singletonMap(
            ProtoMessage5.class,
            PassThroughMapper.newIndexed(
                MapBuilders.singletonMap(
                    ProtoMessage5.class,
                    PassThroughMapper.newIndexed(
                        MapBuilders.singletonMap(ProtoMessage5.class, new Encoder(1)), 2)),
                3)));
  }

  @Override
  public final void encode(Object value, Object output) throws IOException {
    ProtoMessageC message = (ProtoMessageC) value;
    ProtoWriter2 writer = (ProtoWriter2) output;
    throw null;
  }
}
