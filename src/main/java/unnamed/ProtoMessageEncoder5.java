/*
 * Singleton field encoder whose class loading registers its field descriptor exactly once.
 */
package unnamed;

import java.io.IOException;

public final class ProtoMessageEncoder5 implements FieldEncoder {
	public static final ProtoMessageEncoder5 INSTANCE = new ProtoMessageEncoder5();

	static {
		Class<ProtobufTag> tagClass = ProtobufTag.class;
		Class<ProtobufTag> tagClass2 = ProtobufTag.class;
		// The descriptor is built by nesting: ProtobufTagImpl(1) goes into a property map, that is
		// wrapped with 2 and mapped again, then wrapped with 3 and mapped once more.
		FieldDescriptors.register(PropertyMaps.of(ProtobufTag.class,
				TagWrappers.wrap(PropertyMaps.of(tagClass2,
						TagWrappers.wrap(PropertyMaps.of(tagClass, new ProtobufTagImpl(1)), 2)), 3)));
	}

	@Override
	public final void encode(Object msg, Object msgEncoder) throws IOException {
		EncodedMessage message = (EncodedMessage) msg;
		EncoderContext context = (EncoderContext) msgEncoder;
		throw null;
	}
}
