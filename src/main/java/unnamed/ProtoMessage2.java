/*
 * Protocol-buffer style message holding an int32 level (field 1, default 6), a repeated Item list
 * (field 2) and a repeated int32 code list (field 31), plus extensions and unknown fields. PARSER
 * feeds the stream constructor, which reads tags until end of input and then makes its lists
 * read-only. Builder gathers values through mergeFrom and hands them to a new message in
 * buildPartial. isInitialized and getSerializedSize cache their first result, so a message's
 * fields must not change once either has run. writeTo emits fields in number order, then
 * extensions, then unknown fields.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ProtoMessage2 extends AbstractMessage.GeneratedMessageBase<ProtoMessage2> {
    /**
     * Builds the message straight from the stream without checking that nested items are
     * initialized; a parse error carries the partly read message in unfinishedMessage.
     */
    public static AbstractParser<ProtoMessage2> PARSER = new AbstractParser<ProtoMessage2>() {
        @Override
        public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
            return new ProtoMessage2(codedInputStream, extensionRegistry);
        }
    };
    /**
     * Shared empty instance: level 6 with the has-level bit clear and empty lists;
     * Builder.mergeFrom returns early when given it.
     */
    public static final ProtoMessage2 DEFAULT_INSTANCE;
    /**
     * Bit 1 marks level as explicitly set and is the only bit a parsed or built message uses, so
     * an unset level still reads 6 but is neither written nor merged.
     */
    public int bitField0;
    public int level;
    public List<Item> items;
    public List<Integer> codes;
    public final ByteStrings unknownFields;

    static {
        ProtoMessage2 protoMessage = new ProtoMessage2();
        DEFAULT_INSTANCE = protoMessage;
        protoMessage.level = 6;
        protoMessage.items = Collections.emptyList();
        protoMessage.codes = Collections.emptyList();
    }

    /**
     * Mutable accumulator whose bitField0 uses bit 1 for level set, and bits 2 and 4 for items and
     * codes being a private ArrayList it may append to; with those bits clear the list may be
     * shared with a message and is copied before the first append.
     */
    public static final class Builder extends AbstractMessage.GeneratedBuilder {
        public int bitField0;
        public int level = 6;
        public List<Item> items = Collections.emptyList();
        public List<Integer> codes = Collections.emptyList();

        @Override
        public final AbstractMessage.Builder mergeFromMessage(AbstractMessage abstractMessage) {
            mergeFrom((ProtoMessage2) abstractMessage);
            return this;
        }

        /**
         * If parsing fails, the fields read before the error are still merged in the finally block
         * before the exception is rethrown, so the builder keeps a partial result.
         */
        public final Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistry extensionRegistry) throws IOException {
            ProtoMessage2 unfinishedMessage = null;
            try {
                try {
                    ProtoMessage2 parsedMessage = (ProtoMessage2) ProtoMessage2.PARSER.parsePartialFrom(codedInputStream, extensionRegistry);
                    mergeFrom(parsedMessage);
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    unfinishedMessage = (ProtoMessage2) e.unfinishedMessage;
                    throw e;
                }
            } finally {
                if (unfinishedMessage != null) {
                    mergeFrom(unfinishedMessage);
                }
            }
        }

        @Override
        public final Message4.MessageBuilder mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistry extensionRegistry) throws IOException {
            mergeFrom(codedInputStream, extensionRegistry);
            return this;
        }

        @Override
        public final BaseMessage.Builder mergeFromStreamAsBuilder(CodedInputStream codedInputStream, ExtensionRegistry extensionRegistry) throws IOException {
            mergeFrom(codedInputStream, extensionRegistry);
            return this;
        }

        /**
         * Level is taken only when the other message has it set, so its default 6 never overwrites
         * a value here. Lists are appended: an empty list here just adopts the other's list;
         * otherwise it is copied into an ArrayList once and extended, e.g. [A] merged with [B, C]
         * gives [A, B, C].
         */
        public final Builder mergeFrom(ProtoMessage2 protoMessage2) {
            if (protoMessage2 == ProtoMessage2.DEFAULT_INSTANCE) {
                return this;
            }
            if ((protoMessage2.bitField0 & 1) == 1) {
                int otherLevel = protoMessage2.level;
                this.bitField0 |= 1;
                this.level = otherLevel;
            }
            if (!protoMessage2.items.isEmpty()) {
                if (this.items.isEmpty()) {
                    this.items = protoMessage2.items;
                    // The adopted list belongs to the other message, so the ownership bit is
                    // cleared to force a copy before any later append.
                    this.bitField0 &= -3;
                } else {
                    if ((this.bitField0 & 2) != 2) {
                        this.items = new ArrayList<>(this.items);
                        this.bitField0 |= 2;
                    }
                    this.items.addAll(protoMessage2.items);
                }
            }
            if (!protoMessage2.codes.isEmpty()) {
                if (this.codes.isEmpty()) {
                    this.codes = protoMessage2.codes;
                    this.bitField0 &= -5;
                } else {
                    if ((this.bitField0 & 4) != 4) {
                        this.codes = new ArrayList<>(this.codes);
                        this.bitField0 |= 4;
                    }
                    this.codes.addAll(protoMessage2.codes);
                }
            }
            mergeExtensionsFrom(protoMessage2);
            this.unknownFields = this.unknownFields.mergeFrom(protoMessage2.unknownFields);
            return this;
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            Builder builder = new Builder();
            // buildPartial makes this builder's lists read-only as a side effect, so both builders
            // then share unmodifiable lists and each copies before appending.
            builder.mergeFrom(buildPartial());
            return builder;
        }

        @Override
        public final AbstractMessage.Builder cloneAsBuilder() {
            Builder builder = new Builder();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        /**
         * Fails with MissingRequiredFieldException when an item or extension reports itself
         * uninitialized; buildPartial skips that check.
         */
        @Override
        public final Message4 build() {
            Message4 buildPartial = buildPartial();
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw new MissingRequiredFieldException();
        }

        public final ProtoMessage2 buildPartial() {
            ProtoMessage2 protoMessage2 = new ProtoMessage2(this);
            // Only the has-level bit passes to the message; the list ownership bits stay with the
            // builder.
            int resultBits = 1;
            if ((this.bitField0 & 1) != 1) {
                resultBits = 0;
            }
            protoMessage2.level = this.level;
            // The message receives this same list object, so the builder wraps it read-only and
            // clears its bit; a later append on the builder then works on a copy and cannot change
            // the built message.
            if ((this.bitField0 & 2) == 2) {
                this.items = Collections.unmodifiableList(this.items);
                this.bitField0 &= -3;
            }
            protoMessage2.items = this.items;
            if ((this.bitField0 & 4) == 4) {
                this.codes = Collections.unmodifiableList(this.codes);
                this.bitField0 &= -5;
            }
            protoMessage2.codes = this.codes;
            protoMessage2.bitField0 = resultBits;
            return protoMessage2;
        }
    }

    @Override
    public final Message4.MessageBuilder toBuilder() {
        Builder builder = new Builder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final Message4 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Message4.MessageBuilder newBuilderForType() {
        return new Builder();
    }

    @Override
    public final void writeTo(CodedOutputStream2 codedOutputStream2) throws IOException {
        // Called for its side effect of computing and caching sizes before anything is written.
        getSerializedSize();
        ExtensionWriter extensionWriter = new ExtensionWriter();
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream2.writeInt32(1, this.level);
        }
        for (int index = 0; index < this.items.size(); index++) {
            codedOutputStream2.writeMessage(2, this.items.get(index));
        }
        // Codes are written unpacked, one tag per value, matching the size counted in
        // getSerializedSize.
        for (int index = 0; index < this.codes.size(); index++) {
            codedOutputStream2.writeInt32(31, this.codes.get(index).intValue());
        }
        extensionWriter.writeUntil(19000, codedOutputStream2);
        codedOutputStream2.writeUnknownFields(this.unknownFields);
    }

    /**
     * Tri-state cache for isInitialized: -1 not yet checked, 0 false, 1 true.
     */
    public byte memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;

    public ProtoMessage2() {
        this.unknownFields = ByteStrings.EMPTY;
    }

    /**
     * Counts level only when set, each item as a tagged length-delimited message, and each code as
     * its varint plus its tag; e.g. level unset, no items and codes [1, 300] give 1 + 2 + 2 * 2 =
     * 7 bytes before extensions and unknown fields.
     */
    @Override
    public final int getSerializedSize() {
        int size;
        int memoized = this.memoizedSerializedSize;
        if (memoized != -1) {
            return memoized;
        }
        if ((this.bitField0 & 1) == 1) {
            size = CodedOutputStream2.computeInt32Size(1, this.level) + 0;
        } else {
            size = 0;
        }
        for (int index = 0; index < this.items.size(); index++) {
            size += CodedOutputStream2.computeMessageSize(2, this.items.get(index));
        }
        int codesSize = 0;
        for (int index = 0; index < this.codes.size(); index++) {
            codesSize += CodedOutputStream2.computeInt32SizeNoTag(this.codes.get(index).intValue());
        }
        // Each code is written with a two-byte tag (field 31).
        int total = size + codesSize + (this.codes.size() * 2) + getExtensionsSerializedSize() + this.unknownFields.size();
        this.memoizedSerializedSize = total;
        return total;
    }

    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        // One uninitialized item makes the whole message uninitialized; extensions are checked
        // only after every item passes.
        for (int index = 0; index < this.items.size(); index++) {
            if (!this.items.get(index).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        if (isExtensionsInitialized()) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
        this.memoizedIsInitialized = (byte) 0;
        return false;
    }

    /**
     * Only unknown fields come from the builder here; buildPartial fills the other fields after
     * this returns.
     */
    public ProtoMessage2(AbstractMessage.GeneratedBuilder generatedBuilder) {
        super(generatedBuilder);
        this.unknownFields = generatedBuilder.unknownFields;
    }

    public ProtoMessage2(CodedInputStream codedInputStream, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        // Defaults are set first because absent fields are simply never read.
        this.level = 6;
        this.items = Collections.emptyList();
        this.codes = Collections.emptyList();
        ByteStrings.UnknownFieldSetBuilder unknownFieldSetBuilder = new ByteStrings.UnknownFieldSetBuilder();
        // Unrecognized fields are re-encoded into this buffer, which becomes unknownFields when
        // parsing ends.
        CodedOutputStream2 unknownFieldsOutput = CodedOutputStream2.newInstance(unknownFieldSetBuilder, 1);
        boolean done = false;
        // Bits 2 and 4 record that items or codes were replaced by a fresh ArrayList during this
        // parse and must be wrapped read-only at the end.
        int mutableBits = 0;
        while (!done) {
            try {
                try {
                    int readTag = codedInputStream.readTag();
                    // A tag is the field number shifted left three bits plus the wire type: 8 is
                    // field 1 varint, 18 field 2 length-delimited, 248 field 31 varint and 250
                    // field 31 packed; 0 means end of input.
                    if (readTag != 0) {
                        if (readTag != 8) {
                            if (readTag != 18) {
                                if (readTag != 248) {
                                    if (readTag != 250) {
                                        // A false return ends parsing and leaves the rest of the
                                        // stream unread.
                                        if (!parseUnknownField(codedInputStream, unknownFieldsOutput, extensionRegistry, readTag)) {
                                            done = true;
                                        }
                                    } else {
                                        // Packed form of field 31.
                                        int pushLimit = codedInputStream.pushLimit(codedInputStream.readInt32());
                                        // An empty packed block allocates nothing, so codes can
                                        // stay the shared empty list.
                                        if ((mutableBits & 4) != 4 && codedInputStream.getBytesUntilLimit() > 0) {
                                            this.codes = new ArrayList<>();
                                            mutableBits |= 4;
                                        }
                                        while (codedInputStream.getBytesUntilLimit() > 0) {
                                            this.codes.add(Integer.valueOf(codedInputStream.readInt32()));
                                        }
                                        // Restores the outer limit so later fields are read past
                                        // this block.
                                        codedInputStream.popLimit(pushLimit);
                                    }
                                } else {
                                    if ((mutableBits & 4) != 4) {
                                        this.codes = new ArrayList<>();
                                        mutableBits |= 4;
                                    }
                                    this.codes.add(Integer.valueOf(codedInputStream.readInt32()));
                                }
                            } else {
                                if ((mutableBits & 2) != 2) {
                                    this.items = new ArrayList<>();
                                    mutableBits |= 2;
                                }
                                this.items.add(codedInputStream.readMessage(Item.PARSER, extensionRegistry));
                            }
                        } else {
                            // Setting the has-level bit means even an explicit 6 is written and
                            // merged.
                            this.bitField0 |= 1;
                            this.level = codedInputStream.readInt32();
                        }
                    } else {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The half-built message rides on the exception so Builder.mergeFrom can keep
                    // what was read.
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException e) {
                    // Other I/O errors are rewrapped so callers see one exception type, still
                    // carrying the partial message.
                    InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e.getMessage());
                    invalidProtocolBufferException.unfinishedMessage = this;
                    throw invalidProtocolBufferException;
                }
            } catch (Throwable th) {
                // On any failure the lists and unknown fields are finalized before rethrowing, so
                // the partial message attached to the exception is in the same state as a complete
                // one.
                if ((mutableBits & 2) == 2) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                if ((mutableBits & 4) == 4) {
                    this.codes = Collections.unmodifiableList(this.codes);
                }
                try {
                    // A flush failure is ignored; whatever bytes reached the builder still become
                    // unknownFields.
                    unknownFieldsOutput.flush();
                } catch (IOException unused) {
                } finally {
                    this.unknownFields = unknownFieldSetBuilder.build();
                }
                makeExtensionsImmutable();
                throw th;
            }
        }
        if ((mutableBits & 2) == 2) {
            this.items = Collections.unmodifiableList(this.items);
        }
        if ((mutableBits & 4) == 4) {
            this.codes = Collections.unmodifiableList(this.codes);
        }
        try {
            unknownFieldsOutput.flush();
        } catch (IOException unused) {
        } finally {
            this.unknownFields = unknownFieldSetBuilder.build();
        }
        makeExtensionsImmutable();
    }
}
