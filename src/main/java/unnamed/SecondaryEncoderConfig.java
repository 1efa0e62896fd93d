/*
 * Singleton mapper that casts values to SecondaryRecord and the context to ProtoWriter2. Class
 * loading builds a three-level nest of single-entry maps keyed by ProtoMessage5, with Encoder(1)
 * innermost and indices 2 and 3 going outward.
 */
package unnamed;

import java.io.IOException;

public final class SecondaryEncoderConfig implements Mapper3 {
   public static final SecondaryEncoderConfig INSTANCE = new SecondaryEncoderConfig();

   @Override
   public final void encode(Object value, Object context) throws IOException {
      SecondaryRecord record = (SecondaryRecord) value;
      ProtoWriter2 writer = (ProtoWriter2) context;
      throw null;
   }

   static {
      StateNames.copyUnmodifiable(PathExtractor.singletonMap(ProtoMessage5.class,
            PassThroughMapper.newIndexed(PathExtractor.singletonMap(ProtoMessage5.class,
            PassThroughMapper.newIndexed(PathExtractor.singletonMap(ProtoMessage5.class, new Encoder(1)), 2)), 3)));
   }
}
