/*
 * Reads bit fields most significant bit first from a byte array, up to an exclusive byte limit.
 * Position is a byte index plus a bit offset from 0 to 7 within that byte. Every read and skip
 * advances both and then calls checkPosition. Byte-aligned calls (getBytePosition,
 * readAlignedBytes, skipBytes) require offset 0, which alignToByte provides. reset reuses the
 * reader on new data.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;

public final class BitReader2 {
   public byte[] data;
   public int bytePosition;
   /**
    * Offset inside data[bytePosition], counted from the top bit; kept in 0..7 between calls.
    */
   public int bitPosition;
   /**
    * Number of readable bytes, which may be less than data.length.
    */
   public int limit;

   public BitReader2() {
      this.data = Util.EMPTY_BYTE_ARRAY;
   }

   public BitReader2(byte[] data, int limit) {
      this.data = data;
      this.bitPosition = 0;
      this.bytePosition = 0;
      this.limit = limit;
   }

   public final void checkPosition() {
      // Passes anywhere inside the limit, or exactly at its end on a byte boundary. With limit 4,
      // byte 4 bit 0 passes and byte 4 bit 1 fails.
      SystemUtils2.checkState(this.bytePosition >= 0 && (this.bytePosition < this.limit || this.bytePosition == this.limit && this.bitPosition == 0));
   }

   public final int bitsLeft() {
      // Example: limit 4, byte 1, offset 3 gives 3*8-3 = 21 bits left.
      return (this.limit - this.bytePosition) * 8 - this.bitPosition;
   }

   public final void alignToByte() {
      if (this.bitPosition != 0) {
         this.bitPosition = 0;
         ++this.bytePosition;
         this.checkPosition();
      }

   }

   public final int getBytePosition() {
      SystemUtils2.checkState(this.bitPosition == 0);
      return this.bytePosition;
   }

   public final int getBitPosition() {
      return this.bytePosition * 8 + this.bitPosition;
   }

   public final boolean readBoolean() {
      // The mask 128 >> bitPosition picks the current bit; offset 2 tests 0x20.
      boolean returnValue = (this.data[this.bytePosition] & 128 >> this.bitPosition) != 0;
      this.advanceBit();
      return returnValue;
   }

   public final int readBits(int numBits) {
      if (numBits == 0) {
         return 0;
      } else {
         int returnValue = 0;
         // Each whole byte crossed is ORed in at a falling shift, then the top bits of the last
         // byte are added. For example, offset 4 and numBits 8 raise the offset to 12. The loop
         // takes the low nibble of the first byte shifted left 4, and the high nibble of the next
         // byte fills the low 4 bits.
         this.bitPosition += numBits;

         while (this.bitPosition > 8) {
            this.bitPosition -= 8;
            returnValue |= (this.data[this.bytePosition++] & 255) << this.bitPosition;
         }

         int remainder = 8 - this.bitPosition;
         // Keeps the low numBits bits. A zero count is handled above because Java masks a shift of
         // 32 to 0, which would keep every bit.
         int bitmask = -1 >>> 32 - numBits;
         returnValue |= (this.data[this.bytePosition] & 255) >> remainder;
         returnValue &= bitmask;
         // Ending exactly on a byte end moves to the next byte so the offset stays below 8.
         if (this.bitPosition == 8) {
            this.bitPosition = 0;
            ++this.bytePosition;
         }

         this.checkPosition();
         return returnValue;
      }
   }

   public final void readBitsToArray(byte[] buffer, int numBits) {
      // Each full output byte joins the rest of the current byte with the top of the next, so the
      // reader's own offset is unchanged after the loop.
      int fullBytes = numBits >> 3;

      for (int i = 0; i < fullBytes; ++i) {
         byte[] data = this.data;
         int position = this.bytePosition;
         this.bytePosition = position + 1;
         buffer[i] = (byte)(data[position] << this.bitPosition);
         buffer[i] = (byte)(buffer[i] | (data[this.bytePosition] & 255) >> 8 - this.bitPosition);
      }

      int remainingBits = numBits & 7;
      if (remainingBits != 0) {
         // The trailing bits go into the top remainingBits of buffer[fullBytes], and the low bits
         // already there are preserved.
         buffer[fullBytes] = (byte)(buffer[fullBytes] & 255 >> remainingBits);
         // When the bits straddle a byte, the current byte's tail goes in first and the offset
         // goes briefly negative. For example, offset 6 and 4 bits take 2 bits here, the offset
         // drops to -2, then rises to 2, and the next byte's top 2 bits fill the rest.
         if (this.bitPosition + remainingBits > 8) {
            buffer[fullBytes] = (byte)(buffer[fullBytes] | (this.data[this.bytePosition++] & 255) << this.bitPosition);
            this.bitPosition -= 8;
         }

         this.bitPosition += remainingBits;
         buffer[fullBytes] = (byte)(buffer[fullBytes] | (byte)((this.data[this.bytePosition] & 255) >> 8 - this.bitPosition << 8 - remainingBits));
         if (this.bitPosition == 8) {
            this.bitPosition = 0;
            ++this.bytePosition;
         }

         this.checkPosition();
      }

   }

   public final void readAlignedBytes(byte[] buffer, int numBytes) {
      SystemUtils2.checkState(this.bitPosition == 0);
      System.arraycopy(this.data, this.bytePosition, buffer, 0, numBytes);
      this.bytePosition += numBytes;
      this.checkPosition();
   }

   public final void reset(byte[] data, int limit) {
      this.data = data;
      this.bitPosition = 0;
      this.bytePosition = 0;
      this.limit = limit;
   }

   public final void setBitPosition(int bit) {
      // Splits an absolute bit index; 19 gives byte 2, offset 3.
      this.bytePosition = bit / 8;
      this.bitPosition = bit - this.bytePosition * 8;
      this.checkPosition();
   }

   public final void advanceBit() {
      ++this.bitPosition;
      if (this.bitPosition == 8) {
         this.bitPosition = 0;
         ++this.bytePosition;
      }

      this.checkPosition();
   }

   public final void skipBits(int numBits) {
      int wholeBytes = numBits / 8;
      this.bytePosition += wholeBytes;
      // Example: offset 6 plus 11 bits adds 1 byte and makes the offset 9, which carries to 2
      // bytes and offset 1.
      this.bitPosition += numBits - wholeBytes * 8;
      if (this.bitPosition > 7) {
         ++this.bytePosition;
         this.bitPosition -= 8;
      }

      this.checkPosition();
   }

   public final void skipBytes(int numBytes) {
      SystemUtils2.checkState(this.bitPosition == 0);
      this.bytePosition += numBytes;
      this.checkPosition();
   }
}
