/*
 * Protobuf message with a single default instance registered at class load; the runtime queries it
 * through dynamicMethod.
 */
package unnamed;

public final class ProtobufMessage extends GeneratedMessage implements MessageInfoProvider {
    private static final ProtobufMessage DEFAULT_INSTANCE = new ProtobufMessage();

    private int bitField;
    private String text = "";

    // Answers the protobuf runtime by request kind: initialization state, schema, new instance, builder, default instance.
    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // Kinds are 1-based: 1 gives the initialized flag 1, 3 the schema, 4 a new message, 5 a
        // builder and 6 the default instance. Kind 2 and any other value give null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        if (i2 == 3) {
            return new ProtobufMessage();
        }
        if (i2 != 4) {
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return new ProtobufMessageBuilder();
    }

    public static ProtobufMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Static initializers run in source order, so this runs after DEFAULT_INSTANCE is assigned
        // and registers a non-null instance.
        GeneratedMessage.registerDefaultInstance(ProtobufMessage.class, DEFAULT_INSTANCE);
    }
}
