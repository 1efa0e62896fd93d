package unnamed;

import java.io.IOException;

/** Utility class for reading varint encoded data. */
public final class VarintReader {

  /**
   * The highest set bit of the first byte gives the total length: mask index i means i + 1 bytes,
   * so 0x40 means 2 bytes.
   */
  public static final long[] LENGTH_MASKS =
      new long[] {
        0x80L, 0x40L, 0x20L, 0x10L, 0x08L, 0x04L, 0x02L, 0x01L,
      };

  public final byte[] buffer;

  public int bytesRead;
  public int varintLength;

  public VarintReader() {
    buffer = new byte[8];
  }

  /**
   * Attempts to read a varint using the provided {@code input}.
   *
   * @param input The input from which to read the varint.
   * @param allowEndOfInput Whether the end of the {@code input} may be reached before the first
   *     byte of the varint.
   * @param removeLengthMask Whether the mask representing the length should be removed.
   * @param maxAllowedLength The maximum length allowed for the varint.
   * @return The value of the varint, -1 if the input ended before its first byte, or -2 if the
   *     varint is longer than {@code maxAllowedLength}.
   * @throws IOException If there is a problem reading data from {@code input}.
   */
  public long readVarint(
      ByteStreamInput input,
      boolean allowEndOfInput,
      boolean removeLengthMask,
      int maxAllowedLength)
      throws IOException {
    // A nonzero bytesRead means the first byte and the length were taken in an earlier call, so
    // both are reused.
    if (bytesRead == 0) {
      if (!input.peekFullyOrEnd(buffer, 0, 1, allowEndOfInput)) {
        return -1L;
      }
      varintLength = findVarintLength(buffer[0] & 0xFF);
      if (varintLength == -1) {
        // A first byte of zero has no length mask.
        throw new IllegalStateException("No valid varint length mask found");
      }
      bytesRead = 1;
    }

    if (varintLength > maxAllowedLength) {
      // The state is reset so the next call starts on a new varint.
      bytesRead = 0;
      return -2L;
    }

    if (varintLength != 1) {
      input.readFully(buffer, 1, varintLength - 1);
    }
    bytesRead = 0;
    return decodeVarint(buffer, varintLength, removeLengthMask);
  }

  /**
   * Big-endian. Bytes 0x40 0x05 with length 2 give 5 with the mask removed, or 0x4005 with it
   * kept.
   */
  public static long decodeVarint(byte[] data, int length, boolean removeLengthMask) {
    long varint = data[0] & 0xFFL;
    if (removeLengthMask) {
      varint &= ~LENGTH_MASKS[length - 1];
    }
    for (int i = 1; i < length; i++) {
      varint <<= 8;
      varint |= (data[i] & 0xFFL);
    }
    return varint;
  }

  /**
   * Example: 0x1A has 0x10 as its first set mask, so the length is 4; a zero byte gives -1.
   */
  public static int findVarintLength(int firstByte) {
    for (int i = 0; i < LENGTH_MASKS.length; i++) {
      if ((firstByte & LENGTH_MASKS[i]) != 0) {
        return i + 1;
      }
    }
    return -1;
  }
}
