/*
 * Mapper3 singleton for ProtoMessageB. Its static setup builds a two-level map keyed by
 * ProtoMessage5.class, with one PassThroughMapper.newIndexed wrapper taking 2 around an
 * Encoder(1).
 */
package unnamed;

import java.io.IOException;

public final class ProtoCodecB implements Mapper3 {
  public static final ProtoCodecB INSTANCE = new ProtoCodecB();

  static {
    StateNames.copyUnmodifiable(
        MapBuilders.singletonMap(
            ProtoMessage5.class,
            PassThroughMapper.newIndexed(
                MapBuilders.singletonMap(ProtoMessage5.class, new Encoder(1)), 2)));
  }

  @Override
  public final void encode(Object value, Object output) throws IOException {
    ProtoMessageB message = (ProtoMessageB) value;
    ProtoWriter2 writer = (ProtoWriter2) output;
    throw null;
  }
}
