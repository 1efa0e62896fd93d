/*
 * Writer that collects characters into lines and logs each finished line with Log.d under the tag
 * FragmentManager. flush and close log whatever partial line is left.
 */
package unnamed;

import android.util.Log;

import java.io.Writer;

public final class LogWriter extends Writer {
    public StringBuilder buffer;
    public final String tag;

    public LogWriter() {
        this.tag = "FragmentManager";
        this.buffer = new StringBuilder(128);
    }

    /**
     * An empty buffer logs nothing, so blank lines are dropped.
     */
    public final void flushBuffer() {
        if (this.buffer.length() > 0) {
            Log.d(this.tag, this.buffer.toString());
            this.buffer.delete(0, this.buffer.length());
        }
    }

    @Override
    public final void close() {
        flushBuffer();
    }

    @Override
    public final void flush() {
        flushBuffer();
    }

    @Override
    public final void write(char[] chars, int offset, int length) {
        for (int i = 0; i < length; ++i) {
            char character = chars[offset + i];
            // The newline ends the line and is never stored.
            if (character == '\n') {
                flushBuffer();
            } else {
                this.buffer.append(character);
            }
        }
    }
}
