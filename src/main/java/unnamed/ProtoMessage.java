/*
 * A message type with name and title string fields that starts empty. A single default instance is
 * built and registered at class load. Method u dispatches on an operation code to return that
 * instance, new objects or a stored initialization flag.
 */
package unnamed;

public final class ProtoMessage extends gk9 implements on9 {
    private int bitField0;
    /**
     * Starts at 2, a value distinct from the 0 and 1 that u can store.
     */
    private byte memoizedIsInitialized = 2;

    private String name = "";
    private String title = "";

    private static final ProtoMessage DEFAULT_INSTANCE;

    @Override
    public final Object u(int methodToInvoke, Object arg1) {
        // operation codes arrive offset by one
        int method = methodToInvoke - 1;
        // The shifted code selects the result: 0 returns the stored flag, 2 a po9 built from the
        // default instance, 3 a new empty message, 4 a DefaultSchedulerAdapter, 5 the shared
        // default. For example, methodToInvoke 4 shifts to 3 and yields a new ProtoMessage.
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        if (method != 5) {
                            // Every other code, 1 included, records 1 when arg1 is non-null and 0
                            // when it is null, then returns null.
                            this.memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new DefaultSchedulerAdapter();
                }
                return new ProtoMessage();
            }
            Object[] objects = {"", "", ""};
            return new po9(DEFAULT_INSTANCE, "", objects);
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }

    static {
        // DEFAULT_INSTANCE is assigned before the same object is passed to gk9.p.
        ProtoMessage startupMessage = new ProtoMessage();
        DEFAULT_INSTANCE = startupMessage;
        gk9.p(ProtoMessage.class, startupMessage);
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Returns the same shared instance as getDefaultInstance, not a new object.
     */
    public static ProtoMessage getDefaultInstanceCopy() {
        return DEFAULT_INSTANCE;
    }
}
