/*
 * Protocol buffer message with a payload and an enabled flag. A single default instance is
 * registered when the class loads. dynamicMethod dispatches on a method number to give message
 * info, new instances, a dispatch object or the default instance.
 */
package unnamed;

public final class ProtoMessage3 extends GeneratedMessage implements MessageInfoProvider {
    private static final ProtoMessage3 DEFAULT_INSTANCE;
    private int bitField0;
    private ProtoPayload payload;
    private boolean enabled;

    static {
        ProtoMessage3 protoMessage3 = new ProtoMessage3();
        DEFAULT_INSTANCE = protoMessage3;
        GeneratedMessage.registerDefaultInstance(ProtoMessage3.class, protoMessage3);
    }

    @Override // unnamed.GeneratedMessage
    public final Object dynamicMethod(int method, Object arg) {
        Object obj;
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index == 2) {
            Object[] objArr = {"", "", ""};
            ProtoMessage3 protoMessage3 = DEFAULT_INSTANCE;
            obj = new RawMessageInfo(protoMessage3, "", objArr);
        } else if (index == 3) {
            obj = new ProtoMessage3();
        } else if (index == 4) {
            obj = new DefaultDispatch();
        } else if (index != 5) {
            return null;
        } else {
            obj = DEFAULT_INSTANCE;
        }
        return obj;
    }

    public static ProtoMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
