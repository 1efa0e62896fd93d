/*
 * Parses an HEVC decoder configuration record into one start-code-prefixed byte array plus codec
 * metadata. parse makes two passes over the same NAL unit arrays. The first pass only sums each
 * unit's length plus four bytes for its start code, then rewinds. The second pass copies every
 * unit after a start code into a single buffer and parses type-33 units as SPS to get the aspect
 * ratio and codec string. Reads past the end of the data become a retryable exception.
 */
package unnamed;

import com.google.android.exoplayer2.util.CodecSpecificDataUtil;

import com.google.android.exoplayer2.util.ParsableByteArray;

import java.util.Collections;
import java.util.List;

// hevc解码器配置
public final class HevcDecoderConfig {
    /**
     * Holds at most one element: all units concatenated with start codes, or nothing when the
     * record had no units.
     */
    public final List<byte[]> nalUnits;
    public final int nalLengthSize;
    public final float pixelAspectRatio;
    public final String codecs;

    public HevcDecoderConfig(
            List list,
            int i,
            float f,
            String str) {
        this.nalUnits = list;
        this.nalLengthSize = i;
        this.pixelAspectRatio = f;
        this.codecs = str;
    }

    public static HevcDecoderConfig parse(ParsableByteArray childAtomData) throws RetryableException {
        try {
            childAtomData.skipBytes(21);
            // The low two bits plus one give the length-field size, so a byte of 0xFF yields 4 and
            // 0xFC yields 1.
            int nalUnitLengthFieldLength = (childAtomData.readUnsignedByte() & 3) + 1;
            int j = 0;
            int numberOfArrays = childAtomData.readUnsignedByte();
            // This position is saved so the second pass can reread the arrays from their start.
            int offsetToUnitLength = childAtomData.getPosition();
            int constraintFlags = 0;
            // In the first pass, each array's type byte is skipped and constraintFlags grows by
            // every unit's length plus four. Two units of 10 and 20 bytes give 38.
            for (int imageWidth = 0; imageWidth < numberOfArrays; imageWidth++) {
                childAtomData.skipBytes(1);
                // level counts down to j, which stays 0, so the body runs once per unit.
                for (int level = childAtomData.readUnsignedShort(); j < level; level--) {
                    int unitLength = childAtomData.readUnsignedShort();
                    constraintFlags += unitLength + 4;
                    childAtomData.skipBytes(unitLength);
                }
            }
            childAtomData.setPosition(offsetToUnitLength);
            byte[] buffer = new byte[constraintFlags];
            int buffPos = 0;
            String codecs = null;
            float pixelWidthHeightRatio = 1;
            for (int i = 0; i < numberOfArrays; i++) {
                // Clearing the top bit leaves the value compared with 33 below.
                int nalUnitType = childAtomData.readUnsignedByte() & 0x7f;
                int numberOfNalUnits = childAtomData.readUnsignedShort();
                for (int unitLength = 0; unitLength < numberOfNalUnits; unitLength++) {
                    int nalUnitLength = childAtomData.readUnsignedShort();
                    System.arraycopy(NalUnitUtil.startCode, 0, buffer, buffPos, 4);
                    buffPos += 4;
                    // Copies straight from the backing array at the current position. The position
                    // moves only through the skipBytes call below.
                    System.arraycopy(childAtomData.getData(), childAtomData.getPosition(), buffer, buffPos, nalUnitLength);
                    // Only the first unit of each type-33 array is parsed. Without one, codecs
                    // stays null and the ratio stays 1.
                    if (nalUnitType == 33 && unitLength == 0) {
                        NalUnitUtil.SpsData spsData = NalUnitUtil.parseSpsData(buffer, buffPos, buffPos + nalUnitLength);
                        pixelWidthHeightRatio = spsData.pixelAspectRatio;
                        codecs = CodecSpecificDataUtil.buildHevcCodecString(
                                spsData.profileIdc, spsData.frameMbsOnlyFlag, spsData.levelIdc, spsData.constraintBits, spsData.scalingLists, spsData.numRefFrames);
                    }
                    buffPos += nalUnitLength;
                    childAtomData.skipBytes(nalUnitLength);
                }
            }
            // A record with no units yields an empty list rather than a list holding a zero-length
            // buffer.
            List<byte[]> unitArray = (constraintFlags == 0)
                    ? Collections.emptyList()
                    : Collections.singletonList(buffer);
            return new HevcDecoderConfig(unitArray, nalUnitLengthFieldLength, pixelWidthHeightRatio, codecs);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw RetryableException.transientError("Error parsing HEVC config", e);
        }
    }
}
