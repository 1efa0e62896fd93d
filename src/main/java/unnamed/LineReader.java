package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Buffers input from an {@link InputStream} for reading lines.
 *
 * <p>A line ends with "\n" or "\r\n". End of input is reported by throwing
 * {@code EOFException}.
 */
public final class LineReader implements Closeable {

	public final Charset charset;

	public final InputStream input;

	public byte[] buffer;

	// Buffered data is stored in {@code buffer[pos .. end)}.
	public int pos;
	public int end;


	/**
	 * Creates a new reader.
	 *
	 * @param in the input stream to buffer
	 * @param charset the non-null {@link Charset} used to decode data; only
	 *     {@link StandardCharsets#US_ASCII} is supported
	 */
	public LineReader(InputStream in, Charset charset) {
		if (charset == null) throw new NullPointerException();
		if (!(charset.equals(StandardCharsets.US_ASCII))) {
			throw new IllegalArgumentException("Unsupported encoding");
		}
		this.input = in;
		this.charset = charset;
		this.buffer = new byte[8192];
	}

	public final void fillBuffer() throws IOException {
		int result = input.read(this.buffer, 0, this.buffer.length);
		// End of input throws, so bytes gathered for a last line without "\n" are dropped.
		if (result == -1) throw new EOFException();
		this.pos = 0;
		this.end = result;
	}

	public final String readLine() throws IOException {
		// Locks on the stream, so readLine and close on different threads run one at a time.
		synchronized (input) {
			byte[] data = this.buffer;
			if (data == null) {
				throw new IOException("LineReader is closed");
			}
			if (this.pos >= this.end) {
				fillBuffer();
			}
			for (int i = this.pos; i != this.end; i++) {
				byte[] current = this.buffer;
				if (current[i] == 10) {
					int start = this.pos;
					// Drops the "\r" of "\r\n" found in the same buffer. For example, "ab\r\n" at
					// pos 0 gives lineEnd 2 and the line "ab".
					int lineEnd = (i == start || current[i - 1] != 13) ? i : i - 1;
					String line = new String(current, start, lineEnd - start, charset.name());
					this.pos = i + 1;
					return line;
				}
			}
			// The line crosses a refill. The unread tail is copied, with 80 bytes of extra room.
			ByteArrayOutputStream out = new ByteArrayOutputStream((this.end - this.pos) + 80) {
				// Drops a trailing carriage return from the collected line.
				@Override
				public String toString() {
					// The "\r" may be the last byte of an earlier chunk, so it is stripped from
					// the joined bytes.
					int length = this.count;
					if (length > 0 && this.buf[length - 1] == 13) {
						length--;
					}
					try {
						return new String(this.buf, 0, length, LineReader.this.charset.name());
					} catch (UnsupportedEncodingException e) {
						throw new AssertionError(e);
					}
				}
			};
			while (true) {
				byte[] pending = this.buffer;
				out.write(pending, this.pos, this.end - this.pos);
				// Invalidate the buffered range before refilling
				this.end = -1;
				// If this throws, pos >= end makes the next readLine refill instead of re-reading
				// bytes already copied.
				fillBuffer();
				// Scan for, and handle, a line within the new buffer.
				for (int i = this.pos; i != this.end; i++) {
					if (this.buffer[i] == 10) {
						int start = this.pos;
						if (i != start) {
							out.write(this.buffer, start, i - start);
						}
						this.pos = i + 1;
						return out.toString();
					}
				}
			}
		}
	}

	@Override
	public final void close() throws IOException {
		synchronized (input) {
			// A second close does nothing. The null buffer also makes readLine throw.
			if (buffer != null) {
				buffer = null;
				input.close();
			}
		}
	}
}
