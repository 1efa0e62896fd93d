/*
 * Parses a flatbuffer MetadataList found through a big-endian table directory. It works on a
 * duplicate, so the caller's buffer keeps its position and byte order. It locates the table tagged
 * in the first loop, scans that table's entries and maps the first entry that matches. Any other
 * layout ends in IOException.
 */
package unnamed;

import androidx.emoji2.text.flatbuffer.MetadataList;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Mp4MetadataReader {

    public static final class BoxReader {

        public final ByteBuffer buffer;

        public BoxReader(ByteBuffer byteBuffer) {
            this.buffer = byteBuffer;
            byteBuffer.order(ByteOrder.BIG_ENDIAN);
        }

        public final long readUInt32() throws IOException {
            // The mask reads the 32 bits as unsigned, so a stored 0xFFFFFFFE becomes 4294967294
            // rather than -2.
            return this.buffer.getInt() & 4294967295L;
        }

        /**
         * Moves relative to the current position. A negative count moves backward, and a target
         * beyond the limit throws IllegalArgumentException.
         */
        public final void skip(int i) throws IOException {
            ByteBuffer myByteBuffer = this.buffer;
            ((Buffer) myByteBuffer).position(myByteBuffer.position() + i);
        }
    }

    public static final MetadataList readMetadata(ByteBuffer originalByteBuffer) throws IOException {
        ByteBuffer buffer = originalByteBuffer.duplicate();
        final BoxReader boxReader = new BoxReader(buffer);
        boxReader.skip(4);
        int tableCount = buffer.getShort() & 0xffff;
        if (tableCount > 100) {
            throw new IOException("Cannot read metadata.");
        }
        boxReader.skip(6);
        long metaOffset = -1;
        // Each directory record is 16 bytes: a tag, 4 skipped bytes, an offset and 4 more skipped
        // bytes.
        for (int i = 0; i < tableCount; i++) {
            int tag = boxReader.buffer.getInt();
            boxReader.skip(4);
            long offset = boxReader.readUInt32();
            boxReader.skip(4);
            // 'meta' table
            if (1835365473 == tag) {
                metaOffset = offset;
                break;
            }
        }
        if (metaOffset != -1) {
            // The table offset is absolute, so the skip is its distance from the current position.
            boxReader.skip((int) (metaOffset - boxReader.buffer.position()));
            boxReader.skip(12);
            long entryCount = boxReader.readUInt32();
            for (int entryIndex = 0; entryIndex < entryCount; entryIndex++) {
                int entryTag = boxReader.buffer.getInt();
                // Entry offsets are relative to the table start. With metaOffset 200 and a stored
                // 40, the entry is read at 240.
                long entryOffset = boxReader.readUInt32() + metaOffset;
                boxReader.readUInt32();
                // only 'Emji' or 'emji' entries hold the metadata
                if (1164798569 != entryTag && 1701669481 != entryTag) {
                    continue;
                }
                ((Buffer) buffer).position((int) entryOffset);
                final MetadataList metadata = new MetadataList();
                // The payload is little-endian, and its first int is the root's offset from the
                // entry start.
                buffer.order(ByteOrder.LITTLE_ENDIAN);
                metadata.__assign(buffer.getInt(buffer.position()) + buffer.position(), buffer);
                return metadata;
            }
        }
        throw new IOException("Cannot read metadata.");
    }
}
