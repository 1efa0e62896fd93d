/*
 * Encoder singleton whose encode casts its arguments to a SettingMessage and a ProtoWriter2; a
 * static block builds nested field mappings for ProtoMessage5.
 */
package unnamed;

import java.io.IOException;

public final class PlaceholderCodec implements Mapper3 {
  public static final PlaceholderCodec instance = new PlaceholderCodec();

  // Builds the nested field mappings once; the result is not kept.
  static {
    Class<ProtoMessage5> type1 = ProtoMessage5.class;
    Class<ProtoMessage5> type2 = ProtoMessage5.class;
    Class<ProtoMessage5> type3 = ProtoMessage5.class;
    Class<ProtoMessage5> type4 = ProtoMessage5.class;
    // Nesting, outermost first: index 5, then 4, 3 and 2, with a TagProperty of 1 at the innermost
    // level, each level keyed by ProtoMessage5.
    StateNames.copyUnmodifiable(
        PathExtractor.singletonMap(ProtoMessage5.class, PassThroughMapper.newIndexed(PathExtractor.singletonMap(type4, PassThroughMapper.newIndexed(PathExtractor.singletonMap(type3, PassThroughMapper.newIndexed(PathExtractor.singletonMap(type2, PassThroughMapper.newIndexed(PathExtractor.singletonMap(type1, new TagProperty(1)), 2)), 3)), 4)), 5)));
  }

  @Override
  public final void encode(Object value, Object output)
      throws IOException {
    // A value that is not a SettingMessage, or an output that is not a ProtoWriter2, throws
    // ClassCastException here.
    final SettingMessage setting = (SettingMessage) value;
    final ProtoWriter2 writer = (ProtoWriter2) output;
    throw null;
  }
}
