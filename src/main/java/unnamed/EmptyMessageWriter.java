package unnamed;

import java.io.IOException;

/**
 * Encoder for PlaceholderValue4 whose encode always fails.
 */
public final class EmptyMessageWriter implements Mapper3 {
  public static final EmptyMessageWriter INSTANCE = new EmptyMessageWriter();

  static {
    // Builds the field property; the result is not kept
    Class<ProtobufField> fieldClass = ProtobufField.class;
    PropertySink.accept(PropertyBuilder.of(ProtobufField.class,
        PropertyChain.then(PropertyBuilder.of(fieldClass, new ProtobufFieldValue(1)), 2)));
  }

  @Override
  public final void encode(Object paramObject, Object paramWriter) throws IOException {
    PlaceholderValue4 placeholderValue4 = (PlaceholderValue4) paramObject;
    ProtoWriter2 writer = (ProtoWriter2) paramWriter;
    throw null;
  }
}
