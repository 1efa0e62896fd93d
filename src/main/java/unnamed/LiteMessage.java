/*
 * Declares a message type with one string field and several numeric fields, whose single shared
 * default instance is made and registered with gk9 when the class loads; the runtime then asks u
 * for its building blocks by ordinal.
 */
package unnamed;

public final class LiteMessage extends gk9 implements on9 {
    private static final LiteMessage DEFAULT_INSTANCE;
    private int zzd;

    private long zzf;

    private long zzg;

    private long zzh;
    /**
     * Starts as an empty string, so the field is never null on a fresh instance.
     */
    private String zze = "";

    static {
        LiteMessage defaultInstance = new LiteMessage();
        DEFAULT_INSTANCE = defaultInstance;
        gk9.p(LiteMessage.class, defaultInstance);
    }

    public static LiteMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Answers the runtime's per-message requests, selected by ordinal
    @Override
    public final Object u(int i, Object obj) {
        // The ordinal is shifted down by one: 1 gives the byte 1, 3 gives a po9 over the default
        // instance and a five-entry array, 4 a new empty message, 5 a new builder, 6 the shared
        // default, and 2 or any other value gives null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new LiteMessageBuilder();
            }
            return new LiteMessage();
        }
        Object[] objArr = {"", "", "", "", ""};
        LiteMessage defaultInstance = DEFAULT_INSTANCE;
        return new po9(defaultInstance, "", objArr);
    }

}
