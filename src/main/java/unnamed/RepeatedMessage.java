/*
 * Defines a protobuf-style message with one repeated field, number 1, holding RequirementItem
 * values, and keeps any unrecognised fields so they can be written back out. The stream
 * constructor parses input, and the Builder merges messages or streams with copy-on-write handling
 * of the list. buildPartial freezes the list into a new message. The serialized size and the
 * initialization check are cached on the instance after their first computation.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

public final class RepeatedMessage extends ServiceResponse implements ProtoMessageOrBuilder {
    /**
     * The shared parser delegates to the stream constructor, so a failed parse carries the partly
     * read message in the exception.
     */
    public static InferredNativeReference parser = new InferredNativeReference() {
        @Override
        public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
            return new RepeatedMessage(codedInputStream, extensionRegistry);
        }
    };
    public static final RepeatedMessage defaultInstance;
    public List<RequirementItem> items;
    /**
     * A tri-state cache: -1 means not yet checked, 0 means false and 1 means true.
     */
    public byte memoizedIsInitialized;
    /**
     * -1 means the size has not been computed yet.
     */
    public int memoizedSize;
    public ByteStrings unknownFields;

    static {
        RepeatedMessage repeatedMessage = new RepeatedMessage();
        defaultInstance = repeatedMessage;
        // The default instance has no items. mergeFrom detects it by identity and skips it.
        repeatedMessage.items = Collections.EMPTY_LIST;
    }

    public RepeatedMessage() {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;
        this.unknownFields = ByteStrings.EMPTY;
    }

    @Override
    public final ProtoMessage.Builder toBuilder() {
        return newBuilder(this);
    }

    @Override
    public final int getSerializedSize() {
        // Once computed, the cached size is returned without looking at items again.
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int iComputeMessageSize = 0;
        for (int i2 = 0; i2 < this.items.size(); i2++) {
            // Each item is measured as a field-1 message, that is, its tag, its length prefix and
            // its body.
            iComputeMessageSize += CodedOutputStream2.computeMessageSize(1, this.items.get(i2));
        }
        // Unknown fields count toward the size, because writeTo emits them after the items.
        int size = this.unknownFields.size() + iComputeMessageSize;
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final void writeTo(CodedOutputStream2 codedOutputStream2) throws IOException {
        // Called for its side effect of filling memoizedSize before anything is written.
        getSerializedSize();
        for (int i = 0; i < this.items.size(); i++) {
            codedOutputStream2.writeMessage(1, this.items.get(i));
        }
        codedOutputStream2.writeUnknownFields(this.unknownFields);
    }

    @Override
    public final ProtoMessage.Builder newBuilderForType() {
        return new Builder();
    }

    public static Builder newBuilder(RepeatedMessage repeatedMessage) {
        Builder builderNewBuilder = new Builder();
        builderNewBuilder.mergeFrom(repeatedMessage);
        return builderNewBuilder;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // The message has no required fields, so the first check always caches true.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    public final Builder toTypedBuilder() {
        return newBuilder(this);
    }

    public static final class Builder extends ServiceResponse.Builder implements ProtoMessageOrBuilder {
        /**
         * Bit 0 set means items is a private ArrayList owned by this builder. Clear means the list
         * may be shared with a built message or a merged one, and must be copied before anything
         * is appended.
         */
        public int bitField;
        public List<RequirementItem> items = Collections.EMPTY_LIST;

        @Override
        public final ProtoMessage build() {
            RepeatedMessage repeatedMessageBuildPartial = buildPartial();
            // Since isInitialized always returns true for this type, the exception branch is not
            // reached.
            if (repeatedMessageBuildPartial.isInitialized()) {
                return repeatedMessageBuildPartial;
            }
            throw new GeneratedException();
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            Builder builder = new Builder();
            // Copies by way of buildPartial, which freezes the list, so both builders share it
            // until either one appends and copies it first.
            builder.mergeFrom(buildPartial());
            return builder;
        }

        @Override
        public final ServiceResponse.Builder cloneBuilder() {
            Builder builder = new Builder();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        public final Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistry extensionRegistry) throws IOException {
            RepeatedMessage partialMessage = null;
            RepeatedMessage repeatedMessage;
            try {
                try {
                    Objects.requireNonNull(RepeatedMessage.parser);
                    repeatedMessage = new RepeatedMessage(codedInputStream, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The exception carries whatever the constructor had parsed before the
                    // failure.
                    partialMessage = (RepeatedMessage) e.unfinishedMessage;
                    throw e;
                }
            } catch (Throwable th) {
                // keep whatever was parsed before the failure
                if (partialMessage != null) {
                    // The partial data is merged before rethrowing, so the builder holds every
                    // item read up to the error.
                    mergeFrom(partialMessage);
                }
                throw th;
            }
            mergeFrom(repeatedMessage);
            return this;
        }

        public final Builder mergeFrom(RepeatedMessage repeatedMessage) {
            // Merging the default instance changes nothing.
            if (repeatedMessage == RepeatedMessage.defaultInstance) {
                return this;
            }
            if (!repeatedMessage.items.isEmpty()) {
                if (this.items.isEmpty()) {
                    // An empty builder adopts the other message's list without copying it.
                    // Clearing bit 0 forces a copy before any later append.
                    this.items = repeatedMessage.items;
                    this.bitField &= -2;
                } else {
                    if ((this.bitField & 1) != 1) {
                        // Copy-on-write: a builder holding 2 shared items that merges 3 more first
                        // copies its 2 into a new ArrayList, sets the bit, and appends to reach 5.
                        this.items = new ArrayList(this.items);
                        this.bitField |= 1;
                    }
                    this.items.addAll(repeatedMessage.items);
                }
            }
            // Unknown fields accumulate, with the incoming ones appended after the existing ones.
            this.unknownFields = this.unknownFields.mergeFrom(repeatedMessage.unknownFields);
            return this;
        }

        @Override
        public final ProtoMessage.Builder mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistry extensionRegistry) throws IOException {
            mergeFrom(codedInputStream, extensionRegistry);
            return this;
        }

        @Override
        public final AbstractProtoMessage.Builder mergeFromInput(CodedInputStream codedInputStream, ExtensionRegistry extensionRegistry) throws IOException {
            mergeFrom(codedInputStream, extensionRegistry);
            return this;
        }

        @Override
        public final ServiceResponse.Builder mergeFrom(ServiceResponse serviceResponse) {
            // Any ServiceResponse that is not a RepeatedMessage fails this cast with
            // ClassCastException.
            mergeFrom((RepeatedMessage) serviceResponse);
            return this;
        }

        public final RepeatedMessage buildPartial() {
            RepeatedMessage repeatedMessage = new RepeatedMessage(this);
            if ((this.bitField & 1) == 1) {
                // Freezing here, and clearing the bit, means a later append on this builder copies
                // the list first instead of changing the built message.
                this.items = Collections.unmodifiableList(this.items);
                this.bitField &= -2;
            }
            repeatedMessage.items = this.items;
            return repeatedMessage;
        }
    }

    public RepeatedMessage(CodedInputStream codedInputStream, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;
        this.items = Collections.EMPTY_LIST;
        ByteStrings.Output output = new ByteStrings.Output();
        // Unrecognised fields are copied into this buffer as they are read, and become
        // unknownFields at the end.
        CodedOutputStream2 codedOutputStream2NewInstance = CodedOutputStream2.newInstance(output, 1);
        boolean z2 = false;
        // Bit 0 of i records that a private list was created. A message with no items keeps the
        // shared empty list.
        int i = 0;
        while (!z2) {
            try {
                try {
                    int tag = codedInputStream.readTag();
                    // Tag 0 marks the end of input. A tag that parseUnknownField declines also
                    // ends the loop.
                    if (tag != 0) {
                        // field 1, length-delimited: one item message
                        if (tag == 10) {
                            if ((i & 1) != 1) {
                                this.items = new ArrayList();
                                i |= 1;
                            }
                            this.items.add(codedInputStream.readMessage(RequirementItem.parser, extensionRegistry));
                            continue;
                        }
                        if (codedInputStream.parseUnknownField(tag, codedOutputStream2NewInstance)) {
                            continue;
                        }
                    }
                    z2 = true;
                } catch (InvalidProtocolBufferException e) {
                    // Attaches this partly filled message so callers can recover what was read.
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException e) {
                    // Plain IO errors are wrapped so that callers see only
                    // InvalidProtocolBufferException, still carrying the partial message.
                    InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e.getMessage());
                    invalidProtocolBufferException.unfinishedMessage = this;
                    throw invalidProtocolBufferException;
                }
            } catch (Throwable th) {
                // On failure the list is still frozen and unknownFields still filled, so the
                // unfinished message attached to the exception is complete enough to merge.
                if ((i & 1) == 1) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                try {
                    codedOutputStream2NewInstance.flush();
                } catch (IOException unused) {
                } finally {
                    // Runs even if flush fails, so unknownFields is never left unset.
                    this.unknownFields = output.build();
                }
                throw th;
            }
        }
        // The normal path finishes the same way as the failure path: freeze the list, then capture
        // the unknown bytes.
        if ((i & 1) == 1) {
            this.items = Collections.unmodifiableList(this.items);
        }
        try {
            codedOutputStream2NewInstance.flush();
        } catch (IOException unused2) {
        } finally {
            this.unknownFields = output.build();
        }
    }

    public RepeatedMessage(ServiceResponse.Builder builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSize = -1;
        // Items are not set here, because buildPartial assigns them right after construction.
        this.unknownFields = builder.unknownFields;
    }
}
