/*
 * Reads one emoji's metadata entry from tables stored in a ByteBuffer, where getOffset returns 0
 * for a field that is absent. getTable positions a per-thread FlatTableHolder on the entry at
 * index in the root table's vector (field 6). Each getter then reads the id (field 4), the flags
 * (field 14) or the codepoint vector (field 16) from that holder, returning 0 when the field is
 * absent. Because the holder is shared per thread and repositioned on every call, a returned table
 * must be used before the next getTable call on the same thread. toString prints the id and
 * codepoints in hex.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiMetadata {
  public final int index;
  public final androidx.emoji2.text.g metadataList;
  public volatile int cachedHash = 0;

  public EmojiMetadata(androidx.emoji2.text.g globalMetadata, int start) {
    this.metadataList = globalMetadata;
    this.index = start;
  }

  /**
   * One reusable holder per thread. Each getTable call overwrites its position, so the getters
   * never allocate a new holder.
   */
  public static final ThreadLocal<FlatTableHolder> threadLocalTable = new ThreadLocal<>();

  public FlatTableHolder getTable() {
    FlatTableHolder buf = threadLocalTable.get();
    if (buf == null) {
      buf = new FlatTableHolder();
      threadLocalTable.set(buf);
    }
    FlatTable root = metadataList.a;
    final int vectorOffset;
    final int metadataIndex = index;
    vectorOffset = root.getOffset(6);
    // If the root has no vector, the holder is returned without being repositioned.
    if (vectorOffset != 0) {
      // Position the holder on the entry at metadataIndex of the metadata vector.
      int vectorStart = vectorOffset + root.tablePos;
      // Example: vectorStart is 100 and the int stored there is 20, so the vector's length word is
      // at 120 and its elements start at 124. Index 2 then gives entryStart 132, and the int at
      // 132 is the relative offset to the entry's table.
      int entryStart = metadataIndex * 4 + (root.bb.getInt(vectorStart) + vectorStart + 4);
      buf.reset(root.bb.getInt(entryStart) + entryStart, root.bb);
    }
    return buf;
  }

  public short getFlags() {
    FlatTable table = getTable();
    final int offset;
    offset = table.getOffset(14);
    // An absent flags field reads as 0, not as an error.
    return offset != 0 ? table.bb.getShort(offset + table.tablePos) : 0;
  }

  public int getId() {
    FlatTable table = getTable();
    final int offset;
    offset = table.getOffset(4);
    return offset != 0 ? table.bb.getInt(offset + table.tablePos) : 0;
  }

  public int getCodepointCount() {
    FlatTable table = getTable();
    final int offset;
    offset = table.getOffset(16);
    if (offset != 0) {
      int vectorStart = offset + table.tablePos;
      // The field holds a relative offset to the vector, and the vector's first int is its length.
      int vector = table.bb.getInt(vectorStart) + vectorStart;
      return table.bb.getInt(vector);
    }
    return 0;
  }

  public int getCodepoint(int i) {
    FlatTable table = getTable();
    final int offset;
    offset = table.getOffset(16);
    if (offset != 0) {
      ByteBuffer bb = table.bb;
      int vectorStart = offset + table.tablePos;
      // Element i lies 4 bytes apart after the length word. Callers keep i below
      // getCodepointCount, because no bound is checked here.
      return bb.getInt(i * 4 + (bb.getInt(vectorStart) + vectorStart + 4));
    }
    return 0;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(super.toString());
    builder.append(", id:");
    builder.append(Integer.toHexString(getId()));
    builder.append(", codepoints:");
    final int n = getCodepointCount();
    for (int i = 0; i < n; i++) {
      builder.append(Integer.toHexString(getCodepoint(i)));
      builder.append(" ");
    }
    return builder.toString();
  }
}
