package unnamed;

import androidx.emoji2.text.flatbuffer.Table;

public final class BufferTableReader extends Table {

    // Reads an int through the indirect reference stored in vtable slot 6.
    public final int readValue() {
        int value = 0;
        int offset = __offset(6);
        // When __offset(6) returns 0 the value is absent, and 0 is returned.
        if (offset != 0) {
            int position = offset + this.bb_pos;
            // The int stored at position is an offset relative to position itself.
            value = bb.getInt(bb.getInt(position) + position);
        }
        return value;
    }
}
