/*
 * Parses H.264 and H.265 parameter sets and scans NAL streams, reading bits and Exp-Golomb values
 * with ExoPlayer's ParsableNalUnitBitArray. parseSpsData walks an H.265 sequence parameter set,
 * parseSpsInfo walks an H.264 one, and parsePpsData reads a short picture parameter set prefix.
 * Each parser reads fields in stream order, discards what it does not keep and passes the rest to
 * a small holder class by constructor position. findNalUnitEnd finds start codes across buffer
 * boundaries using prefixFlags owned by the caller. removeEmulationPreventionBytes unescapes data
 * in place, using a static scratch array guarded by lock.
 */
package unnamed;

import com.google.android.exoplayer2.util.Log;

import java.util.Arrays;
import com.google.android.exoplayer2.util.ParsableNalUnitBitArray;

/**
 * Parses data from NAL units.
 */
public final class NalUnitUtil {
    public static final byte[] startCode = {0, 0, 0, 1};
    /**
     * Pixel aspect ratios looked up by aspect_ratio_idc values 0 to 16 in both SPS parsers.
     */
    public static final float[] aspectRatios = {1.0f, 1.0f, 1.0909091f, 0.90909094f, 1.4545455f, 1.2121212f, 2.1818182f, 1.8181819f, 2.909091f, 2.4242425f, 1.6363636f, 1.3636364f, 1.939394f, 1.6161616f, 1.3333334f, 1.5f, 2.0f};
    /**
     * Serializes removeEmulationPreventionBytes, because emulationPositions is shared static
     * scratch.
     */
    public static final Object lock = new Object();
    /**
     * Holds the offset of each escape triple found during the current call; it doubles when full
     * and never shrinks.
     */
    public static int[] emulationPositions = new int[10];

    /**
     * Reads the fields of {@link SpsData} from the NAL unit data between {@code offset} and {@code limit}.
     */
    public static SpsData parseSpsData(byte[] data, int offset, int limit) {
        // The two header bytes after offset are skipped, and reading stops at limit.
        ParsableNalUnitBitArray bitArray = new ParsableNalUnitBitArray(data, offset + 2, limit);
        bitArray.skipBits(4);
        // subLayerCount drives the profile and level skips and the ordering-info loop further
        // down.
        int subLayerCount = bitArray.readBits(3);
        bitArray.skipBit();
        int profileSpace = bitArray.readBits(2);
        boolean tierFlag = bitArray.readBit();
        int profileIdc = bitArray.readBits(5);
        int compatibilityFlags = 0;
        // Flags fill from bit 0 upward, so a stream whose only set flag is the first one read
        // gives 1.
        for (int bit = 0; bit < 32; bit++) {
            if (bitArray.readBit()) {
                compatibilityFlags |= 1 << bit;
            }
        }
        int[] constraintBytes = new int[6];
        // Seven bytes are read: the first six fill constraintBytes, and the break comes after the
        // seventh read, before that byte is stored.
        int byteIndex = 0;
        int levelIdc;
        // The seventh byte read is the level.
        while (true) {
            levelIdc = bitArray.readBits(8);
            if (byteIndex >= 6) {
                break;
            }
            constraintBytes[byteIndex] = levelIdc;
            byteIndex++;
        }
        int bitsToSkip = 0;
        // Each sub-layer has two presence flags; profile data adds 88 bits and level data adds 8,
        // and the total is skipped in one step.
        for (int layer = 0; layer < subLayerCount; layer++) {
            if (bitArray.readBit()) {
                bitsToSkip += 88;
            }
            if (bitArray.readBit()) {
                bitsToSkip += 8;
            }
        }
        bitArray.skipBits(bitsToSkip);
        // With sub-layers present, (8 - subLayerCount) pairs of reserved bits are skipped, for
        // example 14 bits for one sub-layer.
        if (subLayerCount > 0) {
            bitArray.skipBits((8 - subLayerCount) * 2);
        }
        // The parameter set id is read and dropped.
        bitArray.readUnsignedExpGolombCodedInt();
        int chromaFormatIdc = bitArray.readUnsignedExpGolombCodedInt();
        // Chroma format 3 carries one extra flag bit, which is skipped.
        if (chromaFormatIdc == 3) {
            bitArray.skipBit();
        }
        int width = bitArray.readUnsignedExpGolombCodedInt();
        int height = bitArray.readUnsignedExpGolombCodedInt();
        // Conformance window: crop counts are doubled horizontally for chroma formats 1 and 2 and
        // vertically only for format 1. For example, 1088 rows with cropBottom 4 and format 1
        // become 1080.
        if (bitArray.readBit()) {
            int cropLeft = bitArray.readUnsignedExpGolombCodedInt();
            int cropRight = bitArray.readUnsignedExpGolombCodedInt();
            int cropTop = bitArray.readUnsignedExpGolombCodedInt();
            int cropBottom = bitArray.readUnsignedExpGolombCodedInt();
            width -= (cropLeft + cropRight) * (chromaFormatIdc != 1 && chromaFormatIdc != 2 ? 1 : 2);
            height -= (cropTop + cropBottom) * (chromaFormatIdc == 1 ? 2 : 1);
        }
        // Two values are dropped; the third is kept as the picture order count LSB length minus 4
        // and is used for the long-term entries.
        bitArray.readUnsignedExpGolombCodedInt();
        bitArray.readUnsignedExpGolombCodedInt();
        int pocLsbBitsMinus4 = bitArray.readUnsignedExpGolombCodedInt();
        // If the flag is set, three values are read for every layer from 0 to subLayerCount,
        // otherwise only for the last layer; subLayerCount 2 gives three iterations or one.
        for (int layer = bitArray.readBit() ? 0 : subLayerCount; layer <= subLayerCount; layer++) {
            bitArray.readUnsignedExpGolombCodedInt();
            bitArray.readUnsignedExpGolombCodedInt();
            bitArray.readUnsignedExpGolombCodedInt();
        }
        // Six more values follow that are not kept.
        bitArray.readUnsignedExpGolombCodedInt();
        bitArray.readUnsignedExpGolombCodedInt();
        bitArray.readUnsignedExpGolombCodedInt();
        bitArray.readUnsignedExpGolombCodedInt();
        bitArray.readUnsignedExpGolombCodedInt();
        bitArray.readUnsignedExpGolombCodedInt();
        // Scaling list data is walked only when both flags are set.
        if (bitArray.readBit() && bitArray.readBit()) {
            for (int sizeId = 0; sizeId < 4; sizeId++) {
                // sizeId 3 steps by 3, so it has two matrices instead of six.
                for (int matrixId = 0; matrixId < 6; matrixId += sizeId == 3 ? 3 : 1) {
                    // An unset flag means a single prediction value instead of explicit
                    // coefficients.
                    if (!bitArray.readBit()) {
                        bitArray.readUnsignedExpGolombCodedInt();
                    } else {
                        // The count is 1 << (2 * sizeId + 4) capped at 64: 16 for sizeId 0 and 64
                        // for the others.
                        int coefficientCount = Math.min(64, 1 << (sizeId << 1) + 4);
                        // Sizes 2 and 3 carry one extra DC value before the coefficients.
                        if (sizeId > 1) {
                            bitArray.readSignedExpGolombCodedInt();
                        }
                        for (int coefficient = 0; coefficient < coefficientCount; coefficient++) {
                            bitArray.readSignedExpGolombCodedInt();
                        }
                    }
                }
            }
        }
        bitArray.skipBits(2);
        // When this flag is set, an 8-bit field, two values and one flag are skipped.
        if (bitArray.readBit()) {
            bitArray.skipBits(8);
            bitArray.readUnsignedExpGolombCodedInt();
            bitArray.readUnsignedExpGolombCodedInt();
            bitArray.skipBit();
        }
        // Short-term reference picture sets: each set is either read explicitly or predicted from
        // the one before. Only the previous set's deltas are kept, because prediction looks back a
        // single set.
        int setCount = bitArray.readUnsignedExpGolombCodedInt();
        int setIndex = 0;
        int[] negativeDeltas = new int[0];
        int[] positiveDeltas = new int[0];
        // The -1 starting counts never reach the prediction path, because set 0 always takes the
        // explicit branch.
        int negativeCount = -1;
        int predicted = 1;
        int positiveCount = -1;
        while (setIndex < setCount) {
            // Set 0 reads no prediction bit; every later set reads one, because predicted is reset
            // to 1 at the end of each iteration.
            if (setIndex == 0 || !bitArray.readBit()) {
                predicted = 0;
            }
            if (predicted != 0) {
                // Derive this set's deltas from the previous set.
                int previousTotal = negativeCount + positiveCount;
                // A sign bit of 0 gives +(n+1) and a sign bit of 1 gives -(n+1); for example, bit
                // 0 with value 0 gives +1.
                int deltaSign = (1 - (bitArray.readBit() ? 1 : 0) * 2) * (bitArray.readUnsignedExpGolombCodedInt() + 1);
                int flagCount = previousTotal + 1;
                boolean[] used = new boolean[flagCount];
                // There is one flag per previous delta plus one for deltaSign itself; when the
                // first bit is unset, a second bit decides.
                for (int flag = 0; flag <= previousTotal; flag++) {
                    if (!bitArray.readBit()) {
                        used[flag] = bitArray.readBit();
                    } else {
                        used[flag] = true;
                    }
                }
                int[] newNegative = new int[flagCount];
                int[] newPositive = new int[flagCount];
                int newNegativeCount = 0;
                // New negatives run outward from zero: shifted positives taken from the end, then
                // deltaSign, then shifted negatives; the positives mirror this order. Example:
                // previous negatives [-1, -3], no positives, deltaSign +1 and every flag set give
                // negatives [-2] and positives [1], while -1 shifts to 0 and is dropped.
                for (int index = positiveCount - 1; index >= 0; index--) {
                    int delta = positiveDeltas[index] + deltaSign;
                    if (delta < 0 && used[negativeCount + index]) {
                        newNegative[newNegativeCount] = delta;
                        newNegativeCount++;
                    }
                }
                if (deltaSign < 0 && used[previousTotal]) {
                    newNegative[newNegativeCount] = deltaSign;
                    newNegativeCount++;
                }
                for (int index = 0; index < negativeCount; index++) {
                    int delta = negativeDeltas[index] + deltaSign;
                    if (delta < 0 && used[index]) {
                        newNegative[newNegativeCount] = delta;
                        newNegativeCount++;
                    }
                }
                // The arrays are trimmed to the kept counts, which become the base for the next
                // set.
                int[] trimmedNegative = Arrays.copyOf(newNegative, newNegativeCount);
                int newPositiveCount = 0;
                for (int index = negativeCount - 1; index >= 0; index--) {
                    int delta = negativeDeltas[index] + deltaSign;
                    if (delta > 0 && used[index]) {
                        newPositive[newPositiveCount] = delta;
                        newPositiveCount++;
                    }
                }
                if (deltaSign > 0 && used[previousTotal]) {
                    newPositive[newPositiveCount] = deltaSign;
                    newPositiveCount++;
                }
                for (int index = 0; index < positiveCount; index++) {
                    int delta = positiveDeltas[index] + deltaSign;
                    if (delta > 0 && used[negativeCount + index]) {
                        newPositive[newPositiveCount] = delta;
                        newPositiveCount++;
                    }
                }
                positiveDeltas = Arrays.copyOf(newPositive, newPositiveCount);
                positiveCount = newPositiveCount;
                negativeCount = newNegativeCount;
                negativeDeltas = trimmedNegative;
            } else {
                // Explicit set: two counts, then for each delta one value and one skipped flag.
                // Deltas accumulate, so values 0 then 1 give negatives [-1, -3].
                negativeCount = bitArray.readUnsignedExpGolombCodedInt();
                positiveCount = bitArray.readUnsignedExpGolombCodedInt();
                negativeDeltas = new int[negativeCount];
                for (int index = 0; index < negativeCount; index++) {
                    negativeDeltas[index] = (index > 0 ? negativeDeltas[index - 1] : 0) - (bitArray.readUnsignedExpGolombCodedInt() + 1);
                    bitArray.skipBit();
                }
                positiveDeltas = new int[positiveCount];
                for (int index = 0; index < positiveCount; index++) {
                    positiveDeltas[index] = (index > 0 ? positiveDeltas[index - 1] : 0) + (bitArray.readUnsignedExpGolombCodedInt() + 1);
                    bitArray.skipBit();
                }
            }
            setIndex++;
            predicted = 1;
        }
        // Each long-term entry skips its LSB field of pocLsbBitsMinus4 + 4 bits plus one flag.
        if (bitArray.readBit()) {
            int longTermCount = bitArray.readUnsignedExpGolombCodedInt();
            for (int index = 0; index < longTermCount; index++) {
                bitArray.skipBits(pocLsbBitsMinus4 + 4 + 1);
            }
        }
        // Two flags are skipped; the next bit says whether VUI data follows.
        bitArray.skipBits(2);
        float pixelRatio = 1.0F;
        if (bitArray.readBit()) {
            if (bitArray.readBit()) {
                // 255 means an explicit 16-bit width and height, used only when both are non-zero.
                // Values 0 to 16 index the table, and any other value is logged while the ratio
                // stays 1.0.
                int aspectRatioIdc = bitArray.readBits(8);
                if (aspectRatioIdc == 255) {
                    int ratioWidth = bitArray.readBits(16);
                    int ratioHeight = bitArray.readBits(16);
                    if (ratioWidth != 0 && ratioHeight != 0) {
                        pixelRatio = (float) ratioWidth / ratioHeight;
                    }
                } else if (aspectRatioIdc < 17) {
                    pixelRatio = aspectRatios[aspectRatioIdc];
                } else {
                    Log.w("NalUnitUtil", "Unexpected aspect_ratio_idc value: " + aspectRatioIdc);
                }
            }
            // When overscan info is present, one bit is skipped.
            if (bitArray.readBit()) {
                bitArray.skipBit();
            }
            // Video signal type takes 4 bits, plus 24 more when the colour description flag is
            // set.
            if (bitArray.readBit()) {
                bitArray.skipBits(4);
                if (bitArray.readBit()) {
                    bitArray.skipBits(24);
                }
            }
            // Chroma location: two values are dropped.
            if (bitArray.readBit()) {
                bitArray.readUnsignedExpGolombCodedInt();
                bitArray.readUnsignedExpGolombCodedInt();
            }
            // After one skipped bit, a set flag doubles the height, for example from 540 to 1080.
            bitArray.skipBit();
            if (bitArray.readBit()) {
                height *= 2;
            }
        }
        // The values go to SpsData by position: profileIdc receives profileSpace, frameMbsOnlyFlag
        // the tier flag, levelIdc the profile idc, constraintBits the compatibility flags,
        // scalingLists the six constraint bytes and numRefFrames the level.
        return new SpsData(profileSpace, tierFlag, profileIdc, compatibilityFlags, constraintBytes, levelIdc, width, height, pixelRatio);
    }

    /**
     * Reads the fields of {@link PpsData} from the NAL unit data, starting at offset 4 and ending at {@code limit}.
     */
    public static PpsData parsePpsData(byte[] data, int limit) {
        // Reading always starts at byte 4, because this method takes no offset.
        ParsableNalUnitBitArray bitArray = new ParsableNalUnitBitArray(data, 4, limit);
        int ppsId = bitArray.readUnsignedExpGolombCodedInt();
        int spsId = bitArray.readUnsignedExpGolombCodedInt();
        bitArray.skipBit();
        boolean bottomFieldFlag = bitArray.readBit();
        // frameWidth, frameHeight and isInterlaced receive the two values and the flag by
        // position.
        return new PpsData(ppsId, spsId, bottomFieldFlag);
    }

    /**
     * Reads the fields of {@link SpsInfo} from the NAL unit data between {@code offset} and {@code limit}.
     */
    public static SpsInfo parseSpsInfo(byte[] data, int offset, int limit) {
        // The one-byte header after offset is skipped.
        ParsableNalUnitBitArray bitArray = new ParsableNalUnitBitArray(data, offset + 1, limit);
        int profileIdc = bitArray.readBits(8);
        int constraintFlags = bitArray.readBits(8);
        int levelIdc = bitArray.readBits(8);
        int seqParameterSetId = bitArray.readUnsignedExpGolombCodedInt();
        int chromaFormatIdc;
        boolean separateColorPlane;
        // Only these profile values carry chroma format, bit depths and scaling matrices; every
        // other profile is treated as chroma format 1 with no separate planes.
        if (profileIdc != 100 && profileIdc != 110 && profileIdc != 122 && profileIdc != 244 && profileIdc != 44
                && profileIdc != 83 && profileIdc != 86 && profileIdc != 118 && profileIdc != 128 && profileIdc != 138) {
            chromaFormatIdc = 1;
            separateColorPlane = false;
        } else {
            chromaFormatIdc = bitArray.readUnsignedExpGolombCodedInt();
            // The separate-plane flag exists only for chroma format 3.
            separateColorPlane = chromaFormatIdc == 3 ? bitArray.readBit() : false;
            bitArray.readUnsignedExpGolombCodedInt();
            bitArray.readUnsignedExpGolombCodedInt();
            bitArray.skipBit();
            if (bitArray.readBit()) {
                // There are 8 lists, or 12 for chroma format 3; the first 6 hold 16 entries and
                // the rest hold 64.
                int listCount = chromaFormatIdc != 3 ? 8 : 12;
                for (int listIndex = 0; listIndex < listCount; listIndex++) {
                    if (bitArray.readBit()) {
                        int listSize = listIndex < 6 ? 16 : 64;
                        int nextScale = 8;
                        int lastScale = 8;
                        for (int entry = 0; entry < listSize; entry++) {
                            if (nextScale != 0) {
                                // Deltas wrap modulo 256, and once nextScale reaches 0 no more
                                // deltas are read for that list. For example, last 8 and delta -8
                                // give 0.
                                nextScale = (bitArray.readSignedExpGolombCodedInt() + lastScale + 256) % 256;
                            }
                            if (nextScale != 0) {
                                lastScale = nextScale;
                            }
                        }
                    }
                }
            }
        }
        // The stored length is coded minus 4.
        int frameNumBits = bitArray.readUnsignedExpGolombCodedInt() + 4;
        int picOrderCntType = bitArray.readUnsignedExpGolombCodedInt();
        int picOrderCntLsbBits;
        boolean deltaPicOrderAlwaysZero;
        if (picOrderCntType == 0) {
            picOrderCntLsbBits = bitArray.readUnsignedExpGolombCodedInt() + 4;
            deltaPicOrderAlwaysZero = false;
        } else if (picOrderCntType == 1) {
            // Type 1 has a flag, two signed offsets and a cycle whose per-frame values are read
            // and dropped; it has no LSB length.
            deltaPicOrderAlwaysZero = bitArray.readBit();
            bitArray.readSignedExpGolombCodedInt();
            bitArray.readSignedExpGolombCodedInt();
            long cycleLength = bitArray.readUnsignedExpGolombCodedInt();
            for (int index = 0; index < cycleLength; index++) {
                bitArray.readUnsignedExpGolombCodedInt();
            }
            picOrderCntLsbBits = 0;
        } else {
            // Other types carry no extra fields at this point.
            picOrderCntLsbBits = 0;
            deltaPicOrderAlwaysZero = false;
        }
        // The reference frame count and a gaps flag are dropped.
        bitArray.readUnsignedExpGolombCodedInt();
        bitArray.skipBit();
        int widthInMbs = bitArray.readUnsignedExpGolombCodedInt() + 1;
        int heightInMapUnits = bitArray.readUnsignedExpGolombCodedInt() + 1;
        // Without the frame-only flag, map units count field pairs, so 34 map units give 68
        // macroblock rows.
        int frameMbsOnly = bitArray.readBit() ? 1 : 0;
        int cropUnitY = 2 - frameMbsOnly;
        int heightInMbs = heightInMapUnits * cropUnitY;
        if (frameMbsOnly == 0) {
            bitArray.skipBit();
        }
        bitArray.skipBit();
        // Macroblocks are 16 pixels square, so 120 by 68 gives 1920 by 1088.
        int width = widthInMbs * 16;
        int height = heightInMbs * 16;
        if (bitArray.readBit()) {
            int cropLeft = bitArray.readUnsignedExpGolombCodedInt();
            int cropRight = bitArray.readUnsignedExpGolombCodedInt();
            int cropTop = bitArray.readUnsignedExpGolombCodedInt();
            int cropBottom = bitArray.readUnsignedExpGolombCodedInt();
            int cropUnitX;
            // Monochrome crops in single pixels horizontally and in field-scaled rows vertically.
            // Otherwise format 1 doubles the vertical unit, and formats 1 and 2 double the
            // horizontal one; frame-only format 1 with cropBottom 4 turns 1088 into 1080.
            if (chromaFormatIdc == 0) {
                cropUnitX = 1;
            } else {
                cropUnitY *= chromaFormatIdc == 1 ? 2 : 1;
                cropUnitX = chromaFormatIdc == 3 ? 1 : 2;
            }
            width -= (cropLeft + cropRight) * cropUnitX;
            height -= (cropTop + cropBottom) * cropUnitY;
        }
        float pixelRatio = 1.0F;
        // The ratio is read only when both the VUI flag and its aspect flag are set; nothing later
        // in the VUI is read.
        if (bitArray.readBit() && bitArray.readBit()) {
            int aspectRatioIdc = bitArray.readBits(8);
            if (aspectRatioIdc == 255) {
                int ratioWidth = bitArray.readBits(16);
                int ratioHeight = bitArray.readBits(16);
                if (ratioWidth != 0 && ratioHeight != 0) {
                    pixelRatio = (float) ratioWidth / ratioHeight;
                }
            } else if (aspectRatioIdc < 17) {
                pixelRatio = aspectRatios[aspectRatioIdc];
            } else {
                Log.w("NalUnitUtil", "Unexpected aspect_ratio_idc value: " + aspectRatioIdc);
            }
        }
        // By position, numRefFrames receives frameNumBits and offsetForRefFrame receives
        // picOrderCntLsbBits.
        return new SpsInfo(profileIdc, constraintFlags, levelIdc, seqParameterSetId, width, height, pixelRatio,
                separateColorPlane, frameMbsOnly != 0, frameNumBits, picOrderCntType, picOrderCntLsbBits,
                deltaPicOrderAlwaysZero);
    }

    /**
     * Removes every {@code 0x03} byte that follows two zero bytes in the first {@code limit} bytes of
     * {@code data}, in place, and returns the new length.
     */
    public static int removeEmulationPreventionBytes(byte[] data, int limit) {
        synchronized (lock) {
            // The first pass records where each 0,0,3 triple starts and jumps past it, so its 3
            // cannot begin another match.
            int position = 0;
            int count = 0;
            while (position < limit) {
                while (true) {
                    if (position < limit - 2) {
                        if (data[position] != 0 || data[position + 1] != 0 || data[position + 2] != 3) {
                            position++;
                            continue;
                        }
                    } else {
                        // Fewer than three bytes remain, so no triple can start and the scan ends.
                        position = limit;
                    }
                    if (position < limit) {
                        int[] positions = emulationPositions;
                        if (positions.length <= count) {
                            emulationPositions = Arrays.copyOf(positions, positions.length * 2);
                        }
                        emulationPositions[count] = position;
                        position += 3;
                        count++;
                    }
                    break;
                }
            }
            // The second pass shifts each stretch before a triple to the left, writes the two
            // zeros and drops the 3. Example: [0,0,3,1] with limit 4 finds one triple at 0 and
            // yields [0,0,1] with length 3.
            int unescapedLength = limit - count;
            int outputOffset = 0;
            int inputOffset = 0;
            for (int index = 0; index < count; index++) {
                int copyLength = emulationPositions[index] - inputOffset;
                System.arraycopy(data, inputOffset, data, outputOffset, copyLength);
                int firstZero = outputOffset + copyLength;
                int secondZero = firstZero + 1;
                data[firstZero] = 0;
                outputOffset = secondZero + 1;
                data[secondZero] = 0;
                inputOffset += copyLength + 3;
            }
            // Copies the tail that follows the last triple.
            System.arraycopy(data, inputOffset, data, outputOffset, unescapedLength - outputOffset);
            return unescapedLength;
        }
    }

    /**
     * Resets all three partial-match flags; the array must hold at least three entries.
     */
    public static void clearPrefixFlags(boolean[] prefixFlags) {
        prefixFlags[0] = false;
        prefixFlags[1] = false;
        prefixFlags[2] = false;
    }

    /**
     * Returns the offset of the next {@code 0, 0, 1} start code at or after {@code startCodeOffset},
     * or {@code limit} if none is found.
     *
     * <p>{@code prefixFlags} hold partial start code matches at the end of previously searched data;
     * they are cleared when a start code is found and otherwise updated with the matches that span
     * {@code limit}.
     */
    public static int findNalUnitEnd(byte[] data, int startCodeOffset, int limit, boolean[] prefixFlags) {
        int remaining = limit - startCodeOffset;
        boolean defaultFlag = false;
        SystemUtils2.checkState(remaining >= 0);
        // With nothing to search, the flags stay as they are.
        if (remaining == 0) {
            return limit;
        }
        // Flags left by the previous buffer mean it ended in 0,0,1 ([0]), in 0,0 needing a 1 here
        // ([1]), or in 0 needing 0,1 here ([2]). The returned offset then lies before
        // startCodeOffset and can be negative.
        if (prefixFlags[0]) {
            clearPrefixFlags(prefixFlags);
            return startCodeOffset - 3;
        }
        if (remaining > 1 && prefixFlags[1] && data[startCodeOffset] == 1) {
            clearPrefixFlags(prefixFlags);
            return startCodeOffset - 2;
        }
        if (remaining > 2 && prefixFlags[2] && data[startCodeOffset] == 0 && data[startCodeOffset + 1] == 1) {
            clearPrefixFlags(prefixFlags);
            return startCodeOffset - 1;
        }
        int last = limit - 1;
        // Only every third byte is checked, which still covers every 0,0,1 triple, and only a 0 or
        // 1 there needs a closer look. On a miss, position -= 2 moves the next check just one byte
        // further on.
        for (int position = startCodeOffset + 2; position < last; position += 3) {
            if ((data[position] & 0xfe) == 0) {
                int candidate = position - 2;
                if (data[candidate] == 0 && data[position - 1] == 0 && data[position] == 1) {
                    clearPrefixFlags(prefixFlags);
                    return candidate;
                }
                position -= 2;
            }
        }
        // Records how this buffer ends for the next call: [0] for 0,0,1, [1] for 0,0 and [2] for
        // 0. Short buffers combine their bytes with the earlier flags; with one byte, [1] is set
        // when [2] was set and that byte is 0.
        prefixFlags[0] = remaining > 2 ? data[limit - 3] == 0 && data[limit - 2] == 0 && data[last] == 1
                : remaining == 2 ? prefixFlags[2] && data[limit - 2] == 0 && data[last] == 1 : prefixFlags[1] && data[last] == 1;
        prefixFlags[1] = remaining > 1 ? data[limit - 2] == 0 && data[last] == 0 : prefixFlags[2] && data[last] == 0;
        prefixFlags[2] = data[last] == 0 ? true : defaultFlag;
        return limit;
    }

    /**
     * Holds the three values parsePpsData reads, filled by constructor position.
     */
    public static final class PpsData {
        public final int frameHeight;
        public final boolean isInterlaced;

        public final int frameWidth;

        public PpsData(int frameWidth, int frameHeight, boolean isInterlaced) {
            this.frameWidth = frameWidth;
            this.frameHeight = frameHeight;
            this.isInterlaced = isInterlaced;
        }
    }

    /**
     * Holds the values parseSpsData passes in; each field's content follows that call's argument
     * order.
     */
    public static final class SpsData {
        /**
         * Stores the passed array reference, not a copy.
         */
        public final int[] scalingLists;
        public final int constraintBits;
        public final int height;
        public final boolean frameMbsOnlyFlag;
        public final int levelIdc;
        public final int numRefFrames;
        public final int profileIdc;
        public final float pixelAspectRatio;
        public final int width;

        public SpsData(int profileIdc, boolean frameMbsOnlyFlag, int levelIdc, int constraintBits, int[] scalingLists, int numRefFrames, int width, int height, float pixelAspectRatio) {
            this.profileIdc = profileIdc;
            this.frameMbsOnlyFlag = frameMbsOnlyFlag;
            this.levelIdc = levelIdc;
            this.constraintBits = constraintBits;
            this.scalingLists = scalingLists;
            this.numRefFrames = numRefFrames;
            this.width = width;
            this.height = height;
            this.pixelAspectRatio = pixelAspectRatio;
        }
    }

    /**
     * Holds the values parseSpsInfo keeps, assigned by constructor position.
     */
    public static final class SpsInfo {
        public final int constraintFlags;
        public final int height;
        public final boolean deltaPicOrderAlwaysZero;
        public final boolean frameMbsOnly;
        public final int levelIdc;
        public final int numRefFrames;
        public final int offsetForRefFrame;
        public final int picOrderCntType;
        public final int profileIdc;
        public final float pixelAspectRatio;
        public final boolean separateColorPlane;
        public final int seqParameterSetId;
        public final int width;

        public SpsInfo(int profileIdc, int constraintFlags, int levelIdc, int seqParameterSetId, int width, int height, float pixelAspectRatio, boolean separateColorPlane, boolean frameMbsOnly, int numRefFrames, int picOrderCntType, int offsetForRefFrame, boolean deltaPicOrderAlwaysZero) {
            this.profileIdc = profileIdc;
            this.constraintFlags = constraintFlags;
            this.levelIdc = levelIdc;
            this.seqParameterSetId = seqParameterSetId;
            this.width = width;
            this.height = height;
            this.pixelAspectRatio = pixelAspectRatio;
            this.separateColorPlane = separateColorPlane;
            this.frameMbsOnly = frameMbsOnly;
            this.numRefFrames = numRefFrames;
            this.picOrderCntType = picOrderCntType;
            this.offsetForRefFrame = offsetForRefFrame;
            this.deltaPicOrderAlwaysZero = deltaPicOrderAlwaysZero;
        }
    }
}
