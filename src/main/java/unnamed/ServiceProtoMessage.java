/*
 * Protocol-buffers lite message with one default instance, created and registered with
 * GeneratedMessageLite in the static block. u answers the runtime's numbered method requests by
 * returning that default, a fresh message, a builder or the schema info.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ServiceProtoMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ServiceProtoMessage DEFAULT_INSTANCE;
    // Field names are read reflectively through the message schema.
    private int zzd;
    private int zze;
    private int zzf;
    private int zzh;
    private ProtobufList zzg = ProtoLists.EMPTY;

    static {
        ServiceProtoMessage serviceProtoMessage = new ServiceProtoMessage();
        DEFAULT_INSTANCE = serviceProtoMessage;
        GeneratedMessageLite.p(ServiceProtoMessage.class, serviceProtoMessage);
    }

    @Override
    public final Object u(int i, Object obj) {
        // Cases are offset by one, so i = 4 reaches case 3 and returns a new message. i = 2 and
        // any value outside 1 to 6 return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", StateRangeChecker.INSTANCE, "", "", ""});
            case 3:
                return new ServiceProtoMessage();
            case 4:
                return new ServiceProtoMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ServiceProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
