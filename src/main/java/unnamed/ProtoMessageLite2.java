/*
 * Lite protobuf-style message whose single default instance is built and registered with
 * LiteMessage when the class loads; dispatch hands that instance, fresh instances, schema info or
 * a builder to generic callers.
 */
package unnamed;

public final class ProtoMessageLite2 extends LiteMessage implements MessageInfoProvider {
    private static final ProtoMessageLite2 DEFAULT_INSTANCE;
    private int zzd;
    private int zze = -1;

    static {
        ProtoMessageLite2 protoMessageLite2 = new ProtoMessageLite2();
        DEFAULT_INSTANCE = protoMessageLite2;
        LiteMessage.registerDefault(ProtoMessageLite2.class, protoMessageLite2);
    }

    public static ProtoMessageLite2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Answers the generic message operations selected by the one-based method number.
    @Override
    public final Object dispatch(int method, Object arg) {
        // Shifting by one maps method 4 to case 3, a new empty message, and method 6 to the shared
        // default instance; method 2 and any unknown number yield null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ProtoMessageLite2();
            case 4:
                return new MessageBuilder((BuilderInput) null, (BuilderContext) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
