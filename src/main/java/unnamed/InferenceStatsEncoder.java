/*
 * Singleton encoder that writes a ResultTriple to a ProtoWriter2 as three named fields:
 * logEventKey, eventCount and inferenceDurationStats, in that order. Each field's descriptor is
 * built once in the static block and is shared by all encode calls.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class InferenceStatsEncoder implements Mapper3 {
  public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();
  public static final FieldDescriptor logEventKeyDescriptor;
  public static final FieldDescriptor eventCountDescriptor;
  public static final FieldDescriptor inferenceDurationStatsDescriptor;

  static {
    // Each descriptor gets its own copied map keyed by ProtoMessage5, with a cm9 value of 1, 2 and
    // 3 in field order.
    HashMap map = PathExtractor.singletonMap(ProtoMessage5.class, new cm9(1));
    logEventKeyDescriptor = new FieldDescriptor("logEventKey", PropertyMaps.copyOf(map), null);
    HashMap map2 = PathExtractor.singletonMap(ProtoMessage5.class, new cm9(2));
    eventCountDescriptor = new FieldDescriptor("eventCount", PropertyMaps.copyOf(map2), null);
    HashMap map3 = PathExtractor.singletonMap(ProtoMessage5.class, new cm9(3));
    inferenceDurationStatsDescriptor = new FieldDescriptor("inferenceDurationStats", PropertyMaps.copyOf(map3), null);
  }

  @Override
  public void encode(Object o, Object o1) throws IOException {
    // These casts throw ClassCastException unless the arguments are a ResultTriple and a
    // ProtoWriter2.
    ResultTriple value = (ResultTriple) o;
    ProtoWriter2 writer = (ProtoWriter2) o1;

    writer.writeObject(logEventKeyDescriptor, value.first);

    writer.writeObject(eventCountDescriptor, value.second);

    writer.writeObject(inferenceDurationStatsDescriptor, value.third);
  }
}
