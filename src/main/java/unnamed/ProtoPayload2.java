/*
 * Message type built in the generated-message style, with its behaviour chosen through
 * dynamicMethod. The static block creates the shared default instance and registers it with
 * GeneratedMessage when the class loads.
 */
package unnamed;

public final class ProtoPayload2 extends GeneratedMessage implements MessageInfoProvider {

    private int bitField0;
    private String stringField = "";
    private WidgetSettingsMessage2 nestedMessage;
    private static final ProtoPayload2 DEFAULT_INSTANCE;

    static {
        ProtoPayload2 protoPayload2 = new ProtoPayload2();
        DEFAULT_INSTANCE = protoPayload2;
        GeneratedMessage.registerDefaultInstance(ProtoPayload2.class, protoPayload2);
    }

    public static ProtoPayload2 getDefaultInstance() {
        return ProtoPayload2.DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int selector, Object arg) {
        // The selector is shifted down by one. Selector 1 returns byte 1, 3 gives schema info
        // built on the default instance, 4 a fresh message, 5 a new DefaultScopeProvider and 6 the
        // shared default instance; 2 and any other value give null.
        int i = selector - 1;
        if (i != 0) {
            int i2 = 2;
            if (i != i2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            return null;
                        } else {
                            return ProtoPayload2.DEFAULT_INSTANCE;
                        }
                    } else {
                        return new DefaultScopeProvider(null);
                    }
                } else {
                    return new ProtoPayload2();
                }
            } else {
                Object[] objects = {"", "", ""};
                return new RawMessageInfo(ProtoPayload2.DEFAULT_INSTANCE, "", objects);
            }
        } else {
            return Byte.valueOf((byte) 1);
        }
    }
}
