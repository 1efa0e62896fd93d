package unnamed;

public final class BufferTableReader extends tg7 {

    // Reads an int through the indirect reference stored in vtable slot 6.
    public final int readValue() {
        int value = 0;
        int offset = a(6);
        // When a(6) returns 0 the value is absent, and 0 is returned.
        if (offset != 0) {
            int position = offset + this.a;
            // The int stored at position is an offset relative to position itself.
            value = b.getInt(b.getInt(position) + position);
        }
        return value;
    }
}
