/*
 * Protocol-buffer style message with name and value string fields, both empty by default. Its
 * static block creates the default instance and registers it with GeneratedMessage under this
 * class. invokeMethod maps codes as follows: 1 returns byte 1, 3 a RawMessageInfo built on the
 * default instance, 4 a new message, 5 a new Builder, and 6 the default instance; every other code
 * returns null.
 */
package unnamed;

public final class ProtoMessage4 extends GeneratedMessage implements MessageInfoProvider {
    private static final ProtoMessage4 DEFAULT_INSTANCE;
    private int bitField0_;
    private String name_ = "";
    private String value_ = "";

    static {
        ProtoMessage4 defaultInstance = new ProtoMessage4();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ProtoMessage4.class, defaultInstance);
    }

    @Override
    public final Object invokeMethod(int method, Object arg) {
        // The switch is on method - 1, so for example code 4 reaches case 3.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = new Object[]{"", "", ""};
                ProtoMessage4 protoMessage4 = ProtoMessage4.DEFAULT_INSTANCE;
                return new RawMessageInfo(protoMessage4, "", objects);
            }
            case 3: {
                return new ProtoMessage4();
            }
            case 4: {
                return new Builder(null, null);
            }
            case 5: {
                return ProtoMessage4.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public static ProtoMessage4 getDefaultInstance() {
        return ProtoMessage4.DEFAULT_INSTANCE;
    }
}
