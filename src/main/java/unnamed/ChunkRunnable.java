/*
 * Captures a handler, a tag, an offset and a length so that a later run() passes the same three
 * values to the handler's channel through deliver.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;

public final class ChunkRunnable implements Runnable {
    public final Channel.Handler handler;
    public final String tag;
    public final long offset;
    public final long length;

    public ChunkRunnable(Channel.Handler handler, String str, long j, long j2) {
        this.handler = handler;
        this.tag = str;
        this.offset = j;
        this.length = j2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Channel.Handler handler = this.handler;
        String str = this.tag;
        long j = this.offset;
        long j2 = this.length;
        // The channel is read from the handler when run() executes, not when the runnable is
        // built.
        Channel channel = handler.channel;
        int i = Util.DEFAULT;
        channel.deliver(str, j, j2);
    }
}
