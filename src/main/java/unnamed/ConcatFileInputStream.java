/*
 * Presents a sequence of files as one continuous byte stream. The constructor opens the first file
 * from the enumeration. Reads go to the currently open FileInputStream. When that file reports end
 * of data, openNextFile closes it and opens the next one. Once the enumeration runs out, current
 * becomes null and every read returns -1.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Objects;

public final class ConcatFileInputStream extends InputStream {
    public final Enumeration<File> files;
    /**
     * Null once the enumeration is exhausted or after close; both read methods treat null as end
     * of stream.
     */
    public FileInputStream current;

    public ConcatFileInputStream(Enumeration<File> arrayList) throws IOException {
        this.files = arrayList;
        // With an empty enumeration, current stays null and the first read returns -1; a first
        // file that cannot be opened makes the constructor throw.
        openNextFile();
    }

    public final void openNextFile() throws IOException {
        InputStream inputStream = this.current;
        if (inputStream != null) {
            // The previous file is closed before the next is opened, so at most one file handle is
            // held at a time.
            inputStream.close();
        }
        if (this.files.hasMoreElements()) {
            this.current = new FileInputStream(this.files.nextElement());
        } else {
            this.current = null;
        }
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        super.close();
        InputStream inputStream = this.current;
        if (inputStream != null) {
            inputStream.close();
            this.current = null;
        }
    }

    @Override // java.io.InputStream
    public int read() throws IOException {
        while (true) {
            InputStream inputStream = this.current;
            if (inputStream != null) {
                int read = inputStream.read();
                if (read != -1) {
                    return read;
                }
                // The loop then retries on the new file, so empty files are skipped: with files of
                // 0 and 3 bytes, the first read advances past the empty one and returns the second
                // file's first byte.
                openNextFile();
            } else {
                return -1;
            }
        }
    }

    @Override // java.io.InputStream
    public int read(byte[] b, int off, int len) throws IOException {
        InputStream inputStream = this.current;
        if (inputStream == null) {
            return -1;
        }
        Objects.requireNonNull(b);
        // Bounds check: with b.length 10, off 8 and len 3, len exceeds the 2 free slots and an
        // IndexOutOfBoundsException is thrown.
        if (off >= 0 && len >= 0 && len <= b.length - off) {
            if (len == 0) {
                return 0;
            }
            while (true) {
                // A single call returns bytes from one file only, so at a file boundary it may
                // return fewer than len bytes.
                int read = this.current.read(b, off, len);
                if (read <= 0) {
                    openNextFile();
                    if (this.current == null) {
                        return -1;
                    }
                } else {
                    return read;
                }
            }
        } else {
            throw new IndexOutOfBoundsException();
        }
    }
}
