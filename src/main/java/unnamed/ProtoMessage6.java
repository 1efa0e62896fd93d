/*
 * Protobuf-lite message class with scalar, string, nested, list and map fields, whose behaviour is
 * supplied to GeneratedMessageLite through dynamicMethod. A single default instance is created and
 * registered when the class loads.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessage6 extends GeneratedMessageLite implements MessageInfoProvider {
    private static final ProtoMessage6 DEFAULT_INSTANCE;
    private int flags;
    private int status;
    private ServiceProtoMessage detail;
    private String title = "";
    private String label = "";
    private int count;
    private int limit;
    private ProtobufList items = ProtobufByteStrings.EMPTY;
    private ProtobufMap entries = EmptyMaps.EMPTY;
    private int cachedSize = -1;

    public static ProtoMessage6 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // The selector is shifted down by one before matching: case 2 returns the field schema
        // with its verifier objects, case 3 a fresh empty message, case 4 a new DefaultBinder,
        // case 5 the shared default, and any unlisted value gives null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", StatusVerifier.INSTANCE, "", ItemMessage.class, "", "", "", "", CountVerifier.INSTANCE, "", LimitVerifier.INSTANCE, "", ""});
            case 3:
                return new ProtoMessage6();
            case 4:
                return new DefaultBinder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        ProtoMessage6 protoMessage6 = new ProtoMessage6();
        DEFAULT_INSTANCE = protoMessage6;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage6.class, protoMessage6);
    }
}
