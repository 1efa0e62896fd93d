/*
 * Message type with one shared default instance, registered with the base class at load time;
 * dynamicMethod returns its initialized marker, schema info, a new instance, a builder or the
 * default, chosen by an integer code.
 */
package unnamed;

public final class WidgetSettingsMessage extends ProtoMessageBase implements MessageInfoProvider {
    /**
     * Declared before the static block, so the instance already exists when it is registered.
     */
    private static final WidgetSettingsMessage DEFAULT_INSTANCE = new WidgetSettingsMessage();
    private int count;
    private int size;
    private int offset;
    /**
     * The default instance starts with limit 100 and the other counters at 0.
     */
    private int limit = 100;

    // 按方法编号返回：1 初始化标记，3 消息信息，4 新实例，5 构建器，6 默认实例
    @Override
    public final Object dynamicMethod(int what, Object arg) {
        // Codes are shifted down by one; a code outside 1, 3, 4, 5 and 6, such as 2, gives index 1
        // and returns null.
        int index = what - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new WidgetSettingsMessageBuilder();
                }
                return new WidgetSettingsMessage();
            }
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldVerifier.INSTANCE, "", ""});
        }
        return (byte) 1;
    }

    public static WidgetSettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ProtoMessageBase.registerDefault(WidgetSettingsMessage.class, DEFAULT_INSTANCE);
    }
}
