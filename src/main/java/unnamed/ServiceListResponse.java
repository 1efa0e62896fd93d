/*
 * Protocol-buffer message holding a repeated ServiceItem field (field 1) and an optional int32
 * total (field 2), plus any unknown fields kept as raw bytes. The stream constructor reads tags
 * until the end of input, and both PARSER and the builder's mergeFromStream go through it. On
 * failure, the partially read message is attached to the thrown exception. getSerializedSize and
 * writeTo mirror the parse, using bitField0 to decide whether total is present. ServiceListBuilder
 * accumulates items and total, and buildPartial wraps its own list as unmodifiable before handing
 * it to a new message.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ServiceListResponse extends AbstractMessage implements MessageOrBuilder {
    public static AbstractParser PARSER = new AbstractParser() {
        @Override
        public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistry registry) throws InvalidProtocolBufferException {
            return new ServiceListResponse(input, registry);
        }
    };
    public static final ServiceListResponse DEFAULT_INSTANCE = new ServiceListResponse();
    /**
     * Three-state cache for isInitialized: -1 means not yet checked, 0 means false, 1 means true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means the size has not been computed yet; getSerializedSize fills it in on the first
     * call.
     */
    public int memoizedSerializedSize = -1;
    /**
     * Final, so every constructor path, including the failing parse path, must assign it exactly
     * once.
     */
    public final ByteStrings unknownFields;

    public List<ServiceItem> items;
    public int total;
    /**
     * Bit 1 set means total was present on the wire or in the builder; without it, total is
     * neither counted nor written.
     */
    public int bitField0;

    public ServiceListResponse(CodedInputStream input, ExtensionRegistry registry)
            throws InvalidProtocolBufferException {
        items = Collections.emptyList();
        // -1 is the value total keeps when field 2 is absent, which matches the default instance.
        total = -1;
        // Bit 1 records that items now points at a fresh ArrayList owned by this parse, so later
        // elements are appended to it instead of replacing it.
        int mutableFlags = 0;
        ByteStrings.UnknownFieldSetBuilder unknownFieldBuilder = new ByteStrings.UnknownFieldSetBuilder();
        // Unrecognized fields are re-encoded into this output so they survive a round trip in
        // unknownFields.
        CodedOutputStream2 unknownOutput = CodedOutputStream2.newInstance(unknownFieldBuilder, 1);
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    // Tag 0 marks the end of input and stops the loop.
                    if (tag != 0) {
                        // Tag 10 is field 1 with the length-delimited wire type ((1 << 3) | 2).
                        // Each occurrence appends one ServiceItem.
                        if (tag == 10) {
                            if ((mutableFlags & 1) != 1) {
                                items = new ArrayList<ServiceItem>();
                                mutableFlags |= 1;
                            }
                            items.add(input.readMessage(ServiceItem.PARSER, registry));
                        } else if (tag == 16) {
                            bitField0 |= 1;
                            total = input.readInt32();
                        } else if (!input.skipField(tag, unknownOutput)) {
                            done = true;
                        }
                    } else {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaching the half-built message lets a builder merge whatever was read
                    // before the failure.
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException e) {
                    // Other I/O failures are converted so that callers only deal with
                    // InvalidProtocolBufferException, which again carries the partial message.
                    InvalidProtocolBufferException failure = new InvalidProtocolBufferException(e.getMessage());
                    failure.unfinishedMessage = this;
                    throw failure;
                }
            } catch (Throwable e) {
                // The failure path does the same bookkeeping as the normal path, freezing items
                // and building unknownFields, so the partial message attached to the exception is
                // complete enough to merge.
                if ((mutableFlags & 1) == 1) {
                    items = Collections.unmodifiableList(items);
                }
                try {
                    // A flush failure is ignored, and unknownFields is still built from whatever
                    // reached the builder.
                    unknownOutput.flush();
                } catch (IOException e2) {
                } finally {
                    unknownFields = unknownFieldBuilder.build();
                }
                throw e;
            }
        }
        if ((mutableFlags & 1) == 1) {
            items = Collections.unmodifiableList(items);
        }
        try {
            unknownOutput.flush();
        } catch (IOException e) {
        } finally {
            unknownFields = unknownFieldBuilder.build();
        }
    }

    /**
     * Takes the unknown fields from the builder; buildPartial fills in items, total and bitField0
     * afterwards.
     */
    public ServiceListResponse(AbstractMessage.GeneratedBuilder builder) {
        super(builder);
        unknownFields = builder.unknownFields;
    }

    /**
     * Leaves items unset; the static initializer fills it in for DEFAULT_INSTANCE.
     */
    public ServiceListResponse() {
        unknownFields = ByteStrings.EMPTY;
    }

    @Override
    public final boolean isInitialized() {
        byte initialized = memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }

        // The message is initialized only when every item is. The first uninitialized item caches
        // 0 and returns false, and an empty list counts as initialized.
        for (int i = 0; i < items.size(); i++) {
            if (!items.get(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream2 output) throws IOException {
        // Computing the size first memoizes it before any bytes are written.
        getSerializedSize();
        for (int i = 0; i < items.size(); i++) {
            output.writeMessage(1, items.get(i));
        }
        // total is written only when it is present, so a parsed message without field 2 serializes
        // back without it.
        if ((bitField0 & 1) == 1) {
            output.writeInt32(2, total);
        }

        output.writeUnknownFields(unknownFields);
    }

    @Override
    public final int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        for (int i = 0; i < items.size(); i++) {
            size += CodedOutputStream2.computeMessageSize(1, items.get(i));
        }
        if ((bitField0 & 1) == 1) {
            size += CodedOutputStream2.computeInt32Size(2, total);
        }

        // Unknown fields add their raw byte length unchanged.
        size += unknownFields.size();
        memoizedSerializedSize = size;
        return size;
    }

    public static ServiceListBuilder newBuilder(ServiceListResponse response) {
        ServiceListBuilder builder = new ServiceListBuilder();
        // Returns a fresh builder merged from the message; total is copied only when the message
        // marks it present.
        builder.mergeFromMessage(response);
        return builder;
    }

    @Override
    public final Message4.MessageBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    public final Message4.MessageBuilder newBuilderForType() {
        return new ServiceListBuilder();
    }

    public final ServiceListBuilder toServiceListBuilder() {
        return newBuilder(this);
    }

    static {
        // The no-argument constructor does not set items, so the default instance gets its empty
        // list and its -1 total here.
        DEFAULT_INSTANCE.items = Collections.emptyList();
        DEFAULT_INSTANCE.total = -1;
    }

    /**
     * Mutable counterpart used to assemble or merge ServiceListResponse messages.
     */
    public static final class ServiceListBuilder extends AbstractMessage.GeneratedBuilder implements MessageOrBuilder {

        /**
         * Holds either the immutable empty list or a list shared with a message, until bit 1 of
         * bitField0 shows that the builder has copied it into its own ArrayList.
         */
        public List<ServiceItem> items;
        public int total;
        /**
         * Bit 1 means items is a mutable list owned by this builder, and bit 2 means total was
         * set. These bits differ from the message's bitField0, where bit 1 means total.
         */
        public int bitField0;

        {
            items = Collections.emptyList();
            total = -1;
        }

        public final ServiceListResponse buildPartial() {
            ServiceListResponse response = new ServiceListResponse(this);
            int from = bitField0;
            int to = 0;
            // Example: a builder with bitField0 = 3 (own list, total set) wraps its list, drops to
            // 2, and produces a message with bitField0 = 1 and the same total.
            if ((from & 1) == 1) {
                items = Collections.unmodifiableList(items);
                // Clearing the ownership bit means a later merge copies the now-shared list before
                // adding to it, so the built message never sees new items.
                bitField0 = bitField0 & -2;
            }

            response.items = items;
            if ((from & 2) == 2) {
                to |= 1;
            }

            response.total = total;
            response.bitField0 = to;
            return response;
        }

        @Override
        public final Message4 build() {
            // Throws when any item is uninitialized; buildPartial skips that check.
            ServiceListResponse response = buildPartial();
            if (!response.isInitialized()) {
                throw new MissingRequiredFieldException();
            }
            return response;
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            // Copies through buildPartial, which also freezes this builder's list, so both
            // builders share that list until one of them copies it on its next append.
            ServiceListBuilder builder = new ServiceListBuilder();
            builder.mergeFromMessage(this.buildPartial());
            return builder;
        }

        public final ServiceListBuilder mergeFromStream(CodedInputStream input, ExtensionRegistry registry) throws IOException {
            ServiceListResponse parsedMessage = null;
            ServiceListResponse response;

            try {
                try {
                    // PARSER is only checked for null; the message itself is built directly by the
                    // stream constructor.
                    Objects.requireNonNull(ServiceListResponse.PARSER);
                    response = new ServiceListResponse(input, registry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse failure, the partially read message is merged before the
                    // exception is rethrown, so fields read so far are kept.
                    parsedMessage = (ServiceListResponse) e.unfinishedMessage;
                    throw e;
                }

            } catch (Throwable e) {
                if (parsedMessage != null) {
                    mergeFromMessage(parsedMessage);
                }
                throw e;
            }
            mergeFromMessage(response);
            return this;
        }

        public final ServiceListBuilder mergeFromMessage(ServiceListResponse other) {
            // Merging the default instance changes nothing.
            if (other == ServiceListResponse.DEFAULT_INSTANCE) {
                return this;
            }

            // An empty incoming list is ignored.
            if (!other.items.isEmpty()) {
                if (items.isEmpty()) {
                    // An empty builder adopts the other message's list without copying it, and
                    // clearing bit 1 marks that list as not owned.
                    items = other.items;
                    bitField0 = bitField0 & -2;
                } else {
                    // Copy on first append: a shared list is copied once into an ArrayList, and
                    // the other message's items are then appended after the existing ones.
                    if ((bitField0 & 1) != 1) {
                        items = new ArrayList<ServiceItem>(items);
                        bitField0 |= 1;
                    }
                    items.addAll(other.items);
                }
            }
            // total is taken from the other message only when that message has it; it overwrites
            // any earlier value and sets bit 2.
            if ((other.bitField0 & 1) == 1) {
                int total = other.total;
                bitField0 = bitField0 | 2;
                this.total = total;
            }

            // Unknown fields from both messages accumulate in merge order.
            unknownFields = unknownFields.concat(other.unknownFields);
            return this;
        }

        @Override
        public final Message4.MessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistry registry) throws IOException {
            return mergeFromStream(input, registry);
        }

        @Override
        public final BaseMessage.Builder mergeFromReader(CodedInputStream input, ExtensionRegistry registry) throws IOException {
            return mergeFromStream(input, registry);
        }

        @Override
        public final AbstractMessage.GeneratedBuilder copyBuilder() {
            ServiceListBuilder builder = new ServiceListBuilder();
            builder.mergeFromMessage(this.buildPartial());
            return builder;
        }

        @Override
        public final AbstractMessage.GeneratedBuilder mergeFromGeneric(AbstractMessage message) {
            // The cast makes a merge from a different message type throw ClassCastException.
            return mergeFromMessage((ServiceListResponse) message);
        }
    }
}
