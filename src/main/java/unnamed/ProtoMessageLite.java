/*
 * Lite protobuf-style message whose shared default instance is registered with the base class when
 * the class loads. dynamicMethod dispatches on a method index after subtracting one: 0 gives byte
 * 1, 2 gives message info, 3 a new instance, 4 a new builder and 5 the default instance. Any other
 * index gives null.
 */
package unnamed;

public final class ProtoMessageLite extends LiteMessageBase implements MessageInfoProvider {
    /**
     * Static fields initialise in order, so this exists before the static block registers it.
     */
    private static final ProtoMessageLite DEFAULT_INSTANCE = new ProtoMessageLite();
    private int flags_;
    private int size_;
    private long timestamp_;

    static {
        LiteMessageBase.registerDefaultInstance(ProtoMessageLite.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoMessageLiteBuilder();
                }
                return new ProtoMessageLite();
            }
            Object[] objects = {"", "", ValueVerifier.INSTANCE, ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
        return (byte) 1;
    }

    public static ProtoMessageLite getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
