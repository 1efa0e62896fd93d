/*
 * Protobuf-lite style message with flags, counters, a byte payload and a name, whose class
 * initializer creates and registers the shared default instance. Everything generic about the
 * message, such as building, schema and default lookup, goes through u.
 */
package unnamed;

public final class ConfigMessage3 extends gk9 implements MessageInfoProvider {
    private static final ConfigMessage3 defaultInstance;
    private int bitField0_;
    private boolean enabled_;
    private int type_;
    private boolean shown_;
    private int status_;
    private int secondaryStatus_;
    private boolean pending_;
    /**
     * Non-zero defaults: maxCount_ starts at -1, and active_ and visible_ start true.
     */
    private int maxCount_ = -1;
    private kh9 data_ = kh9.b;
    private String name_ = "";
    private boolean active_ = true;
    private boolean visible_ = true;

    // Protobuf-lite dispatch on the requested method ordinal.
    @Override
    public final Object u(int method, Object params) {
        // Ordinals map as follows: 1 gives byte 1, 3 the schema object with type and status
        // checkers, 4 a new message, 5 a builder, 6 the default instance, and 2 or any other value
        // gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new po9(defaultInstance, "", new Object[]{"", "", "", "", ValidTypeChecker.INSTANCE, "", "", "", "", "", "", ValidStatusChecker.INSTANCE, "", ValidStatusChecker.INSTANCE, ""});
            case 3:
                return new ConfigMessage3();
            case 4:
                return new ProtoBuilder2();
            case 5:
                return defaultInstance;
        }
    }

    public static ConfigMessage3 getDefaultInstance() {
        return defaultInstance;
    }

    static {
        // defaultInstance is assigned before gk9.p receives it.
        ConfigMessage3 configMessage = new ConfigMessage3();
        defaultInstance = configMessage;
        gk9.p(ConfigMessage3.class, configMessage);
    }
}
