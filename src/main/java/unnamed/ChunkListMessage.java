/*
 * Parses, sizes and writes a message with one repeated length-delimited field, number 1, and keeps
 * every unrecognised field in an UnknownFieldSet so it is written back unchanged. Parsing runs in
 * the CodedInputReader constructor, which both PARSER and Builder.parseAndMerge call. The item
 * list starts as the shared ByteStringList.EMPTY and is swapped for a private list on the first
 * item. Bit 1 of mutableBits in the parser and of bitField in the Builder marks a list that is
 * private and may be appended to; with the bit clear the list may be shared and is copied before
 * any append.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;

public final class ChunkListMessage extends BaseMessage implements MessageContract {
    public BytesList items;
    public final UnknownFieldSet unknownFields;
    /**
     * PARSER delegates to the parsing constructor and ignores the ExtensionLookup.
     */
    public static MessageParser PARSER = new MessageParser() {
        @Override
        public final Object parse(CodedInputReader cis, ExtensionLookup er) throws InvalidMessageException {
            return new ChunkListMessage(cis);
        }
    };
    public static final ChunkListMessage DEFAULT_INSTANCE;
    /**
     * -1 means not yet checked, 1 initialized and 0 not initialized; isInitialized only ever
     * stores 1.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means the serialized size has not been computed yet.
     */
    public int memoizedSize = -1;

    static {
        // DEFAULT_INSTANCE has no items and no unknown fields; Builder.mergeFrom recognises it by
        // identity and skips it.
        DEFAULT_INSTANCE = new ChunkListMessage();
        DEFAULT_INSTANCE.items = ByteStringList.EMPTY;
    }

    public ChunkListMessage(CodedInputReader cis) throws InvalidMessageException {
        // Starts with the shared empty list so a message without field 1 allocates no list.
        this.items = ByteStringList.EMPTY;
        UnknownFieldSet.Builder unknownFieldsBuilder = new UnknownFieldSet.Builder();
        CodedOutputWriter unknownFieldsOutput = CodedOutputWriter.newInstance(unknownFieldsBuilder, 1);
        boolean done = false;
        int mutableBits = 0;

        try {
            while (!done) {
                try {
                    int tag = cis.readTag();
                    switch (tag) {
                        // Tag 0 means the input has no more fields.
                        case 0:
                            done = true;
                            break;
                        // 10 is (1 << 3) | 2, field number 1 with wire type 2.
                        case 10:
                            // field 1, length-delimited
                            UnknownFieldSet item = cis.readBytes();
                            // Only the first item replaces the shared EMPTY list with a new one
                            // and sets bit 1, so later items append to that same list.
                            if ((mutableBits & 1) != 1) {
                                this.items = new ByteStringList();
                                mutableBits |= 1;
                            }

                            this.items.addItem(item);
                            break;
                        default:
                            // Unknown tags are copied into unknownFieldsOutput; a false result
                            // from skipField ends the loop.
                            if (!cis.skipField(tag, unknownFieldsOutput)) {
                                done = true;
                            }
                    }
                } catch (InvalidMessageException e) {
                    // The partial message is attached so parseAndMerge can still merge whatever
                    // was read before the error.
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException e) {
                    // Other I/O errors are wrapped with the same message and the partial message,
                    // so callers handle a single exception type.
                    InvalidMessageException wrapped = new InvalidMessageException(e.getMessage());
                    wrapped.unfinishedMessage = this;
                    throw wrapped;
                }
            }
        } finally {
            // Runs on success and on failure, so the list is finished with copy() and the final
            // unknownFields field is assigned on both paths.
            if ((mutableBits & 1) == 1) {
                this.items = this.items.copy();
            }

            try {
                // A flush error is swallowed; the inner finally still builds unknownFields from
                // whatever the builder received.
                unknownFieldsOutput.flush();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
            }
        }
    }

    @Override
    public final ProtoMessage.Builder newBuilderForType() {
        return new Builder();
    }

    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        } else if (initialized == 0) {
            return false;
        } else {
            // First call caches 1, so every later call takes the fast path and returns true.
            memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            // The size is the sum of computeBytesSize for each item, plus one tag byte per item
            // (tag 10 fits in one byte), plus the unknown fields' size. If computeBytesSize gives
            // 4 for each of two items and there are no unknown fields, the result is 8 + 2 = 10.
            int dataSize = 0;

            for (int index = 0; index < this.items.size(); ++index) {
                UnknownFieldSet item = this.items.getItemAt(index);
                dataSize += CodedOutputWriter.computeBytesSize(item);
            }

            int total = 0 + dataSize;
            // one tag byte per item
            total += 1 * this.items.size();
            // Cached; later calls return this value without walking the list again.
            this.memoizedSize = total + this.unknownFields.size();
            return this.memoizedSize;
        }
    }

    @Override
    public final void writeTo(CodedOutputWriter output) throws IOException {
        // Fills memoizedSize before any bytes are written; the returned value is not needed here.
        this.getSerializedSize();

        for (int index = 0; index < this.items.size(); ++index) {
            UnknownFieldSet item = this.items.getItemAt(index);
            // Field 1 with wire type 2 produces the same tag byte, 10, that the parser matches.
            output.writeTag(1, 2);
            output.writeBytes(item);
        }

        // Unknown fields go after every field-1 entry, so a parse and write round trip keeps them.
        output.writeRaw(this.unknownFields);
    }

    public ChunkListMessage(BaseMessage.Builder builder) {
        // Takes only the unknown fields from the builder; buildPartial sets items right after.
        super((BaseMessage.Builder) builder);
        this.unknownFields = builder.unknownFields;
    }

    public ChunkListMessage() {
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    @Override
    public final ProtoMessage.Builder newBuilder() {
        // The new builder starts as a copy of this message's items and unknown fields, by way of
        // mergeFrom.
        Builder builder = new Builder();
        builder.mergeFrom(this);
        return builder;
    }

    public static final class Builder extends BaseMessage.Builder implements MessageContract {
        /**
         * Shared with a built message or with a merged message while bit 1 of bitField is clear;
         * private and appendable while it is set.
         */
        public BytesList itemsBuilder;
        public int bitField;

        @Override
        public final ProtoMessage build() {
            // A message fresh from buildPartial has memoizedIsInitialized at -1, so isInitialized
            // returns true here and the exception branch is not reached.
            ChunkListMessage message = this.buildPartial();
            if (message.isInitialized()) {
                return message;
            } else {
                throw new MessageNotInitializedException();
            }
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            // Copies by building a partial message and merging it into an empty builder, which
            // then adopts that message's list without copying it.
            ChunkListMessage.Builder copy = new ChunkListMessage.Builder();
            copy.mergeFrom(this.buildPartial());
            return copy;
        }

        @Override
        public final BaseMessage.Builder newCopy() {
            ChunkListMessage.Builder copy = new ChunkListMessage.Builder();
            copy.mergeFrom(this.buildPartial());
            return copy;
        }

        public final ChunkListMessage.Builder parseAndMerge(CodedInputReader cis, ExtensionLookup er) throws IOException {
            ChunkListMessage parsedMessage = null;

            try {
                // Only checks that PARSER is set; the parse itself calls the constructor directly.
                Objects.requireNonNull(ChunkListMessage.PARSER);
                parsedMessage = new ChunkListMessage(cis);
            } catch (InvalidMessageException e) {
                // On a parse error the partial message is merged in the finally block before the
                // exception propagates.
                parsedMessage = (ChunkListMessage) e.unfinishedMessage;
                throw e;
            } finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }
            }

            return this;
        }

        public final ChunkListMessage.Builder mergeFrom(ChunkListMessage other) {
            if (other == ChunkListMessage.DEFAULT_INSTANCE) {
                return this;
            } else {
                if (!other.items.isEmpty()) {
                    // An empty builder adopts other's list as is and clears bit 1 (-2 is every bit
                    // except the lowest), so a later merge copies it before appending.
                    if (this.itemsBuilder.isEmpty()) {
                        this.itemsBuilder = other.items;
                        this.bitField &= -2;
                    } else {
                        // A list that is not yet private is copied once and marked private, and
                        // only then appended to.
                        if ((this.bitField & 1) != 1) {
                            this.itemsBuilder = new ByteStringList(this.itemsBuilder);
                            this.bitField |= 1;
                        }

                        this.itemsBuilder.addAll(other.items);
                    }
                }

                // Unknown fields from other come after those already in the builder.
                this.unknownFields = this.unknownFields.concat(other.unknownFields);
                return this;
            }
        }

        @Override
        public final ProtoMessage.Builder parsePartialFrom(CodedInputReader cis, ExtensionLookup er) throws IOException {
            return this.parseAndMerge(cis, er);
        }

        @Override
        public final AbstractProtoMessage.Builder parseUnknownFrom(CodedInputReader cis, ExtensionLookup er) throws IOException {
            return this.parseAndMerge(cis, er);
        }

        @Override
        public final BaseMessage.Builder mergeFromMessage(BaseMessage other) {
            return this.mergeFrom((ChunkListMessage) other);
        }

        public Builder() {
            this.itemsBuilder = ByteStringList.EMPTY;
        }

        public final ChunkListMessage buildPartial() {
            ChunkListMessage result = new ChunkListMessage((BaseMessage.Builder) this);
            // A private list is passed through copy() before it goes into the message, and bit 1
            // is cleared, so a later append from this builder copies first instead of changing the
            // built message's list.
            if ((this.bitField & 1) == 1) {
                this.itemsBuilder = this.itemsBuilder.copy();
                this.bitField &= -2;
            }

            result.items = this.itemsBuilder;
            return result;
        }
    }
}
