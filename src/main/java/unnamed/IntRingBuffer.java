/*
 * Holds mutable public state and no methods; no buffer is allocated, read and write indexes start
 * at 0, and mark starts at -1.
 */
package unnamed;

import java.util.ArrayList;

public final class IntRingBuffer {
    public BufferSource source;
    public int start;
    public int end;
    public boolean closed;
    public int capacity;
    public int outputSize;
    public int objectIndex;
    public int[] buffer = null;
    public int readIndex = 0;
    public int writeIndex = 0;
    public final ArrayList items = new ArrayList<>();
    public int mark = -1;
}
