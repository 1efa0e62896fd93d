/*
 * Output stream that collects writes in a byte array borrowed from a pool and passes them to the
 * wrapped stream when the array fills, on flush and on close. The array is requested with size
 * 65536 at construction and handed back through publish on close. It is null after that, so writes
 * are only supported before close. A write at least as large as the array that arrives while the
 * array is empty skips it entirely.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class BufferedPoolOutputStream extends OutputStream {
    public byte[] buffer;
    public int bufferCount;
    public ServiceProxy arrayPool;
    public final OutputStream out;

    public BufferedPoolOutputStream(OutputStream os, ServiceProxy arrayPool) {
        this.out = os;
        this.arrayPool = arrayPool;
        this.buffer = (byte[]) arrayPool.getService(65536, byte[].class);
    }

    @Override
    public void close() throws IOException {
        try {
            // Because close sits in finally, the wrapped stream is closed even if the last flush
            // fails; in that case the exception propagates and the array is not returned.
            flush();
        } finally {
            this.out.close();
        }
        byte[] bArr = this.buffer;
        if (bArr != null) {
            this.arrayPool.publish(bArr);
            this.buffer = null;
        }
    }

    @Override
    public void flush() throws IOException {
        int i = this.bufferCount;
        if (i > 0) {
            this.out.write(this.buffer, 0, i);
            this.bufferCount = 0;
        }
        this.out.flush();
    }

    @Override
    public void write(int oneByte) throws IOException {
        byte[] bArr = this.buffer;
        int i = this.bufferCount;
        int i2 = i + 1;
        this.bufferCount = i2;
        bArr[i] = (byte) oneByte;
        // Only a completely filled array is written through; otherwise the byte just stays
        // buffered.
        if (i2 != bArr.length || i2 <= 0) {
            return;
        }
        this.out.write(bArr, 0, i2);
        this.bufferCount = 0;
    }

    @Override
    public void write(byte[] buffer, int off, int len) throws IOException {
        int i = 0;
        while (true) {
            int i2 = len - i;
            int i3 = off + i;
            // Example with a 65536-byte array already holding 65000 bytes and a 2000-byte write:
            // 536 bytes fill and flush the array, and the remaining 1464 are copied in on the next
            // pass.
            if (this.bufferCount == 0 && i2 >= this.buffer.length) {
                this.out.write(buffer, i3, i2);
                return;
            }
            int min = Math.min(i2, this.buffer.length - this.bufferCount);
            System.arraycopy(buffer, i3, this.buffer, this.bufferCount, min);
            int i4 = this.bufferCount + min;
            this.bufferCount = i4;
            i += min;
            byte[] bArr = this.buffer;
            if (i4 == bArr.length && i4 > 0) {
                this.out.write(bArr, 0, i4);
                this.bufferCount = 0;
            }
            if (i >= len) {
                return;
            }
        }
    }

    @Override
    public void write(byte[] b) throws IOException {
        write(b, 0, b.length);
    }
}
