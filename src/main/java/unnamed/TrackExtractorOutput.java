/*
 * Sits between a StreamExtractor and sample outputs: the extractor requests one wrapper per track
 * id, and each wrapper forwards formats and samples to whatever output is bound to it. The first
 * seek call hands this object to the extractor and stores the callback and position that allocate
 * gives new wrappers. flush freezes the track set by collecting every format, extractStep performs
 * one read, and later seek calls rebind every wrapper.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.util.Util;

import android.util.SparseArray;

import java.io.IOException;

/** Drives an extractor and routes each of its tracks to an output supplied by a {@link CallbackContracts.Callback2}. */
public final class TrackExtractorOutput implements ExtractorOutput, CallbackContracts {
  public static final BuilderTag SNIFF_HEADER = BuilderTag.DEFAULT;
  /**
   * One Counter instance is shared by every object of this class and passed to each extractor
   * read.
   */
  public static final Counter SNIFF_READER = new Counter();

  public final StreamExtractor extractor;
  public final Format muxedFormat;
  public final int primaryTrackId;
  public final SparseArray<TrackOutputWrapper> trackOutputs;

  public Format[] formats;
  public boolean initialized;
  public CallbackContracts.Callback2 listener;
  public long positionUs;
  public SeekMap seekMap;

  public TrackExtractorOutput(StreamExtractor streamExtractor, int primaryTrackId, Format muxedFormat) {
    this.extractor = streamExtractor;
    this.primaryTrackId = primaryTrackId;
    this.muxedFormat = muxedFormat;
    this.trackOutputs = new SparseArray<>();
  }

  @Override
  public SampleTrackOutput allocate(int id, int type) {
    // A repeated id returns its existing wrapper even after flush; only a new id must pass the
    // check that formats is still unset.
    TrackOutputWrapper trackOutput = this.trackOutputs.get(id);
    if (trackOutput != null) {
      return trackOutput;
    }
    SystemUtils2.checkState(this.formats == null);
    TrackOutputWrapper newTrackOutput =
        new TrackOutputWrapper(id, type, type == this.primaryTrackId ? this.muxedFormat : null);
    newTrackOutput.bindTrackOutput(this.listener, this.positionUs);
    this.trackOutputs.put(id, newTrackOutput);
    return newTrackOutput;
  }

  @Override
  public void attach(SeekMap timeSourceBase) {
    this.seekMap = timeSourceBase;
  }

  @Override
  public void flush() {
    // Every track must already have a format or the not-null check rejects it; the array follows
    // SparseArray index order, which is ascending by track id.
    Format[] sampleFormats = new Format[this.trackOutputs.size()];
    for (int i = 0; i < this.trackOutputs.size(); i++) {
      Format format = this.trackOutputs.valueAt(i).format;
      SystemUtils2.checkStateNotNull(format);
      sampleFormats[i] = format;
    }
    this.formats = sampleFormats;
  }

  // -9223372036854775807L marks an unset time.
  public void seek(CallbackContracts.Callback2 callback, long seekTimeUs, long positionUs) {
    this.listener = callback;
    this.positionUs = positionUs;
    // On the first call the extractor is initialized with this object, and an unset seek time
    // means no seek; on later calls an unset time becomes a seek to 0.
    if (!this.initialized) {
      this.extractor.init(this);
      if (seekTimeUs != -9223372036854775807L) {
        this.extractor.seek(0L, seekTimeUs);
      }
      this.initialized = true;
      return;
    }
    StreamExtractor streamExtractor = this.extractor;
    if (seekTimeUs == -9223372036854775807L) {
      seekTimeUs = 0;
    }
    streamExtractor.seek(0L, seekTimeUs);
    // Rebinding replays each track's stored format to its new output before further samples
    // arrive.
    for (int i = 0; i < this.trackOutputs.size(); i++) {
      this.trackOutputs.valueAt(i).bindTrackOutput(callback, positionUs);
    }
  }

  public boolean extractStep(ByteStreamInput input) throws IOException {
    int result = this.extractor.read(input, SNIFF_READER);
    // A read result of 1 is rejected by the state check; true comes only from 0, and any other
    // value gives false.
    SystemUtils2.checkState(result != 1);
    return result == 0;
  }

  /**
   * Wraps one track, forwarding to its current delegate and keeping the last format so a newly
   * bound delegate can be given it.
   */
  public static final class TrackOutputWrapper implements SampleTrackOutput {
    public SampleTrackOutput delegate;
    public Format format;
    public final Format muxedFormat;
    public long sampleOffsetUs;
    public final BufferedStreamReader sampleBuffer = new BufferedStreamReader();
    public final int trackId;
    public final int trackType;

    public TrackOutputWrapper(int trackId, int trackType, Format muxedFormat) {
      this.trackId = trackId;
      this.trackType = trackType;
      this.muxedFormat = muxedFormat;
    }

    @Override
    public void appendFormat(ParsableBuffer data, int length) {
      setFormat(data, length);
    }

    @Override
    public void outputSample(long timeUs, int flags, int size, int offset, SampleTrackOutput.CryptoInfo cryptoInfo) {
      long offsetUs = this.sampleOffsetUs;
      // Once a sample's time reaches sampleOffsetUs, that sample and later ones go to sampleBuffer
      // until the next bind: with an offset of 5000000, a sample at 4999000 still reaches the
      // bound output and one at 5000000 does not.
      if (offsetUs != -9223372036854775807L && timeUs >= offsetUs) {
        this.delegate = this.sampleBuffer;
      }
      SampleTrackOutput sampleTrackOutput = this.delegate;
      int defaultValue = Util.DEFAULT;
      sampleTrackOutput.outputSample(timeUs, flags, size, offset, cryptoInfo);
    }

    @Override
    public int readSampleData(DataReader byteReader, int length, boolean allowEndOfInput) {
      try {
        return readFromDelegate(byteReader, length, allowEndOfInput);
      } catch (Throwable thrown) {
        // sneakyThrow lets the IOException from readFromDelegate leave this method, whose
        // signature declares no checked exception, without wrapping it.
        throw sneakyThrow(thrown);
      }
    }

    @Override
    public void setFormat(ParsableBuffer data, int length) {
      SampleTrackOutput sampleTrackOutput = this.delegate;
      int defaultValue = Util.DEFAULT;
      sampleTrackOutput.appendFormat(data, length);
    }

    @Override
    public void setSeekMap(Format newFormat) {
      // The incoming format is merged with muxedFormat when one was given, and the result is
      // stored for replay in bindTrackOutput.
      if (this.muxedFormat != null) {
        newFormat = newFormat.merge(this.muxedFormat);
      }
      this.format = newFormat;
      SampleTrackOutput sampleTrackOutput = this.delegate;
      int defaultValue = Util.DEFAULT;
      sampleTrackOutput.setSeekMap(newFormat);
    }

    public int readFromDelegate(DataReader byteReader, int length, boolean allowEndOfInput) throws IOException {
      SampleTrackOutput sampleTrackOutput = this.delegate;
      int defaultValue = Util.DEFAULT;
      return sampleTrackOutput.readSampleData(byteReader, length, allowEndOfInput);
    }

    public void bindTrackOutput(CallbackContracts.Callback2 callback, long offsetUs) {
      // Without a callback, output goes to sampleBuffer and sampleOffsetUs keeps its earlier
      // value.
      if (callback == null) {
        this.delegate = this.sampleBuffer;
        return;
      }
      this.sampleOffsetUs = offsetUs;
      // The callback must be a MediaChunkOutput, or this cast throws ClassCastException.
      SampleTrackOutput output =
          ((MediaChunkOutput) callback).getOutput(this.trackType);
      this.delegate = output;
      Format currentFormat = this.format;
      if (currentFormat != null) {
        output.setSeekMap(currentFormat);
      }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
