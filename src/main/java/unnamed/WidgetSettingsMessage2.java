/*
 * Message type with one shared default instance holding a package name and an extra string; it is
 * registered with the base class at load time, and an integer code chooses what dynamicMethod
 * returns.
 */
package unnamed;

public final class WidgetSettingsMessage2 extends ProtoMessageBase implements MessageInfoProvider {
    /**
     * Declared before the static block, so the instance already exists when it is registered.
     */
    private static final WidgetSettingsMessage2 DEFAULT_INSTANCE = new WidgetSettingsMessage2();
    private int bitField0;
    private String packageName = "";
    /**
     * Both strings start empty rather than null.
     */
    private String extra = "";

    // 按方法编号返回：1 初始化标记，3 消息信息，4 新实例，5 构建器，6 默认实例
    @Override
    public final Object dynamicMethod(int what, Object arg) {
        // For example, code 4 gives index 3 and returns a new empty message, while code 2 gives
        // index 1 and returns null.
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
                    // The builder case returns a DefaultCodec constructed with null.
                    return new DefaultCodec(null);
                }
                return new WidgetSettingsMessage2();
            }
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        return (byte) 1;
    }

    public static WidgetSettingsMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        ProtoMessageBase.registerDefault(WidgetSettingsMessage2.class, DEFAULT_INSTANCE);
    }
}
