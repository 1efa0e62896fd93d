/*
 * Singleton mapper whose encode casts the value to PrimaryRecord and the context to ProtoWriter2,
 * so values of other types fail with ClassCastException. Class loading builds a six-level nest of
 * single-entry maps keyed by ProtoMessage5, with Encoder(1) innermost and indices 2 to 6 going
 * outward, and passes it to copyUnmodifiable.
 */
package unnamed;

import java.io.IOException;

public final class PrimaryEncoderConfig implements Mapper3 {
   public static final PrimaryEncoderConfig INSTANCE = new PrimaryEncoderConfig();

   @Override
   public final void encode(Object value, Object context) throws IOException {
      PrimaryRecord record = (PrimaryRecord) value;
      ProtoWriter2 writer = (ProtoWriter2) context;
      throw null;
   }

   static {
      StateNames.copyUnmodifiable(PathExtractor.singletonMap(ProtoMessage5.class,
            PassThroughMapper.newIndexed(PathExtractor.singletonMap(ProtoMessage5.class,
            PassThroughMapper.newIndexed(PathExtractor.singletonMap(ProtoMessage5.class,
            PassThroughMapper.newIndexed(PathExtractor.singletonMap(ProtoMessage5.class,
            PassThroughMapper.newIndexed(PathExtractor.singletonMap(ProtoMessage5.class,
            PassThroughMapper.newIndexed(PathExtractor.singletonMap(ProtoMessage5.class, new Encoder(1)), 2)), 3)), 4)), 5)), 6)));
   }
}
