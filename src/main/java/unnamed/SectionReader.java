package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.exoplayer2.util.Util;

/**
 * Collects sections that may span several packets, checks the CRC of sections that carry one and passes each
 * complete section to the wrapped {@link SectionPayloadReader}.
 */
public final class SectionReader implements SegmentWriter {

  public final SectionPayloadReader payloadReader;
  public final ParsableByteArray sectionData;
  public boolean hasCrc;
  public int bytesRead;
  public int sectionLength;
  public boolean needsResync;

  public SectionReader(SectionPayloadReader payloadReader) {
    this.payloadReader = payloadReader;
    this.sectionData = new ParsableByteArray(32);
  }

  @Override
  public void prepare(ParsableByteArray data, int flags) {

    // Bit 0 of flags marks a packet in which a new section starts.
    boolean startOfPacket = (flags & 1) != 0;
    int nextObligatoryFramePosition = -1;

    // A packet that starts a section carries a pointer to that start; while resynchronizing, packets without
    // one are discarded.
    if (startOfPacket) {
      int tableHeaderPayloadOffset = data.readUnsignedByte();
      // The pointer counts from just after the pointer byte. If that byte is read at 4 and holds
      // 10, the section starts at 15.
      nextObligatoryFramePosition = data.getPosition() + tableHeaderPayloadOffset;
    }

    if (this.needsResync) {
      if (!startOfPacket) {
        return;
      }

      this.needsResync = false;
      // Jumping to the pointer skips the tail of a section whose start was lost.
      data.setPosition(nextObligatoryFramePosition);
      this.bytesRead = 0;
    }

    while (data.limit() - data.getPosition() > 0) {

      if (this.bytesRead < 3) { // we are expecting a table header

        if (this.bytesRead == 0) {
          // peek at tableId and check for padding
          int tableIdCandidate = data.readUnsignedByte();
          // The byte is only peeked at, so it is read again below as part of the header.
          data.setPosition(data.getPosition() - 1);
          if (tableIdCandidate == 0xFF) {
            this.needsResync = true;
            return;
          }
        }

        // A 3-byte header may be split across packets, and bytesRead keeps the progress between
        // calls.
        int actionRequestSize = Math.min(data.limit() - data.getPosition(), 3 - this.bytesRead);
        data.readBytes(this.sectionData.getData(), this.bytesRead, actionRequestSize); // add `actionRequestSize` bytes
        this.bytesRead += actionRequestSize;

        if (this.bytesRead == 3) {
          // finished reading the table header
          this.sectionData.setPosition(0);
          this.sectionData.setLimit(3);
          this.sectionData.skipBytes(1);
          int b2 = this.sectionData.readUnsignedByte();
          int b3 = this.sectionData.readUnsignedByte();
          this.hasCrc = (b2 & 0x80) != 0;
          // A 12-bit length plus the 3 header bytes. For b2 = 0x81 and b3 = 0x02 this gives 0x102
          // + 3 = 261, and the section has a CRC.
          this.sectionLength = (((b2 & 0xF) << 8) |  b3) + 3;

          if (this.sectionData.getData().length < this.sectionLength) {
            // The buffer at least doubles, capped at 4098. The largest possible length is 0xFFF +
            // 3 = 4098, so the cap always fits.
            int newArraySize = Math.min(4098, Math.max(this.sectionLength, this.sectionData.getData().length * 2));
            this.sectionData.ensureCapacity(newArraySize);
          }
        }

      } else {

        int toCopy = Math.min(data.limit() - data.getPosition(), this.sectionLength - this.bytesRead);
        data.readBytes(this.sectionData.getData(), this.bytesRead, toCopy);
        this.bytesRead += toCopy;

        if (this.bytesRead == this.sectionLength) {

          if (this.hasCrc) {
            // CRC-32 over the whole section including its CRC field must come out as zero
            byte[] sectionBytes = this.sectionData.getData();
            int crc = Util.crc32(sectionBytes, 0, this.sectionLength, -1);
            if (crc != 0) {
              // A section with a bad CRC is dropped whole, and reading waits for the next packet
              // that starts a section.
              this.needsResync = true;
              return;
            } else {
              this.sectionData.setLimit(this.sectionLength - 4); // discard CRC 32
            }
          } else {
            this.sectionData.setLimit(this.sectionLength);
          }

          this.sectionData.setPosition(0);
          // The section is handed over with position 0 and its limit at the end of the payload, so
          // the CRC is not included.
          this.payloadReader.onFailure(this.sectionData);
          // Resetting here lets the loop start the next section's header within the same packet.
          this.bytesRead = 0;
        }
      }
    }
  }

  @Override
  public final void write(TimestampAdjuster request, ExtractorOutput responseCallback, IdSequence idSequence) {
    this.payloadReader.onLoaded(request, responseCallback, idSequence);
    // After the setup call, input is ignored until the next packet that starts a section.
    this.needsResync = true;
  }

  @Override
  public void flush() {
    // Also used on seek or discontinuity: partial section bytes are abandoned.
    this.needsResync = true;
  }
}
