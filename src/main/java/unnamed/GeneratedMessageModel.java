/*
 * Message type with two int fields. Its single default instance is created and registered with
 * LiteMessageBase when the class loads, and dispatchMethod returns a per-operation object.
 */
package unnamed;

public final class GeneratedMessageModel extends LiteMessageBase implements MessageInfoProvider {
    private static final GeneratedMessageModel DEFAULT_INSTANCE;
    private int firstValue_;
    private int secondValue_;

    static {
        GeneratedMessageModel generatedMessageModel = new GeneratedMessageModel();
        DEFAULT_INSTANCE = generatedMessageModel;
        LiteMessageBase.registerDefaultInstance(GeneratedMessageModel.class, generatedMessageModel);
    }

    public static GeneratedMessageModel getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Dispatches the generated-message operations by their index.
    @Override
    public final Object dispatchMethod(int op, Object arg0) {
        // Op codes map to results as follows: 1 gives byte 1, 3 the schema, 4 a new instance, 5 a
        // DefaultDispatch and 6 the default instance; 2 or any other value gives null.
        int i = op - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i == 2) {
            return new RawMessageSchema(DEFAULT_INSTANCE, "", new Object[]{"", ""});
        }
        if (i == 3) {
            return new GeneratedMessageModel();
        }
        RecallUtils recallUtils = null;
        if (i == 4) {
            return new DefaultDispatch(recallUtils);
        }
        if (i != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
