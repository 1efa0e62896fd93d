/*
 * Message class with a single shared default instance, created once in the static initializer and
 * passed to gk9.p. Its u method answers runtime requests by ordinal, returning a new message, a
 * builder, the default instance or a po9 value.
 */
package unnamed;

public final class ProtoDefaultMessage extends gk9 implements on9 {
    private static final ProtoDefaultMessage DEFAULT_INSTANCE;
    private int bitField0;
    private boolean visibleFlag;
    private boolean enabledFlag;

    public static ProtoDefaultMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Answers the message runtime's requests, selected by the request's ordinal.
    @Override
    public final Object u(int i, Object obj) {
        // Ordinal 1 returns byte 1, 3 returns the po9 value, 4 a new message, 5 a new builder and
        // 6 the shared default; 2 and every other value return null.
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
                    return new ProtoDefaultMessageBuilder();
                }
                return new ProtoDefaultMessage();
            }
            return new po9(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        return (byte) 1;
    }

    static {
        ProtoDefaultMessage protoDefaultMessage = new ProtoDefaultMessage();
        DEFAULT_INSTANCE = protoDefaultMessage;
        gk9.p(ProtoDefaultMessage.class, protoDefaultMessage);
    }
}
