/*
 * Protobuf-lite style message whose generic operations are answered by dispatchProtoOperation. A
 * single default instance is created and registered with ProtoMessageBase when the class loads,
 * and getDefaultInstance returns it.
 */
package unnamed;

public final class ProtoSettingsMessage extends ProtoMessageBase implements MessageInfoProvider {
    private static final ProtoSettingsMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int bitField1;
    private AppRankMessage appRankMessage;
    private ServiceSettingsMessage serviceSettings;
    private ProtoMessageLite2 liteMessage;
    private GeneratedMessageModel generatedModel;
    private ProtoMessage6 protoMessage6;
    private ProtoConfigMessage configProto;
    private ProtoMessage3 protoMessage3;
    private ProtoMessage8 protoMessage8;
    private ConfigMessage configMessage;
    private WidgetSettingsMessage widgetSettings;
    private WidgetSettingsMessage widgetSettingsExtra;
    private WidgetSettingsMessage widgetSettingsLast;
    private boolean enabledFlag;
    private ProtoDefaultMessage defaultMessage;
    private boolean visibleFlag;
    private ProtobufMessage protobufMessage;
    private ProtoMessage4 protoMessage4;
    private int memoizedHashCode = -1;

    static {
        // Created before registration, so the registered object, DEFAULT_INSTANCE and the result
        // of operation 6 are one and the same.
        ProtoSettingsMessage instance = new ProtoSettingsMessage();
        DEFAULT_INSTANCE = instance;
        ProtoMessageBase.registerDefaultInstance(ProtoSettingsMessage.class, instance);
    }

    @Override
    public final Object dispatchProtoOperation(int operation, Object param) {
        // Operation 1 returns the byte 1, 3 returns schema info built on the default instance, 4
        // returns a new empty message, 5 returns a new builder and 6 returns the default instance;
        // 2 and every other code return null.
        int ordinal = operation - 1;
        if (ordinal != 0) {
            if (ordinal == 2) {
                Object[] infoFields = {"", "", FieldVerifier.INSTANCE, "", "", "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", ""};
                Object messageInfo = new MessageSchemaInfo(DEFAULT_INSTANCE, "", infoFields);
                return messageInfo;
            }
            if (ordinal == 3) {
                // Each call gives a separate message with all fields at their initial values.
                ProtoSettingsMessage protoSettingsMessage = new ProtoSettingsMessage();
                return protoSettingsMessage;
            }
            if (ordinal == 4) {
                Builder builder = new Builder(null);
                return builder;
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            return null;
        }
        byte b = 1;
        return Byte.valueOf(b);
    }

    /**
     * Returns the same shared object on every call.
     */
    public static ProtoSettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
