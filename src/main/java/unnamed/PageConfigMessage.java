/*
 * Protobuf-lite message with three optional sub-messages (fields 1 to 3), a repeated PageItem list
 * (field 4), extensions and preserved unknown fields. The stream constructor decodes tags into
 * fields. The Builder accumulates and merges values, and buildPartial hands its state to a new
 * message. Bits 1, 2 and 4 of bitField0_ mark which singular fields are present. Bit 8 in the
 * Builder, and mutableBits while parsing, mean items_ is a private ArrayList that may be appended
 * to. The message memoizes its serialized size and its initialization result.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ExtensionRegistryLite;

public final class PageConfigMessage extends GeneratedMessageLite.ExtendableMessage<PageConfigMessage> {
    /**
     * The parser builds a message through the stream constructor without checking isInitialized,
     * so the result may be partial.
     */
    public static AbstractParser PARSER = new AbstractParser() {
        @Override
        public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new PageConfigMessage(codedInputStream, extensionRegistry);
        }
    };
    public static final PageConfigMessage DEFAULT_INSTANCE = new PageConfigMessage();
    /**
     * Memo for isInitialized: -1 means not yet computed, 0 means false and 1 means true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed. The cached value is not refreshed if fields change after the
     * first call.
     */
    public int memoizedSerializedSize = -1;
    public final ByteStrings unknownFields;
    public ChunkListMessage basicInfo_;
    public ExtraInfo extraInfo_;
    public StatusInfo statusInfo_;
    public List<PageItem> items_;
    /**
     * Presence bits for the singular fields: 1 for basicInfo_, 2 for extraInfo_, 4 for
     * statusInfo_.
     */
    public int bitField0_;

    static {
        // The no-arg constructor leaves these fields null, so the default instance gets its
        // defaults here.
        DEFAULT_INSTANCE.basicInfo_ = ChunkListMessage.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.extraInfo_ = ExtraInfo.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.statusInfo_ = StatusInfo.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.items_ = Collections.emptyList();
    }

    public PageConfigMessage(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Fields start at the defaults, so absent fields read as default instances and never as
        // null.
        this.basicInfo_ = ChunkListMessage.DEFAULT_INSTANCE;
        this.extraInfo_ = ExtraInfo.DEFAULT_INSTANCE;
        this.statusInfo_ = StatusInfo.DEFAULT_INSTANCE;
        this.items_ = Collections.emptyList();
        ByteStrings.UnknownFieldSetBuilder unknownFieldSetBuilder = new ByteStrings.UnknownFieldSetBuilder();
        // Unknown fields are re-encoded into this buffer and kept as raw bytes in unknownFields.
        CodedOutputStream unknownFieldsOutput = CodedOutputStream.newInstance(unknownFieldSetBuilder, 1);
        boolean done = false;
        int mutableBits = 0;
        try {
            while (!done) {
                try {
                    // A tag is (field number << 3) | wire type, so 10, 18, 26 and 34 are fields 1
                    // to 4 with wire type 2 (length-delimited). For example, 3 << 3 | 2 = 26. Tag
                    // 0 means the input ended.
                    int tag = codedInputStream.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        ChunkListMessage.Builder basicInfoBuilder = null;
                        // When a singular field appears again, the new value is merged into the
                        // earlier one instead of replacing it.
                        if ((this.bitField0_ & 1) == 1) {
                            basicInfoBuilder = new ChunkListMessage.Builder();
                            basicInfoBuilder.mergeFrom(this.basicInfo_);
                        }
                        ChunkListMessage chunkListMessage = (ChunkListMessage) codedInputStream.readMessage(ChunkListMessage.PARSER, extensionRegistry);
                        this.basicInfo_ = chunkListMessage;
                        if (basicInfoBuilder != null) {
                            basicInfoBuilder.mergeFrom(chunkListMessage);
                            this.basicInfo_ = basicInfoBuilder.buildPartial();
                        }
                        this.bitField0_ |= 1;
                    } else if (tag == 18) {
                        ExtraInfo.Builder extraInfoBuilder = null;
                        if ((this.bitField0_ & 2) == 2) {
                            extraInfoBuilder = new ExtraInfo.Builder();
                            extraInfoBuilder.mergeFrom(this.extraInfo_);
                        }
                        ExtraInfo extraInfo = (ExtraInfo) codedInputStream.readMessage(ExtraInfo.PARSER, extensionRegistry);
                        this.extraInfo_ = extraInfo;
                        if (extraInfoBuilder != null) {
                            extraInfoBuilder.mergeFrom(extraInfo);
                            this.extraInfo_ = extraInfoBuilder.buildPartial();
                        }
                        this.bitField0_ |= 2;
                    } else if (tag == 26) {
                        StatusInfo.Builder statusInfoBuilder = null;
                        if ((this.bitField0_ & 4) == 4) {
                            statusInfoBuilder = new StatusInfo.Builder();
                            statusInfoBuilder.mergeFrom(this.statusInfo_);
                        }
                        StatusInfo statusInfo = (StatusInfo) codedInputStream.readMessage(StatusInfo.PARSER, extensionRegistry);
                        this.statusInfo_ = statusInfo;
                        if (statusInfoBuilder != null) {
                            statusInfoBuilder.mergeFrom(statusInfo);
                            this.statusInfo_ = statusInfoBuilder.buildPartial();
                        }
                        this.bitField0_ |= 4;
                    } else if (tag == 34) {
                        // The first item replaces the shared empty list with a fresh ArrayList,
                        // and mutableBits records that it now exists.
                        if ((mutableBits & 8) != 8) {
                            this.items_ = new ArrayList<>();
                            mutableBits |= 8;
                        }
                        this.items_.add((PageItem) codedInputStream.readMessage(PageItem.PARSER, extensionRegistry));
                    } else if (!parseUnknownField(codedInputStream, unknownFieldsOutput, extensionRegistry, tag)) {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message is attached to the exception, so parseAndMerge can
                    // merge what was read before the error.
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException e2) {
                    InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                    invalidProtocolBufferException.unfinishedMessage = this;
                    throw invalidProtocolBufferException;
                }
            }
        } finally {
            // This finally block runs on success and on error, so items_ is frozen and
            // unknownFields is set even on an unfinished message.
            if ((mutableBits & 8) == 8) {
                this.items_ = Collections.unmodifiableList(this.items_);
            }
            try {
                unknownFieldsOutput.flush();
            } catch (IOException ignored) {
                // Flush failures of the unknown-field buffer are ignored
            } finally {
                // The inner finally assigns the final unknownFields field even when flush fails.
                this.unknownFields = unknownFieldSetBuilder.build();
            }
            makeExtensionsImmutable();
        }
    }

    public PageConfigMessage(GeneratedMessageLite.ExtendableBuilder builder) {
        super(builder);
        // Only unknown fields come from the builder here; buildPartial copies the other fields and
        // the presence bits.
        this.unknownFields = builder.unknownFields;
    }

    public PageConfigMessage() {
        // DEFAULT_INSTANCE is built with this constructor and has no unknown bytes.
        this.unknownFields = ByteStrings.EMPTY;
    }

    @Override
    public final MessageLite.Builder toBuilder() {
        Builder builder = new Builder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // The size is computed first so that nested sizes are memoized before writeMessage writes
        // their length prefixes.
        getSerializedSize();
        GeneratedMessageLite.ExtendableMessage.ExtensionWriter extensionWriter = new GeneratedMessageLite.ExtendableMessage.ExtensionWriter();
        // Only fields whose presence bit is set are written. Items follow in list order, each one
        // as its own field-4 record.
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.writeMessage(1, this.basicInfo_);
        }
        if ((this.bitField0_ & 2) == 2) {
            codedOutputStream.writeMessage(2, this.extraInfo_);
        }
        if ((this.bitField0_ & 4) == 4) {
            codedOutputStream.writeMessage(3, this.statusInfo_);
        }
        for (int i = 0; i < this.items_.size(); i++) {
            codedOutputStream.writeMessage(4, this.items_.get(i));
        }
        // Extensions numbered below 200 are written next. The preserved unknown bytes go last,
        // unchanged.
        extensionWriter.writeUntil(200, codedOutputStream);
        codedOutputStream.writeRawBytes(this.unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        // A cached result skips the walk; the checks below run only on the first call.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // Checks run in field order and stop at the first failure, which caches 0.
        if ((this.bitField0_ & 2) == 2 && !this.extraInfo_.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if ((this.bitField0_ & 4) == 4 && !this.statusInfo_.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        for (int i = 0; i < this.items_.size(); i++) {
            if (!this.items_.get(i).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        if (!extensionsAreInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int getSerializedSize() {
        // Returns the memoized size, so changing fields after the first call gives a stale value.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        if ((this.bitField0_ & 1) == 1) {
            total += CodedOutputStream.computeMessageSize(1, this.basicInfo_);
        }
        if ((this.bitField0_ & 2) == 2) {
            total += CodedOutputStream.computeMessageSize(2, this.extraInfo_);
        }
        if ((this.bitField0_ & 4) == 4) {
            total += CodedOutputStream.computeMessageSize(3, this.statusInfo_);
        }
        for (int i = 0; i < this.items_.size(); i++) {
            total += CodedOutputStream.computeMessageSize(4, this.items_.get(i));
        }
        int withExtensions = extensionsSerializedSize() + total;
        // The total is the field sizes plus extensions plus unknown bytes. For example, one item
        // that encodes to 5 bytes adds 1 tag byte + 1 length byte + 5 = 7.
        return this.memoizedSerializedSize = this.unknownFields.size() + withExtensions;
    }

    @Override
    public final MessageLite.Builder newBuilderForType() {
        return new Builder();
    }

    /**
     * Builder that collects field values; items_ is copied before it is changed whenever the list
     * could be shared with a built message.
     */
    public static final class Builder extends GeneratedMessageLite.ExtendableBuilder {
        /**
         * Bits 1, 2 and 4 mirror the message's presence bits. Bit 8 means items_ is this builder's
         * own ArrayList.
         */
        public int bitField0_;
        public ChunkListMessage basicInfo_ = ChunkListMessage.DEFAULT_INSTANCE;
        public ExtraInfo extraInfo_ = ExtraInfo.DEFAULT_INSTANCE;
        public StatusInfo statusInfo_ = StatusInfo.DEFAULT_INSTANCE;
        public List<PageItem> items_ = Collections.emptyList();

        @Override
        public final MessageLite build() {
            // build differs from buildPartial only in throwing UninitializedMessageException when
            // a nested sub-message, item or extension is not initialized.
            PageConfigMessage buildPartial = buildPartial();
            if (!buildPartial.isInitialized()) {
                throw new UninitializedMessageException();
            }
            return buildPartial;
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            // Copying through buildPartial also freezes this builder's items_ and clears bit 8, so
            // both builders copy the list before their next append.
            Builder builder = new Builder();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        @Override
        public final GeneratedMessageLite.Builder copyBuilder() {
            Builder builder = new Builder();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        public final PageConfigMessage buildPartial() {
            PageConfigMessage pageConfigMessage = new PageConfigMessage(this);
            int i = this.bitField0_;
            // Presence bits 1, 2 and 4 are carried over, while the three singular values are
            // copied whether present or not.
            int i2 = (i & 1) == 1 ? 1 : 0;
            pageConfigMessage.basicInfo_ = this.basicInfo_;
            if ((i & 2) == 2) {
                i2 |= 2;
            }
            pageConfigMessage.extraInfo_ = this.extraInfo_;
            if ((i & 4) == 4) {
                i2 |= 4;
            }
            pageConfigMessage.statusInfo_ = this.statusInfo_;
            // The list handed to the message is wrapped read-only and bit 8 is cleared, so a later
            // append in this builder copies it first and never changes the built message.
            if ((i & 8) == 8) {
                this.items_ = Collections.unmodifiableList(this.items_);
                this.bitField0_ &= ~8;
            }
            pageConfigMessage.items_ = this.items_;
            pageConfigMessage.bitField0_ = i2;
            return pageConfigMessage;
        }

        public final Builder parseAndMerge(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            PageConfigMessage pageConfigMessage = null;
            PageConfigMessage pageConfigMessage2;
            try {
                try {
                    // The whole stream is parsed into a separate message, which is then merged
                    // into this builder.
                    pageConfigMessage2 = new PageConfigMessage(codedInputStream, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On invalid data, the part parsed before the error is merged before the
                    // exception is rethrown. For other errors nothing is merged.
                    pageConfigMessage = (PageConfigMessage) e.unfinishedMessage;
                    throw e;
                }
            } catch (Throwable th) {
                if (pageConfigMessage != null) {
                    mergeFrom(pageConfigMessage);
                }
                throw th;
            }
            mergeFrom(pageConfigMessage2);
            return this;
        }

        public final Builder mergeFrom(PageConfigMessage pageConfigMessage) {
            // Merging the default instance changes nothing.
            if (pageConfigMessage == PageConfigMessage.DEFAULT_INSTANCE) {
                return this;
            }
            if ((pageConfigMessage.bitField0_ & 1) == 1) {
                ChunkListMessage basicInfo = pageConfigMessage.basicInfo_;
                // When both sides have the field and ours is not the default, the two are merged
                // field by field; otherwise the incoming value replaces ours.
                if ((this.bitField0_ & 1) == 1 && this.basicInfo_ != ChunkListMessage.DEFAULT_INSTANCE) {
                    ChunkListMessage.Builder newBuilder = new ChunkListMessage.Builder();
                    newBuilder.mergeFrom(this.basicInfo_);
                    newBuilder.mergeFrom(basicInfo);
                    basicInfo = newBuilder.buildPartial();
                }
                this.basicInfo_ = basicInfo;
                this.bitField0_ |= 1;
            }
            if ((pageConfigMessage.bitField0_ & 2) == 2) {
                ExtraInfo extraInfo = pageConfigMessage.extraInfo_;
                if ((this.bitField0_ & 2) == 2 && this.extraInfo_ != ExtraInfo.DEFAULT_INSTANCE) {
                    ExtraInfo.Builder newBuilder2 = new ExtraInfo.Builder();
                    newBuilder2.mergeFrom(this.extraInfo_);
                    newBuilder2.mergeFrom(extraInfo);
                    extraInfo = newBuilder2.buildPartial();
                }
                this.extraInfo_ = extraInfo;
                this.bitField0_ |= 2;
            }
            if ((pageConfigMessage.bitField0_ & 4) == 4) {
                StatusInfo statusInfo = pageConfigMessage.statusInfo_;
                if ((this.bitField0_ & 4) == 4 && this.statusInfo_ != StatusInfo.DEFAULT_INSTANCE) {
                    StatusInfo.Builder newBuilder3 = new StatusInfo.Builder();
                    newBuilder3.mergeFrom(this.statusInfo_);
                    newBuilder3.mergeFrom(statusInfo);
                    statusInfo = newBuilder3.buildPartial();
                }
                this.statusInfo_ = statusInfo;
                this.bitField0_ |= 4;
            }
            // Items are appended. If ours is empty, the incoming read-only list is shared and bit
            // 8 is cleared. Otherwise ours is copied once and the new items are added, for example
            // [A] with [B, C] gives [A, B, C].
            if (!pageConfigMessage.items_.isEmpty()) {
                if (this.items_.isEmpty()) {
                    this.items_ = pageConfigMessage.items_;
                    this.bitField0_ &= ~8;
                } else {
                    if ((this.bitField0_ & 8) != 8) {
                        this.items_ = new ArrayList<>(this.items_);
                        this.bitField0_ |= 8;
                    }
                    this.items_.addAll(pageConfigMessage.items_);
                }
            }
            mergeExtensionFields(pageConfigMessage);
            // Unknown bytes are concatenated, ours first and then the incoming ones.
            this.unknownFields = this.unknownFields.concat(pageConfigMessage.unknownFields);
            return this;
        }

        @Override
        public final MessageLite.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            // Both stream entry points go through parseAndMerge, so a partial parse is merged the
            // same way.
            parseAndMerge(codedInputStream, extensionRegistry);
            return this;
        }

        @Override
        public final AbstractMessageLite.Builder mergeFromInput(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            parseAndMerge(codedInputStream, extensionRegistry);
            return this;
        }

        @Override
        public final GeneratedMessageLite.Builder mergeFrom(GeneratedMessageLite message) {
            // A message of any other type throws ClassCastException.
            mergeFrom((PageConfigMessage) message);
            return this;
        }
    }
}
