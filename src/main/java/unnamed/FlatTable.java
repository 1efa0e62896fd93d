package unnamed;

import java.nio.ByteBuffer;

public class FlatTable {
    public ByteBuffer bb;
    public int vtableStart;
    public int vtableLength;
    public int tablePos;

    public FlatTable() {
        if (TableCache.instance == null) {
            TableCache.instance = new TableCache();
        }
    }

    // Look up a field in the vtable, return an offset into the object, or 0 if the field is not
    // present.
    public final int getOffset(int vtableOffset) {
        return vtableOffset < vtableLength ? bb.getShort(vtableStart + vtableOffset) : 0;
    }

    public final void reset(int _i, ByteBuffer _bb) {
        bb = _bb;
        if (bb != null) {
            tablePos = _i;
            vtableStart = _i - bb.getInt(_i);
            vtableLength = bb.getShort(vtableStart);
        } else {
            tablePos = 0;
            vtableStart = 0;
            vtableLength = 0;
        }
    }
}
