package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Assertions;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.io.InputStream;

/**
 * An InputStream that reads from a data source.
 * <p>
 * It opens the source on first read and closes it when the stream is closed.
 */
public final class DataSourceInputStream extends InputStream {
  public final DataSpec dataSpec;
  public final DataSource dataSource;
  public final byte[] singleByteBuffer;

  public boolean finishedReading;
  public boolean closed;

  /**
   * Creates a new DataSourceInputStream.
   *
   * @param dataSource The source to read from.
   * @param dataSpec The spec that describes what to read from the source.
   */
  public DataSourceInputStream(DataSource dataSource, DataSpec dataSpec) {
    this.finishedReading = false;
    this.closed = false;
    this.dataSource = dataSource;
    this.dataSpec = dataSpec;
    this.singleByteBuffer = new byte[1];
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final int read() throws IOException {
    return read(singleByteBuffer) != -1 ? (singleByteBuffer[0] & 255) : -1;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final int read(byte[] buffer) throws IOException {
    return read(buffer, 0, buffer.length);
  }

  /**
   * Reads data from the source into the provided buffer.
   * <p>
   * If this is the first read call, the source will be opened with the spec.
   *
   * @param buffer The buffer to read into.
   * @param offset The offset in the buffer to start reading into.
   * @param length The maximum number of bytes to read.
   * @return The number of bytes read, or -1 if the end of input was reached.
   * @throws IOException If an I/O exception occurs.
   */
  @Override
  public final int read(byte[] buffer, int offset, int length) throws IOException {
    Assertions.checkState(!this.closed);
    if (!this.finishedReading) {
      this.dataSource.open(this.dataSpec);
      this.finishedReading = true;
    }
    int response = this.dataSource.read(buffer, offset, length);
    if (response == -1) {
      return -1;
    }
    return response;
  }

  /**
   * {@inheritDoc}
   * This implementation closes the underlying source.
   */
  @Override
  public final void close() throws IOException {
    if (!this.closed) {
      this.dataSource.close();
      this.closed = true;
    }
  }
}
