/*
 * Protocol-buffer message carrying int32 start (field 1), int32 limit (2), bool enabled (3), enum
 * Direction (4), repeated ServiceItem items (5) and repeated int32 values (6, written packed).
 * bitField0 records which of the four scalar fields were set: only those are written and counted
 * in the size, and isInitialized requires start and limit. Instances come from the stream
 * constructor, which PARSER uses, or from ListConfigBuilder.buildPartial. The builder merges
 * messages field by field and shares immutable lists until it has to append. writeTo relies on
 * getSerializedSize to fill packedValuesSize and calls it first.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ListConfig extends AbstractMessage.GeneratedMessageBase<ListConfig> {
    public static final ListConfig DEFAULT_INSTANCE;
    /**
     * Each parse builds a new ListConfig straight from the stream. On failure, the thrown
     * InvalidProtocolBufferException carries the partly filled message.
     */
    public static AbstractParser PARSER = new AbstractParser() {
        @Override
        public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
            return new ListConfig(codedInputStream, extensionRegistry);
        }
    };
    /**
     * Bit 1 marks start, 2 limit, 4 enabled and 8 direction. Unset fields keep the initFields
     * defaults but are neither written nor counted.
     */
    public int bitField0;
    public Direction direction;
    public boolean enabled;
    public List<ServiceItem> items;
    public int limit;
    /**
     * -1 means not computed yet. Once computed, the value is returned as is, so later writes to
     * the public fields do not change it.
     */
    public int memoizedSize = -1;
    /**
     * Cached result of isInitialized: -1 means unknown, 0 false and 1 true.
     */
    public byte initialized = -1;
    /**
     * Byte length of the packed values body. getSerializedSize sets it and writeTo emits it as the
     * length prefix.
     */
    public int packedValuesSize = -1;
    public int start;
    /**
     * Raw bytes of fields this class does not recognise, including out-of-range direction numbers.
     * writeTo appends them after all known fields.
     */
    public final ByteStrings unknownFields;
    public List<Integer> values;

    /**
     * getNumber, and value in writeTo, give the wire number: IN 0, OUT 1, INV 2.
     */
    public enum Direction implements Internal.EnumLite {
        IN(0),
        OUT(1),
        INV(2);
        
        public final int value;

        private Direction(int i) {
            this.value = i;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }
    }

    static {
        // The shared default has every field from initFields and no presence bits, so its
        // direction is INV without bit 8.
        ListConfig listConfig = new ListConfig();
        DEFAULT_INSTANCE = listConfig;
        listConfig.initFields();
    }

    public final void initFields() {
        this.start = 0;
        this.limit = 0;
        this.enabled = false;
        this.direction = Direction.INV;
        this.items = Collections.emptyList();
        this.values = Collections.emptyList();
    }

    public static final class ListConfigBuilder extends AbstractMessage.BuilderBase {
        /**
         * Uses the same presence bits 1 to 8. Bit 16 marks items and bit 32 marks values as lists
         * this builder owns and may append to in place.
         */
        public int bitField0;
        public boolean enabled;
        public Direction direction = Direction.INV;
        public List<ServiceItem> items = Collections.emptyList();
        public int limit;
        public int start;
        public List<Integer> values = Collections.emptyList();

        @Override
        public final Object clone() throws CloneNotSupportedException {
            ListConfigBuilder listConfigBuilder = new ListConfigBuilder();
            // buildPartial seals the lists, so the clone shares them with this builder until
            // either one appends.
            listConfigBuilder.mergeFrom(buildPartial());
            return listConfigBuilder;
        }

        @Override
        public final AbstractMessage.GeneratedBuilder copyBuilder() {
            ListConfigBuilder listConfigBuilder = new ListConfigBuilder();
            listConfigBuilder.mergeFrom(buildPartial());
            return listConfigBuilder;
        }

        @Override
        public final Message4.Builder mergePartialFrom(CodedInputStream codedInputStream, ExtensionRegistry extensionRegistry) throws IOException {
            mergeFromStream(codedInputStream, extensionRegistry);
            return this;
        }

        @Override
        public final BaseMessage.Builder mergeFromInput(CodedInputStream codedInputStream, ExtensionRegistry extensionRegistry) throws IOException {
            mergeFromStream(codedInputStream, extensionRegistry);
            return this;
        }

        @Override
        public final Message4 build() {
            ListConfig buildPartial = buildPartial();
            // Throws MissingRequiredFieldException when start or limit is unset or any item is not
            // initialized.
            if (buildPartial.isInitialized()) {
                return buildPartial;
            }
            throw new MissingRequiredFieldException();
        }

        public final ListConfig buildPartial() {
            ListConfig listConfig = new ListConfig(this, null);
            // i2 gathers the presence bits for the message. For example, bitField0 0b110011 gives
            // the message 0b11, and the builder then clears 16 and 32, which also leaves it at
            // 0b11.
            int i = this.bitField0;
            int i2 = 1;
            if ((i & 1) != 1) {
                i2 = 0;
            }
            // Scalars are copied whether or not their bit is set, so unset ones carry builder
            // defaults that writeTo will skip.
            listConfig.start = this.start;
            if ((i & 2) == 2) {
                i2 |= 2;
            }
            listConfig.limit = this.limit;
            if ((i & 4) == 4) {
                i2 |= 4;
            }
            listConfig.enabled = this.enabled;
            if ((i & 8) == 8) {
                i2 |= 8;
            }
            listConfig.direction = this.direction;
            // Sealing the list and dropping ownership lets the message and builder share it. A
            // later append in mergeFrom copies it first.
            if ((this.bitField0 & 16) == 16) {
                this.items = Collections.unmodifiableList(this.items);
                this.bitField0 &= -17;
            }
            listConfig.items = this.items;
            if ((this.bitField0 & 32) == 32) {
                this.values = Collections.unmodifiableList(this.values);
                this.bitField0 &= -33;
            }
            listConfig.values = this.values;
            listConfig.bitField0 = i2;
            return listConfig;
        }

        public final ListConfigBuilder mergeFrom(ListConfig listConfig) {
            // Merging the shared default changes nothing.
            if (listConfig == ListConfig.DEFAULT_INSTANCE) {
                return this;
            }
            boolean z = true;
            // Only fields set in the source overwrite this builder's values and set its bits.
            if ((listConfig.bitField0 & 1) == 1) {
                int i = listConfig.start;
                this.bitField0 |= 1;
                this.start = i;
            }
            if ((listConfig.bitField0 & 2) == 2) {
                int i2 = listConfig.limit;
                this.bitField0 |= 2;
                this.limit = i2;
            }
            if ((listConfig.bitField0 & 4) == 4) {
                boolean z2 = listConfig.enabled;
                this.bitField0 |= 4;
                this.enabled = z2;
            }
            if ((listConfig.bitField0 & 8) != 8) {
                z = false;
            }
            if (z) {
                Direction direction2 = listConfig.direction;
                // A null direction with bit 8 set throws NullPointerException here.
                Objects.requireNonNull(direction2);
                this.bitField0 |= 8;
                this.direction = direction2;
            }
            // An empty source list changes nothing. An empty builder list adopts the source list
            // without copying and drops ownership. Otherwise the list is copied once into an
            // ArrayList and extended, so [a] merged with [b, c] becomes [a, b, c].
            if (!listConfig.items.isEmpty()) {
                if (this.items.isEmpty()) {
                    this.items = listConfig.items;
                    this.bitField0 &= -17;
                } else {
                    if ((this.bitField0 & 16) != 16) {
                        this.items = new ArrayList(this.items);
                        this.bitField0 |= 16;
                    }
                    this.items.addAll(listConfig.items);
                }
            }
            // Values follow the same adopt, copy-once and append rule as items, using bit 32.
            if (!listConfig.values.isEmpty()) {
                if (this.values.isEmpty()) {
                    this.values = listConfig.values;
                    this.bitField0 &= -33;
                } else {
                    if ((this.bitField0 & 32) != 32) {
                        this.values = new ArrayList(this.values);
                        this.bitField0 |= 32;
                    }
                    this.values.addAll(listConfig.values);
                }
            }
            mergeExtensionFields(listConfig);
            // Unknown bytes accumulate, with this builder's first and the source's after them.
            this.unknownFields = this.unknownFields.concat(listConfig.unknownFields);
            return this;
        }

        @Override
        public final AbstractMessage.GeneratedBuilder mergeFrom(AbstractMessage abstractMessage) {
            mergeFrom((ListConfig) abstractMessage);
            return this;
        }

        /**
         * The whole stream is parsed into a separate message and then merged. If parsing fails,
         * whatever was read is merged before the exception is rethrown.
         */
        public final ListConfigBuilder mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistry extensionRegistry) throws IOException {
            ListConfig listConfig = null;
            ListConfig listConfig2;
            try {
                try {
                    // Only PARSER's presence is checked; the parse runs through the constructor
                    // directly.
                    Objects.requireNonNull(ListConfig.PARSER);
                    listConfig2 = new ListConfig(codedInputStream, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    listConfig = (ListConfig) e.unfinishedMessage;
                    throw e;
                }
            } catch (Throwable th) {
                // keep whatever was parsed before the failure
                if (listConfig != null) {
                    mergeFrom(listConfig);
                }
                throw th;
            }
            mergeFrom(listConfig2);
            return this;
        }
    }

    public ListConfig() {
        this.unknownFields = ByteStrings.EMPTY;
    }

    @Override
    public final Message4.Builder toBuilder() {
        ListConfigBuilder listConfigBuilder = new ListConfigBuilder();
        listConfigBuilder.mergeFrom(this);
        return listConfigBuilder;
    }

    @Override
    public final Message4.Builder newBuilderForType() {
        return new ListConfigBuilder();
    }

    @Override
    public final Message4 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Scalars and lists are filled in afterwards by buildPartial; only unknownFields is taken from
     * the builder here.
     */
    public ListConfig(AbstractMessage.BuilderBase builderBase, ReflectionBlurUtils marker) {
        super(builderBase);
        this.unknownFields = builderBase.unknownFields;
    }

    @Override
    public final void writeTo(CodedOutputStream2 codedOutputStream2) throws IOException {
        // Called for its side effect of setting packedValuesSize, which the packed length prefix
        // below needs.
        getSerializedSize();
        AbstractMessage.GeneratedMessageBase.ExtensionWriter extensionWriter = new AbstractMessage.GeneratedMessageBase.ExtensionWriter();
        if ((this.bitField0 & 1) == 1) {
            codedOutputStream2.writeInt32(1, this.start);
        }
        if ((this.bitField0 & 2) == 2) {
            codedOutputStream2.writeInt32(2, this.limit);
        }
        if ((this.bitField0 & 4) == 4) {
            boolean z = this.enabled;
            // The bool is written as a varint-type tag followed by a single raw byte, 0 or 1.
            codedOutputStream2.writeTag(3, 0);
            codedOutputStream2.writeRawByte(z ? 1 : 0);
        }
        if ((this.bitField0 & 8) == 8) {
            codedOutputStream2.writeEnum(4, this.direction.value);
        }
        // Each item is written as its own length-delimited field 5, in list order.
        for (int i = 0; i < this.items.size(); i++) {
            codedOutputStream2.writeMessage(5, this.items.get(i));
        }
        // packed field 6: tag and byte length first
        if (this.values.size() > 0) {
            // 50 is (6 << 3) | 2, field 6 with the length-delimited wire type. An empty list
            // writes neither tag nor length.
            codedOutputStream2.writeRawVarint32(50);
            codedOutputStream2.writeRawVarint32(this.packedValuesSize);
        }
        for (int i2 = 0; i2 < this.values.size(); i2++) {
            codedOutputStream2.writeInt32NoTag(this.values.get(i2).intValue());
        }
        extensionWriter.writeUntil(1000, codedOutputStream2);
        // Unknown fields always go last, after the extensions.
        codedOutputStream2.writeRawBytes(this.unknownFields);
    }

    @Override
    public final int getSerializedSize() {
        int i;
        int i2 = this.memoizedSize;
        if (i2 != -1) {
            return i2;
        }
        if ((this.bitField0 & 1) == 1) {
            i = CodedOutputStream2.computeInt32Size(1, this.start) + 0;
        } else {
            i = 0;
        }
        if ((this.bitField0 & 2) == 2) {
            i += CodedOutputStream2.computeInt32Size(2, this.limit);
        }
        if ((this.bitField0 & 4) == 4) {
            // A bool field is its tag plus exactly one byte.
            i += CodedOutputStream2.computeTagSize(3) + 1;
        }
        if ((this.bitField0 & 8) == 8) {
            i += CodedOutputStream2.computeEnumSize(4, this.direction.value);
        }
        for (int i3 = 0; i3 < this.items.size(); i3++) {
            i += CodedOutputStream2.computeMessageSize(5, this.items.get(i3));
        }
        int i4 = 0;
        // i4 sums the varint size of each value. For example, values [1, 300] take 1 and 2 bytes,
        // so i4 is 3, and the size grows by 3 + 1 tag byte + 1 length byte, which is 5.
        for (int i5 = 0; i5 < this.values.size(); i5++) {
            i4 += CodedOutputStream2.computeInt32SizeNoTag(this.values.get(i5).intValue());
        }
        int i6 = i + i4;
        // With no values, neither the tag byte nor the length varint is counted, matching writeTo.
        if (!this.values.isEmpty()) {
            i6 = i6 + 1 + CodedOutputStream2.computeInt32SizeNoTag(i4);
        }
        this.packedValuesSize = i4;
        int extensionsSerializedSize = extensionsSerializedSize() + i6;
        int size = this.unknownFields.size() + extensionsSerializedSize;
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.initialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // start and limit are required, then every item and the extensions must be initialized.
        // The first answer is cached in initialized.
        if (!((this.bitField0 & 1) == 1)) {
            this.initialized = 0;
            return false;
        } else if ((this.bitField0 & 2) != 2) {
            this.initialized = 0;
            return false;
        } else {
            for (int i = 0; i < this.items.size(); i++) {
                if (!this.items.get(i).isInitialized()) {
                    this.initialized = 0;
                    return false;
                }
            }
            if (!extensionsAreInitialized()) {
                this.initialized = 0;
                return false;
            }
            this.initialized = 1;
            return true;
        }
    }

    /**
     * Reads tags until a 0 tag or until parseUnknownField returns false. mutableBits tracks which
     * lists this parse replaced with new ArrayLists so that exactly those get sealed at the end.
     */
    public ListConfig(CodedInputStream codedInputStream, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        ByteStrings.Output unknownFieldSetBuilder = new ByteStrings.Output();
        CodedOutputStream2 unknownFieldsOutput = CodedOutputStream2.newInstance(unknownFieldSetBuilder, 1);
        int mutableBits = 0;
        boolean done = false;
        while (!done) {
            try {
                try {
                    // A tag is the field number shifted left by 3, or-ed with the wire type. So 8,
                    // 16, 24 and 32 are varint fields 1 to 4, 42 is item field 5, 48 is one
                    // unpacked value and 50 is a packed block of values.
                    int tag = codedInputStream.readTag();
                    if (tag != 0) {
                        if (tag == 8) {
                            this.bitField0 |= 1;
                            this.start = codedInputStream.readInt32();
                        } else if (tag == 16) {
                            this.bitField0 |= 2;
                            this.limit = codedInputStream.readInt32();
                        } else if (tag == 24) {
                            this.bitField0 |= 4;
                            this.enabled = codedInputStream.readBool();
                        } else if (tag == 32) {
                            int rawValue = codedInputStream.readInt32();
                            // Numbers 0, 1 and 2 map to IN, OUT and INV; any other number yields
                            // null.
                            Direction direction2 = rawValue != 0 ? rawValue != 1 ? rawValue != 2 ? null : Direction.INV : Direction.OUT : Direction.IN;
                            // unknown enum values are kept as unknown fields
                            if (direction2 == null) {
                                unknownFieldsOutput.writeRawVarint32(tag);
                                unknownFieldsOutput.writeRawVarint32(rawValue);
                            } else {
                                this.bitField0 |= 8;
                                this.direction = direction2;
                            }
                        } else if (tag == 42) {
                            // The first item replaces the shared empty list with an ArrayList;
                            // later items append to it.
                            if ((mutableBits & 16) != 16) {
                                this.items = new ArrayList();
                                mutableBits |= 16;
                            }
                            this.items.add((ServiceItem) codedInputStream.readMessage(ServiceItem.PARSER, extensionRegistry));
                        } else if (tag == 48) {
                            if ((mutableBits & 32) != 32) {
                                this.values = new ArrayList();
                                mutableBits |= 32;
                            }
                            // Unpacked and packed values for field 6 append to the same list, in
                            // stream order.
                            this.values.add(codedInputStream.readInt32());
                        } else if (tag != 50) {
                            if (!parseUnknownField(codedInputStream, unknownFieldsOutput, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            // The length prefix becomes a read limit, and values are read until it
                            // is reached. A zero-length block allocates no list and reads nothing.
                            int oldLimit = codedInputStream.pushLimit(codedInputStream.readInt32());
                            if ((mutableBits & 32) != 32 && codedInputStream.getBytesUntilLimit() > 0) {
                                this.values = new ArrayList();
                                mutableBits |= 32;
                            }
                            while (codedInputStream.getBytesUntilLimit() > 0) {
                                this.values.add(Integer.valueOf(codedInputStream.readInt32()));
                            }
                            codedInputStream.popLimit(oldLimit);
                        }
                    } else {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly parsed message travels with the exception so callers such as
                    // mergeFromStream can keep it.
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException e2) {
                    // Other I/O errors are rethrown as InvalidProtocolBufferException carrying the
                    // partial message.
                    InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                    invalidProtocolBufferException.unfinishedMessage = this;
                    throw invalidProtocolBufferException;
                }
            } catch (Throwable th) {
                // On any failure, the lists are still sealed and the unknown bytes saved, so the
                // partial message attached to the exception is complete enough to merge.
                if ((mutableBits & 16) == 16) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                if ((mutableBits & 32) == 32) {
                    this.values = Collections.unmodifiableList(this.values);
                }
                try {
                    unknownFieldsOutput.flush();
                } catch (IOException unused) {
                } finally {
                    this.unknownFields = unknownFieldSetBuilder.toByteString();
                }
                makeExtensionsImmutable();
                throw th;
            }
        }
        // On normal completion, the lists this parse created are sealed the same way, and the
        // unknown bytes are captured even if flushing fails.
        if ((mutableBits & 16) == 16) {
            this.items = Collections.unmodifiableList(this.items);
        }
        if ((mutableBits & 32) == 32) {
            this.values = Collections.unmodifiableList(this.values);
        }
        try {
            unknownFieldsOutput.flush();
        } catch (IOException unused2) {
        } finally {
            this.unknownFields = unknownFieldSetBuilder.toByteString();
        }
        makeExtensionsImmutable();
    }
}
