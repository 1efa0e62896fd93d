/*
 * Mutable holder for a chunk payload and a finished flag, which default to null and false.
 */
package unnamed;

import com.google.android.exoplayer2.source.chunk.Chunk;

public final class ParseState {

    public Chunk payload;
    public boolean finished;
}
