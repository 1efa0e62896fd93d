/*
 * Protocol-buffer style message with one shared default instance, which is registered with
 * GeneratedMessage when the class loads.
 */
package unnamed;

public final class ConfigMessage extends GeneratedMessage implements MessageInfoProvider {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int count;
    private boolean enabled;
    private int version = 1;
    private String name = "";

    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        GeneratedMessage.registerDefaultInstance(ConfigMessage.class, configMessage);
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The argument is shifted down by one before matching. 1 yields byte 1, 3 builds a
     * RawMessageInfo over the default instance, 4 a new empty message, 5 a DefaultCardBuilder, and
     * 6 the default instance. 2 and any other value yield null.
     */
    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objects = {"", "", "", KnownTypeChecker.INSTANCE, "", ""};
                ConfigMessage instance = DEFAULT_INSTANCE;
                return new RawMessageInfo(instance, "", objects);
            case 3:
                return new ConfigMessage();
            case 4:
                return new DefaultCardBuilder();
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
