/*
 * Protobuf-lite message whose single default instance is built and registered with
 * GeneratedMessageLite in the static block. dynamicMethod answers requests by mode. Mode 1 gives
 * 1, mode 3 a RawMessageInfo over the default instance and a fixed object array, mode 4 a fresh
 * message, mode 5 a new MessageBuilder, mode 6 the shared default, and any other mode null.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class AppRankMessage extends GeneratedMessageLite implements MessageInfoProvider {

    private static final AppRankMessage DEFAULT_INSTANCE;
    private int bitField;
    private int level_;
    private int rank_;
    private ProtoDefaultMessage extra_;
    private boolean ready_;
    private int count_;
    private boolean enabled_;
    private boolean visible_;
    private boolean hasFlag_;
    private long timestamp_;
    /**
     * String fields start empty rather than null; the other fields start at Java defaults.
     */
    private String name_ = "";
    private String title_ = "";
    private String description_ = "";

    static {
        AppRankMessage messageLite = new AppRankMessage();
        DEFAULT_INSTANCE = messageLite;
        GeneratedMessageLite.registerDefaultInstance(AppRankMessage.class, messageLite);
    }

    @Override
    public final Object dynamicMethod(int mode, Object arg) {
        // Mode is shifted to a zero-based index, so mode 2 (index 1) misses every branch and falls
        // through to null.
        int index = mode - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            return null;
                        }
                        return AppRankMessage.DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(null);
                }
                return new AppRankMessage();
            }
            Object[] objects = {"", "", "", "", "", RankStatus.VERIFIER, "", "", "", "", RankLevel.VERIFIER, "", "",
                    "", ""};
            AppRankMessage defaultInstance = AppRankMessage.DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultInstance,
                    "",
                    objects);
        }
        return (byte) 1;
    }

    public static AppRankMessage getDefaultInstance() {
        return AppRankMessage.DEFAULT_INSTANCE;
    }
}
