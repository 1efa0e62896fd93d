/*
 * Singleton Mapper3 for ProtoMessage5. Its static initializer builds a single-entry map keyed by
 * ProtoMessage5.class through PathExtractor, PassThroughMapper and StateNames. encode casts its
 * arguments first, so values of other types fail with ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class ProtoEncoder15 implements Mapper3 {
   public static final ProtoEncoder15 INSTANCE = new ProtoEncoder15();

   static {
      Class<ProtoMessage5> messageClass = ProtoMessage5.class;
      StateNames.copyUnmodifiable(PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.singletonMap(messageClass, new Encoder(1)), 2)));
   }

   @Override
   public final void encode(Object value, Object context) throws IOException {
      MessageValue message = (MessageValue) value;
      ProtoWriter2 writer = (ProtoWriter2) context;
      // 始终抛出 NullPointerException
      throw null;
   }
}
