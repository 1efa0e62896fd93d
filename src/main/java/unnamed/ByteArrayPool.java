/*
 * Keeps an array of up to 100 pooled zb entries, and trim drops the entries beyond what totalSize
 * needs when counted in 64 KiB chunks less offset.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayPool implements ac {
    public int offset;
    public zb[] pool;
    public int pooledCount;
    public final boolean shrinkable;
    public final int chunkSize = 65536;
    public int totalSize;

    public final synchronized void trim() {
        int ignored = ev7.a;
        // Ceiling division: totalSize 100000 gives 2 chunks, and with offset 0 two entries are
        // kept; Math.max stops the result from going below 0.
        int max = Math.max(0, (this.totalSize + this.chunkSize - 1) / this.chunkSize - this.offset);
        int count = this.pooledCount;
        if (max >= count) {
            return;
        }
        // Nulling the dropped slots releases their references before the count shrinks.
        Arrays.fill(this.pool, max, count, (Object) null);
        this.pooledCount = max;
    }

    public ByteArrayPool() {
        this.shrinkable = true;
        this.pooledCount = 0;
        this.pool = new zb[100];
    }
}
