/*
 * A singleton mapper. Its static block nests an `Encoder(1)` inside indexed pass-through mappers 2
 * and 3, each keyed by `ProtoMessage3`, and registers the result with `FieldDescriptors.create`.
 */
package unnamed;

import java.io.IOException;

public final class ProtoMessageEncoder7 implements Mapper3 {
  public static final ProtoMessageEncoder7 INSTANCE = new ProtoMessageEncoder7();

  static {
    FieldDescriptors.create(MapUtils.singletonMap(ProtoMessage3.class,
        PassThroughMapper.newIndexed(MapUtils.singletonMap(ProtoMessage3.class,
            PassThroughMapper.newIndexed(MapUtils.singletonMap(ProtoMessage3.class,
                new Encoder(1)), 2)), 3)));
  }

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    // Arguments of any other type than `ProtoMessage` and `ProtoWriter2` fail here with a
    // `ClassCastException`.
    ProtoMessage pastUnboxed = (ProtoMessage) obj;
    ProtoWriter2 addressMaker = (ProtoWriter2) obj2;
    throw null;
  }
}
