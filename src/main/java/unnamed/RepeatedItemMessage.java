/*
 * Protobuf-lite style message holding one repeated field of FloatListMessage items. A shared
 * default instance is created and registered when the class loads. addItem copies a frozen list
 * before writing, and dynamicMethod supplies instances, a builder and message info to the runtime.
 */
package unnamed;

public final class RepeatedItemMessage extends GeneratedMessage implements MessageInfoProvider {
    private static final RepeatedItemMessage DEFAULT_INSTANCE;
    private ProtobufList items = ObjectArrayList.EMPTY;

    static {
        RepeatedItemMessage defaultInstance = new RepeatedItemMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(RepeatedItemMessage.class, defaultInstance);
    }

    public static void addItem(RepeatedItemMessage repeatedItemMessage, FloatListMessage floatListMessage) {
        ProtobufList protobufList2 = repeatedItemMessage.items;
        if (!protobufList2.isModifiable()) {
            int iSize = protobufList2.size();
            // Copy-on-write growth: an empty list gets capacity 10 and a frozen list of 3 gets 6,
            // so the shared EMPTY list is never modified.
            repeatedItemMessage.items = protobufList2.mutableCopyWithCapacity(iSize == 0 ? 10 : iSize + iSize);
        }
        repeatedItemMessage.items.add(floatListMessage);
    }

    // Answers the runtime's requests by method number.
    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // 3 describes the layout from the default instance and the FloatListMessage class, 4 gives
        // a fresh empty message, 5 gives a builder, 6 gives the shared default, and unlisted
        // numbers yield null.
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", FloatListMessage.class});
            case 4:
                return new RepeatedItemMessage();
            case 5:
                return new MessageBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static MessageBuilder newBuilder() {
        // Builders start from the shared default instance.
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RepeatedItemMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
