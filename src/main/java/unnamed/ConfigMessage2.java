/*
 * Implements a protobuf-lite style message with two string fields, an integer type code and a
 * boolean flag. The class registers its default instance with LiteMessageBase. dynamicMethod picks
 * an operation by number: it reports or records the memoized initialization state, returns schema
 * info, or creates a new message or builder. The getters read the fields, and getTypeNumber turns
 * the raw code into an enum number.
 */
package unnamed;

public final class ConfigMessage2 extends LiteMessageBase implements MessageInfoProvider {
    private static final ConfigMessage2 DEFAULT_INSTANCE = new ConfigMessage2();
    private int zzd;
    private int zzf;
    private boolean zzh;
    /**
     * The value 2 means not yet recorded; dynamicMethod overwrites it with 0 or 1.
     */
    private byte memoizedInitialized = 2;
    private String zze = "";
    private String zzg = "";

    static {
        // Registration in the static block runs when the class loads, so the default instance
        // exists before any other member is used.
        LiteMessageBase.registerDefaultInstance(ConfigMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Method 1 returns the memoized state, 3 the schema info, 4 a new message, 5 a builder and
        // 6 the default instance.
        int index = method - 1;
        if (index != 0) {
            int initialized = 1;
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            // Any other number, for example 2 or 7, records the state: a null arg
                            // stores 0 and any other arg stores 1.
                            memoizedInitialized = arg == null ? (byte) 0 : (byte) initialized;
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ConfigMessage2Builder();
                }
                return new ConfigMessage2();
            }
            Object[] objects = {"", "", "", ConfigTypeVerifier.INSTANCE, "", ""};
            ConfigMessage2 defaultInstance = DEFAULT_INSTANCE;
            return new MessageSchemaInfo(defaultInstance,
                    "",
                    objects);
        }
        return memoizedInitialized;
    }

    public static ConfigMessage2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getValue() {
        return this.zzg;
    }

    public final String getName() {
        return this.zze;
    }

    // Maps the stored type code to its enum number; unknown codes give 1.
    public final int getTypeNumber() {
        // Traced: code 0 gives 1, code 1 gives 2, code 2 gives 3 and code 3 gives 4. Any other
        // code, for example 9, falls through to 0.
        int typeCode = this.zzf;
        int parsedValue;
        if (typeCode != 0) {
            parsedValue = 2;
            if (typeCode != 1) {
                if (typeCode != 2) {
                    if (typeCode != 3) {
                        parsedValue = 0;
                    } else {
                        parsedValue = 4;
                    }
                } else {
                    parsedValue = 3;
                }
            }
        } else {
            parsedValue = 1;
        }
        if (parsedValue == 0) {
            return 1;
        }
        return parsedValue;
    }
}
