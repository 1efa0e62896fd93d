/*
 * Mapper3 singleton for ProtoMessageA. Its static setup builds a three-level nested map keyed by
 * ProtoMessage5.class, with PassThroughMapper.newIndexed wrappers taking 3 and then 2 around an
 * innermost Encoder(1).
 */
package unnamed;

import java.io.IOException;

public final class ProtoCodec implements Mapper3 {
  public static final ProtoCodec INSTANCE = new ProtoCodec();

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
    ProtoMessageA message = (ProtoMessageA) value;
    ProtoWriter2 writer = (ProtoWriter2) output;
    throw null;
  }
}
