package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoRequestBuilder extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    public ProtoRequestBuilder() {
        super(RequestProto.getDefaultInstance());
    }

    // The tag parameter only selects which message type the builder starts from.
    public ProtoRequestBuilder(ProtoRecordTag tag) {
        super(ProtoRecord.getDefaultInstance());
    }

    public ProtoRequestBuilder(ProtoEntryTag tag) {
        super(ProtoEntry.getDefaultInstance());
    }
}
