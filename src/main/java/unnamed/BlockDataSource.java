package unnamed;

import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.ParsableByteArray;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import com.google.android.exoplayer2.upstream.DataSpec;

/**
 * A {@link StreamDataSource} that reads fixed-size blocks from an upstream source, each followed by a
 * length-prefixed chunk that is handed to a {@link ChunkSink}.
 */
public final class BlockDataSource implements StreamDataSource {

  /** Receiver of the chunks read between blocks. */
  public interface ChunkSink {}

  /** The underlying data source. */
  public final StreamDataSource upstream;
  /** The size of a block. Must be greater than zero. */
  public final int blockSize;
  /** Receiver of the chunks read between blocks. */
  public final ChunkSink sink;

  /** Holds the length byte that precedes each chunk. */
  public final byte[] buffer;

  /** Bytes remaining to read in the current block. Must be [0, {@link #blockSize}]. */
  public int remaining;

  /**
   * Creates a new data source.
   *
   * @param dataSource The underlying data source. {@link #open(DataSpec)} and {@link #close()} are
   *     not supported; reads are redirected to it.
   * @param blockSize The size of a block. Must be greater than zero.
   * @param sink Receiver of the chunks.
   */
  public BlockDataSource(StreamDataSource dataSource, int blockSize, ChunkSink sink) {
    Checks.checkArgument(blockSize > 0);
    upstream = dataSource;
    this.blockSize = blockSize;
    this.sink = sink;
    this.buffer = new byte[1];
    this.remaining = blockSize;
  }

  @Override
  public final long open(DataSpec dataSpec) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void close() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final Map<String, List<String>> getResponseHeaders() {
    return upstream.getResponseHeaders();
  }

  @Override
  public final Uri getUri() {
    return upstream.getUri();
  }

  @Override
  public final void addTransferListener(TransferListener mediaTransferListener) {
    Objects.requireNonNull(mediaTransferListener);
    upstream.addTransferListener(mediaTransferListener);
  }

  @Override
  public final int read(byte[] target, int offset, int length) throws IOException {
    // At each block boundary, one chunk is consumed before the next block. If upstream ends before
    // the length byte or inside the chunk, this returns -1.
    if (remaining == 0) {
      boolean opened = false;
      readChunk:
      {
        if (upstream.read(buffer, 0, 1) != -1) {
          // The length byte counts chunk bytes in units of 16.
          int chunkLength = (buffer[0] & 0xff) << 4;
          // A length byte of 3 gives 48 bytes. A zero byte means no chunk, and the next block
          // starts at once.
          if (chunkLength != 0) {
            byte[] chunk = new byte[chunkLength];
            int chunkOffset = 0;
            int read;
            // Loops because upstream may return fewer bytes than asked.
            for (int toRead = chunkLength; toRead > 0; toRead -= read) {
              read = upstream.read(chunk, chunkOffset, toRead);
              if (read == -1) {
                break readChunk;
              }
              chunkOffset += read;
            }
            // Drop trailing zero padding.
            int lastIndex;
            for (; chunkLength > 0; chunkLength = lastIndex) {
              lastIndex = chunkLength - 1;
              if (chunk[lastIndex] != 0) {
                break;
              }
            }
            // A chunk that is all zeros is dropped without output.
            if (chunkLength > 0) {
              ChunkSink chunkSink = this.sink;
              ParsableByteArray data = new ParsableByteArray(chunk, chunkLength);
              // The sink must be a MediaExtractor.TrackOutput; any other ChunkSink throws
              // ClassCastException.
              MediaExtractor.TrackOutput output = (MediaExtractor.TrackOutput) chunkSink;
              long timeUs;
              // The first chunk uses lastTimeUs; later ones use the larger of that and the
              // extractor's duration.
              if (!output.hasOutput) {
                timeUs = output.lastTimeUs;
              } else {
                MediaExtractor extractor = output.outer;
                Map<String, String> headers = MediaExtractor.requestHeaders;
                timeUs = Math.max(extractor.getDurationUs(true), output.lastTimeUs);
              }
              int size = data.limit() - data.getPosition();
              SampleTrackOutput sampleOutput = output.sampleOutput;
              Objects.requireNonNull(sampleOutput);
              sampleOutput.appendFormat(data, size);
              sampleOutput.outputSample(timeUs, 1, size, 0, null);
              output.hasOutput = true;
            }
          }
          opened = true;
        }
      }
      if (!opened) {
        return -1;
      }
      // Reset only after a chunk was fully consumed, so a failed chunk read leaves remaining at 0.
      remaining = blockSize;
    }
    // Capped at remaining so a read never crosses a block end; the next call then sees 0 and
    // handles the chunk.
    int read = upstream.read(target, offset, Math.min(remaining, length));
    if (read != -1) {
      remaining -= read;
    }
    return read;
  }
}
