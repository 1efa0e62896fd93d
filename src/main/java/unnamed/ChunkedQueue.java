/*
 * Append-only queue stored as linked fixed-size arrays. Each chunk holds four values, and its last
 * slot holds the next chunk. size counts the slots used in the tail chunk. For example, the fifth
 * add links a new chunk and stores the value at index 0 of that chunk.
 */
package unnamed;

public final class ChunkedQueue<T> {
  static final int CHUNK_SIZE = 5;
  public final Object[] firstChunk;
  public Object[] tailChunk;
  public int size;

  public ChunkedQueue() {
    firstChunk = new Object[CHUNK_SIZE];
    tailChunk = firstChunk;
  }

  public final void add(T value) {
    int size = this.size;
    // The last slot of a chunk links to the next chunk.
    if (size == CHUNK_SIZE - 1) {
      Object[] newTailChunk = new Object[CHUNK_SIZE];
      tailChunk[CHUNK_SIZE - 1] = newTailChunk;
      tailChunk = newTailChunk;
      size = 0;
    }
    tailChunk[size] = value;
    this.size = size + 1;
  }
}
