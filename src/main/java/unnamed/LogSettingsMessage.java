/*
 * Message type with two optional sub-message fields, config and location, whose presence is
 * tracked in bitField0. A shared default instance is created and registered once in the static
 * block, and builders come from it. The numbered dispatcher u answers requests with fixed objects
 * or new instances.
 */
package unnamed;

public final class LogSettingsMessage extends gk9<LogSettingsMessage, DefaultMessageBuilder> implements MessageInfoProvider {
    private static final LogSettingsMessage DEFAULT_INSTANCE;
    private int bitField0;
    private ProtoMessageLite4 config;
    private ServiceConfigMessage location;

    static {
        LogSettingsMessage logSettingsMessage1 = new LogSettingsMessage();
        DEFAULT_INSTANCE = logSettingsMessage1;
        gk9.p(LogSettingsMessage.class, logSettingsMessage1);
    }

    @Override
    public final Object u(int i, Object obj) {
        // Shifts the request number down by one. Request 1 yields the byte 1, 3 a po9 built on the
        // default instance, 4 a new empty message, 5 a new DefaultMessageBuilder, and 6 the
        // default instance. Request 2 and any other number yield null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                LogSettingsMessage logSettingsMessage1 = DEFAULT_INSTANCE;
                return new po9(logSettingsMessage1, "", objArr);
            case 3:
                return new LogSettingsMessage();
            case 4:
                return new DefaultMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static DefaultMessageBuilder newBuilder() {
        return (DefaultMessageBuilder) DEFAULT_INSTANCE.j();
    }

    public static LogSettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setConfig(LogSettingsMessage logSettingsMessage, ProtoMessageLite4 protoMessageLite) {
        // getClass() serves as a null check: a null argument throws NullPointerException before
        // the field or the presence bit changes.
        protoMessageLite.getClass();
        logSettingsMessage.config = protoMessageLite;
        // Bit 1 marks config as set and setLocation uses bit 2, so both can be present at once,
        // giving bitField0 == 3.
        logSettingsMessage.bitField0 |= 1;
    }

    public static void setLocation(LogSettingsMessage logSettingsMessage, ServiceConfigMessage serviceConfigMessage) {
        serviceConfigMessage.getClass();
        logSettingsMessage.location = serviceConfigMessage;
        logSettingsMessage.bitField0 |= 2;
    }
}
