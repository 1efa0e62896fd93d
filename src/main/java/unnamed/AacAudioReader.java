/*
 * Parses AAC audio carried as LATM (the Format it builds uses the MIME type audio/mp4a-latm) from
 * a byte stream split into sync-framed samples. consume runs a four-state machine whose state
 * lives in fields across calls: it finds the 0x56 sync byte, checks the flag bits of the next
 * byte, reads a 13-bit sample length, and collects that many bytes before parsing them through
 * sampleBitReader. A sample either carries a new mux config, from which parseAudioSpecificConfig
 * fills codecs, sampleRate and channelCount for a new Format, or reuses the last config read.
 * createTracks must run before consume, and packetStarted supplies the timestamps that samples are
 * written with.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.util.Collections;
import com.google.android.exoplayer2.extractor.ts.ElementaryStreamReader;
import com.google.android.exoplayer2.audio.AacUtil;

public final class AacAudioReader implements ElementaryStreamReader {

  private static final int STATE_FINDING_SYNC_BYTE = 0;
  private static final int STATE_READING_SYNC_FLAGS = 1;
  private static final int STATE_READING_LENGTH = 2;
  private static final int STATE_READING_SAMPLE = 3;

  public SampleTrackOutput trackOutput;
  public String formatId;
  public Format format;
  public int parseState;
  public int bytesRead;
  public int sampleSize;
  public int lengthHighByte;
  /**
   * Set once any sample has carried a mux config; until then, samples that reuse a config are
   * dropped, and c() clears it again.
   */
  public boolean streamMuxRead;
  public int audioMuxVersionA;
  public int numSubframes;
  public int frameLengthType;
  public boolean otherDataPresent;
  public long otherDataLenBits;
  public int sampleRate;
  /**
   * Time step added to timeUs after each output sample, recomputed only when the Format changes.
   */
  public long frameDurationUs;
  public int channelCount;
  public String codecs;
  public final String sourceName;
  public final ParsableByteArray sampleBuffer;
  public final BitReader2 sampleBitReader;
  /**
   * Timestamp for the next sample; while it holds the unset marker, payloads are still passed on
   * but no sample is output.
   */
  public long timeUs;

  public AacAudioReader(String sourceName) {
    this.sourceName = sourceName;
    this.sampleBuffer = new ParsableByteArray(1024);
    // The bit reader gets sampleBuffer's array, and the payload step later positions sampleBuffer
    // on bytes parsed through the bit reader, so the length step resets both together whenever it
    // grows the buffer.
    this.sampleBitReader = new BitReader2(this.sampleBuffer.getData(), this.sampleBuffer.getData().length);
    timeUs = -9223372036854775807L;
  }

  @Override
  public final void consume(ParsableByteArray data) throws RetryableException {
    // createTracks must have been called first, or this check fails before any byte is read.
    Assertions.checkStateNotNull(trackOutput);
    while (true) {
      // Parsing state is kept in fields, so when the input runs out mid-sample the next call
      // resumes in the same state.
      int bytesLeft = data.limit() - data.getPosition();
      if (bytesLeft <= 0) {
        return;
      }
      switch (parseState) {
        case STATE_FINDING_SYNC_BYTE:
          if (data.readUnsignedByte() == 0x56) {
            parseState = STATE_READING_SYNC_FLAGS;
          }
          break;
        case STATE_READING_SYNC_FLAGS:
          int headerByte = data.readUnsignedByte();
          // All three top bits must be set, and the low five bits become the high part of the
          // length; a repeated 0x56 keeps this state because that byte may itself start the sync.
          if ((headerByte & 0xE0) == 0xE0) {
            lengthHighByte = headerByte;
            parseState = STATE_READING_LENGTH;
          } else if (headerByte != 0x56) {
            parseState = STATE_FINDING_SYNC_BYTE;
          }
          break;
        case STATE_READING_LENGTH:
          // Example: flag byte 0xE1 then 0x20 gives (0x01 << 8) | 0x20 = 288 bytes; the largest
          // possible size is 8191.
          sampleSize = ((lengthHighByte & ~0xE0) << 8) | data.readUnsignedByte();
          // The buffer only ever grows; a smaller sample reuses the existing array.
          if (sampleSize > sampleBuffer.getData().length) {
            sampleBuffer.reset(sampleSize);
            sampleBitReader.reset(sampleBuffer.getData(), sampleBuffer.getData().length);
          }
          bytesRead = 0;
          parseState = STATE_READING_SAMPLE;
          break;
        case STATE_READING_SAMPLE:
          // Copies no more than the sample still needs, so bytes of the next sample in the same
          // input are left for the sync search.
          int bytesToRead = Math.min(bytesLeft, sampleSize - bytesRead);
          data.readBytes(sampleBitReader.data, bytesRead, bytesToRead);
          bytesRead += bytesToRead;
          if (bytesRead != sampleSize) {
            break;
          }
          sampleBitReader.setBitPosition(0);
          BitReader2 bits = sampleBitReader;
          // A clear first bit means the sample carries its own mux config; a set bit means the
          // last stored config is reused.
          if (!bits.readBoolean()) {
            // The sample carries a new stream mux config.
            streamMuxRead = true;
            int audioMuxVersion = bits.readBits(1);
            audioMuxVersionA = audioMuxVersion == 1 ? bits.readBits(1) : 0;
            if (audioMuxVersionA != 0) {
              throw RetryableException.transientError(null, null);
            }
            if (audioMuxVersion == 1) {
              readVarLength(bits);
            }
            if (!bits.readBoolean()) {
              throw RetryableException.transientError(null, null);
            }
            numSubframes = bits.readBits(6);
            int numProgram = bits.readBits(4);
            int numLayer = bits.readBits(3);
            // Only a single program and a single layer are accepted; anything else throws.
            if (numProgram != 0 || numLayer != 0) {
              throw RetryableException.transientError(null, null);
            }
            if (audioMuxVersion == 0) {
              // The config is parsed once to learn its bit length, then the reader is rewound and
              // those bits are copied verbatim; (configBits + 7) / 8 rounds up, so 13 bits need 2
              // bytes.
              int startPosition = bits.getBitPosition();
              int configBits = parseAudioSpecificConfig(bits);
              bits.setBitPosition(startPosition);
              byte[] initData = new byte[(configBits + 7) / 8];
              bits.readBitsToArray(initData, configBits);
              Format.FormatBuilder formatBuilder = new Format.FormatBuilder();
              formatBuilder.id = this.formatId;
              formatBuilder.sampleMimeType = "audio/mp4a-latm";
              formatBuilder.codecs = this.codecs;
              formatBuilder.channelCount = this.channelCount;
              formatBuilder.sampleRate = this.sampleRate;
              formatBuilder.initializationData = Collections.singletonList(initData);
              formatBuilder.language = this.sourceName;
              Format newFormat = new Format(formatBuilder);
              // Only a Format that differs from the stored one is passed to trackOutput; for 48000
              // Hz the duration is 1024000000 / 48000 = 21333 µs after integer division.
              if (!newFormat.equals(this.format)) {
                this.format = newFormat;
                this.frameDurationUs = 1024000000L / newFormat.sampleRate;
                this.trackOutput.setSeekMap(newFormat);
              }
            } else {
              // With mux version 1 a length prefix gives the config size in bits; the bits that
              // the config parse did not consume are skipped.
              bits.skipBits((int) readVarLength(bits) - parseAudioSpecificConfig(bits));
            }

            frameLengthType = bits.readBits(3);
            // Each frame length type is followed by a different number of bits to skip; type 2
            // reaches the default branch and throws.
            switch (frameLengthType) {
              case 0:
                bits.skipBits(8);
                break;
              case 1:
                bits.skipBits(9);
                break;
              case 3:
              case 4:
              case 5:
                bits.skipBits(6);
                break;
              case 6:
              case 7:
                bits.skipBits(1);
                break;
              default:
                throw new IllegalStateException();
            }

            otherDataPresent = bits.readBoolean();
            otherDataLenBits = 0;
            if (otherDataPresent) {
              if (audioMuxVersion == 1) {
                otherDataLenBits = readVarLength(bits);
              } else {
                boolean escape;
                do {
                  escape = bits.readBoolean();
                  // Each round shifts in one more byte while the escape bit is set; escape 1 with
                  // 0x01, then escape 0 with 0x02, gives 0x0102 = 258 bits.
                  otherDataLenBits = (otherDataLenBits << 8) + bits.readBits(8);
                } while (escape);
              }
            }

            // A set flag bit is followed by 8 bits that are skipped.
            if (bits.readBoolean()) {
              bits.skipBits(8);
            }
          } else if (!streamMuxRead) {
            // No stream mux config was read yet, so the sample is dropped.
            parseState = STATE_FINDING_SYNC_BYTE;
            break;
          }

          // These checks run for reused configs too, because the values persist in fields from the
          // last config read.
          if (audioMuxVersionA != 0) {
            throw RetryableException.transientError(null, null);
          }
          if (numSubframes != 0) {
            throw RetryableException.transientError(null, null);
          }
          if (frameLengthType != 0) {
            throw RetryableException.transientError(null, null);
          }

          // The payload length is a sum of bytes, continued while a byte equals 255.
          int payloadLength = 0;
          int lengthByte;
          // Example: length bytes 255, 255, 10 give 520.
          do {
            lengthByte = bits.readBits(8);
            payloadLength += lengthByte;
          } while (lengthByte == 255);

          int bitPosition = bits.getBitPosition();
          // On a byte boundary sampleBuffer is simply positioned on the payload; otherwise the
          // payload bits are copied to the start of the array so they become byte-aligned at
          // position 0.
          if ((bitPosition & 7) == 0) {
            this.sampleBuffer.setPosition(bitPosition >> 3);
          } else {
            bits.readBitsToArray(this.sampleBuffer.getData(), payloadLength * 8);
            this.sampleBuffer.setPosition(0);
          }
          this.trackOutput.appendFormat(this.sampleBuffer, payloadLength);
          if (this.timeUs != -9223372036854775807L) {
            this.trackOutput.outputSample(this.timeUs, 1, payloadLength, 0, null);
            this.timeUs += this.frameDurationUs;
          }
          // Other data follows the payload and is skipped; the state then returns to the sync
          // search, since each sample holds one payload here.
          if (otherDataPresent) {
            bits.skipBits((int) otherDataLenBits);
          }
          parseState = STATE_FINDING_SYNC_BYTE;
          break;
        default:
          throw new IllegalStateException();
      }
    }
  }

  // Reads a value stored in (N + 1) bytes, N being given by the leading two bits.
  public static long readVarLength(BitReader2 bVar) {
    // The leading two bits give the byte count minus one: bits 01 mean (1 + 1) * 8 = 16 bits are
    // read.
    int bits = (bVar.readBits(2) + 1) * 8;
    return bVar.readBits(bits);
  }

  // Resets the parsing state.
  @Override
  public final void c() {
    // format and the codec fields are kept, so an unchanged config after a reset does not pass a
    // new Format to trackOutput.
    parseState = STATE_FINDING_SYNC_BYTE;
    timeUs = -9223372036854775807L;
    streamMuxRead = false;
  }

  @Override
  public final void d() {
  }

  @Override
  public final void packetStarted(long pesTimeUs, int flags) {
    // A PES packet without a time leaves timeUs as it was advanced by frameDurationUs.
    if (pesTimeUs != -9223372036854775807L) {
      timeUs = pesTimeUs;
    }
  }

  @Override
  public final void createTracks(ExtractorOutput sink, PayloadReader.IdSequence idSequence) {
    // A new id has to be generated before getId and getIdString read it.
    idSequence.generateNewId2();
    this.trackOutput = sink.allocate(idSequence.getId(), 1);
    this.formatId = idSequence.getIdString();
  }

  public final int parseAudioSpecificConfig(BitReader2 bVar) throws RetryableException {
    // The bits consumed are measured as the drop in bitsLeft across the parse.
    int bitsLeft = bVar.bitsLeft();
    AacUtil.Config parseConfig = AacUtil.parseAudioSpecificConfig(bVar, true);
    this.codecs = parseConfig.codecs;
    this.sampleRate = parseConfig.sampleRateHz;
    this.channelCount = parseConfig.channelCount;
    return bitsLeft - bVar.bitsLeft();
  }
}
