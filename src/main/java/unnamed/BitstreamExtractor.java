/*
 * Extractor for a page-based bitstream. Sniffing peeks the first page header and payload to choose
 * one of three BitstreamReader subclasses, and read then drives that reader as a state machine.
 * State 0 reads pages until header parsing is done, publishes the track format and picks a seeker.
 * State 2 lets the seeker request byte seeks and otherwise reads one page per call, emitting
 * samples by granule. State 3 reports end of input, and seek resets the shared PageReader and
 * moves the reader back to header reading or into a granule seek; init must run before read.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;
import java.util.Arrays;

/** Extracts data from a paged bitstream container. */
public final class BitstreamExtractor implements MediaExtractor {

  static {
    ExtractorFactory factory = ExtractorFactory.QUATERNARY;
  }

  /**
   * Chosen by sniffBitstream on first use and null until a stream has been recognised.
   */
  public BitstreamReader streamReader;
  public ExtractorOutput extractorOutput;
  /**
   * Set after the track output is allocated and the reader initialised, so that setup runs only on
   * the first read.
   */
  public boolean initialized;

  @Override
  public final void init(ExtractorOutput output) {
    this.extractorOutput = output;
  }


  @Override
  public final boolean sniff(ByteStreamInput input) throws IOException {
    // A RetryableException while sniffing counts as an unrecognised stream rather than an error;
    // IOException still propagates.
    try {
      return sniffBitstream(input);
    } catch (RetryableException e) {
      return false;
    }
  }


  @Override
  public final void seek(long seekTargetBytes, long seekTargetTimeUs) {
    BitstreamReader reader = streamReader;
    if (reader != null) {
      PageReader pageReader = reader.pageReader;
      // Clears any partly read page so reading restarts at a page boundary after the seek.
      pageReader.pageHeader.reset();
      pageReader.pageBuffer.reset(0);
      pageReader.currentSegmentIndex = -1;
      pageReader.populated = false;
      // Seeking to byte 0 restarts from the headers; the reader is asked to reset headers only
      // while the seek map has not yet been sent.
      if (seekTargetBytes == 0L) {
        reader.initialize(!reader.seekMapSent);
      } else if (reader.state != 0) {
        long targetGranule = reader.pendingSeekUs = reader.convertTimeToGranule(seekTargetTimeUs);
        reader.seekSource.startSeek(targetGranule);
        reader.state = 2;
      }
    }
  }

  @Override
  public final void release() {
    // Do nothing
  }

  public final boolean sniffBitstream(ByteStreamInput input) throws IOException {
    PageHeader header = new PageHeader();

    // The first page must have flag bit 0x02 set; a failed header read also rejects the stream.
    if (!header.read(input, true) || (header.flags & 0x02) != 0x02) {
      return false;
    }

    // Only up to 8 payload bytes are peeked; the first check needs at least 5 of them.
    int length = Math.min(header.dataSize, 8);
    ParsableByteArray scratch = new ParsableByteArray(length);
    input.peekFully(scratch.getData(), 0, length);
    scratch.setPosition(0);
    // Matches a 0x7F byte followed by the given 32-bit big-endian constant.
    if (scratch.limit() - scratch.getPosition() >= 5 && scratch.readUnsignedByte() == 0x7F
        && scratch.readUnsignedInt() == 1179402563L) {
      streamReader = new MagicNumberReader();
    } else {
      // Each later check rewinds the scratch buffer because the previous check may have consumed
      // bytes.
      scratch.setPosition(0);
      boolean headerFound = false;
      try {
        headerFound = HeaderChecker.check(1, scratch, true);
      } catch (RetryableException ignored) {
        // Not this stream type; the next check decides.
      }
      if (headerFound) {
        streamReader = new HeaderReader();
      } else {
        scratch.setPosition(0);
        if (FallbackReader.matches(scratch, FallbackReader.SIGNATURE)) {
          streamReader = new FallbackReader();
        } else {
          return false;
        }
      }
    }
    return true;
  }

  @Override
  public final int read(ByteStreamInput input, Counter seekPosition) throws IOException {
      // Requires init to have supplied an output first.
      SharedUtils.checkStateNotNull(extractorOutput);
      if (streamReader == null) {
          if (!sniffBitstream(input)) {
              throw RetryableException.transientError("Failed to determine bitstream type", /* cause= */ null);
          }
          // Sniffing only peeked, so the peek position is rewound and the same bytes are read
          // again as real data.
          input.resetPeekPosition();
      }

      if (!initialized) {
          SampleTrackOutput output = extractorOutput.allocate(0, 1);
          // flush follows right away because this extractor allocates no track besides this one.
          extractorOutput.flush();
          streamReader.extractorOutput = extractorOutput;
          streamReader.trackOutput = output;
          streamReader.initialize(/* resetHeaders= */ true);
          initialized = true;
      }

      BitstreamReader reader = streamReader;
      SharedUtils.checkStateNotNull(reader.trackOutput);

      // States: 0 reading headers, 1 skipping headers, 2 reading payload, 3 end of input.
      int state = reader.state;
      if (state == 0) {
          boolean headersRead;
          while (true) {
              // Running out of pages before headers finish ends the stream: state becomes 3 and
              // read returns -1.
              if (!reader.pageReader.readPage(input)) {
                  reader.state = 3;
                  headersRead = false;
                  break;
              }
              long headerStart = reader.headerStartPosition;
              // pendingBytes records how far the input moved since the header start; a nonzero
              // value lets state 2 use the page already buffered instead of reading a new one.
              reader.pendingBytes = input.getPosition() - headerStart;
              // readHeaders returning false means headers are complete; the current page then
              // stays buffered as the first payload page.
              if (!reader.readHeaders(reader.pageReader.pageBuffer, headerStart, reader.setupData)) {
                  headersRead = true;
                  break;
              }
              reader.headerStartPosition = input.getPosition();
          }
          if (headersRead) {
              TrackFormat format = reader.setupData.format;
              reader.sampleRate = format.sampleRate;
              if (!reader.formatSet) {
                  reader.trackOutput.setFormat(format);
                  reader.formatSet = true;
              }
              PageSeeker seeker = reader.setupData.seeker;
              if (seeker == null) {
                  // Without a reader-supplied seeker, a known input length gives a
                  // DefaultPageSeeker built from the current page's position, size and granule; an
                  // unknown length (-1) gives an unseekable one.
                  if (input.getLength() != -1L) {
                      PageHeader pageHeader = reader.pageReader.pageHeader;
                      boolean isLastPage = (pageHeader.flags & 4) != 0;
                      reader.seekSource = new DefaultPageSeeker(reader, reader.headerStartPosition, input.getLength(),
                              pageHeader.headerSize + pageHeader.dataSize, pageHeader.granulePosition, isLastPage);
                  } else {
                      reader.seekSource = new BitstreamReader.UnseekableSeeker();
                  }
              } else {
                  reader.seekSource = seeker;
              }
              reader.state = 2;
              // Resize the page buffer to hold at least 65025 bytes, the largest page payload.
              ParsableByteArray pageBuffer = reader.pageReader.pageBuffer;
              byte[] data = pageBuffer.getData();
              if (data.length == 65025) {
                  return 0;
              }
              // Keeps the current limit while growing the array, e.g. a 4,000-byte array becomes
              // 65,025 bytes with the same limit.
              pageBuffer.setData(Arrays.copyOf(data, Math.max(65025, pageBuffer.limit())), pageBuffer.limit());
              return 0;
          }
      } else if (state == 1) {
          // Skips the header bytes by consuming them from the input, then reads payload.
          input.skipFully((int) reader.headerStartPosition);
          reader.state = 2;
          return 0;
      } else if (state == 2) {
          long result = reader.seekSource.read(input);
          if (result >= 0) { // This is a seek request
              seekPosition.position = result;
              return 1;
          }
          // Results below -1 carry a value encoded as -(value + 2), e.g. -7 passes 5 to
          // adjustSeek; -1 means nothing to adjust.
          if (result < -1) {
              reader.adjustSeek(-(result + 2));
          }

          // The seek map is attached once, on the first payload read after the seeker has run.
          if (!reader.seekMapSent) {
              SeekMap timeSourceBase = reader.seekSource.getFormat();
              SharedUtils.checkStateNotNull(timeSourceBase);
              reader.extractorOutput.attach(timeSourceBase);
              reader.seekMapSent = true;
          }
          // A page left pending by header parsing is used before a new page is read; when neither
          // exists, input has ended and state becomes 3.
          if (reader.pendingBytes > 0 || reader.pageReader.readPage(input)) {
              reader.pendingBytes = 0;
              ParsableByteArray dataBuffer = reader.pageReader.pageBuffer;

              long granulesInPage = reader.readSamples(dataBuffer);
              if (granulesInPage >= 0) {
                  long granule = reader.granule;
                  // While a seek is pending, pages ending before the target granule are dropped;
                  // the first page reaching it is output and sets pendingSeekUs to -1 so later
                  // pages pass.
                  if (granule + granulesInPage >= reader.pendingSeekUs) {
                      // Microseconds from the page's starting granule, e.g. granule 96000 at 48000
                      // Hz gives 2,000,000.
                      long payloadPosition = granule * 1000000L / reader.sampleRate;
                      reader.trackOutput.appendFormat(dataBuffer, dataBuffer.limit());
                      reader.trackOutput.outputSample(payloadPosition, 1, dataBuffer.limit(), 0, null);
                      reader.pendingSeekUs = -1;
                  }
              }
              // granule advances even for dropped pages, keeping later timestamps aligned.
              reader.granule += granulesInPage;
              return 0;
          }
          reader.state = 3;
      } else if (state != 3) {
          throw new IllegalStateException();
      }
      // Reached for state 3 and for state 0 when header reading ran out of input.
      return -1;
  }

}
