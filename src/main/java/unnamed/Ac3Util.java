/*
 * Reads the header of one AC-3 or E-AC-3 sync frame from a bit reader and reports its MIME type,
 * channel count, sample rate, frame size in bytes and samples per frame. parseSyncFrame peeks at
 * the bitstream id, rewinds, then takes one of two paths. The E-AC-3 path walks the bit stream
 * info field by field, skipping what it does not keep, to reach the final flags that pick the MIME
 * type. The AC-3 path reads a few fields and gets its frame size from getAc3FrameSize. The static
 * tables are shared lookups indexed by raw header codes.
 */
package unnamed;

public final class Ac3Util {
    public static final int[]  BITRATES_KBPS;
    public static final int[]  CHANNEL_COUNTS;
    /**
     * Per-bitrate-index sizes at 44.1 kHz in units of two bytes, aligned with BITRATES_KBPS.
     */
    public static final int[] FRAME_SIZES_44100;
    public static final int[] HALF_SAMPLE_RATES;

    /**
     * Indexed by the 2-bit block count code of an E-AC-3 header; the AC-3 path always uses 6
     * blocks (1536 samples).
     */
    public static final int[] NUM_BLOCKS_PER_SYNCFRAME;
    public static final int[] SAMPLE_RATES;

    static
    {
        NUM_BLOCKS_PER_SYNCFRAME = new int[] { 1,2,3,6 };
        SAMPLE_RATES = new int[] { 48000,44100,32000 };
        HALF_SAMPLE_RATES = new int[] { 24000,22050,16000 };
        // Indexed by the 3-bit audio coding mode; the low-frequency-effects bit is added to the
        // looked-up count.
        CHANNEL_COUNTS = new int[] { 2,1,2,3,3,4,4,5 };
        BITRATES_KBPS = new int[] { 32,40,48,56,64,80,96,112,128,160,192,224,256,320,384,448,512,576,640 };
        FRAME_SIZES_44100 = new int[] { 69,87,104,121,139,174,208,243,278,348,417,487,557,696,835,975,1114,1253,1393 };
    }

    /**
     * Returns the AC-3 frame size in bytes for sample rate code n and 6-bit frame size code n2, or
     * -1 when n is outside 0..2, n2 is negative or n2/2 passes the table end. Each pair of codes
     * shares one bitrate at index n2/2; at 48 kHz the size is 4 bytes per kbps and at 32 kHz 6.
     * Example: n=0, n2=8 gives index 4 and 4 * 64 = 256 bytes.
     */
    public static int getAc3FrameSize(final int n, final int n2) {
        final int n3 = n2 / 2;
        final int n4 = -1;
        if (n >= 0) {
            int[] sample_RATES = Ac3Util.SAMPLE_RATES;
            if (n < sample_RATES.length && n2 >= 0) {
                final int[] frame_SIZES_44100 = Ac3Util.FRAME_SIZES_44100;
                if (n3 < frame_SIZES_44100.length) {
                    int n5 = -1;
                    final int n6 = sample_RATES[n];
                    if (n6 != 44100) {
                        final int n7 = Ac3Util.BITRATES_KBPS[n3];
                        if (n6 == 32000) {
                            n5 = 6;
                        } else {
                            n5 = 4;
                        }
                        return n5 * n7;
                    }
                    // At 44.1 kHz the size comes from the table, and an odd n2 adds one two-byte
                    // unit: n2=9 gives index 4 and (139 + 1) * 2 = 280 bytes.
                    return (frame_SIZES_44100[n3] + n2 % 2) * 2;
                }
                return n4;
            }
        }
        return n4;
    }

    /**
     * Expects the reader at the start of a sync frame and leaves it past the last field read, by a
     * path-dependent amount. Unknown codes are not rejected: an AC-3 rate code of 3 gives a null
     * MIME type, sample rate -1 and frame size -1, and an E-AC-3 half-rate code of 3 gives sample
     * rate -1.
     */
    public static SyncFrameInfo parseSyncFrame(final BitReader2 data) {
        final int bitPosition = data.getBitPosition();
        data.skipBits(40);
        // a bitstream id above 10 marks an E-AC-3 frame
        final boolean b = data.readBits(5) > 10;
        // Restoring the position lets both paths parse from the sync word after the peek at bit
        // 40.
        data.setBitPosition(bitPosition);
        // Stays -1 on the AC-3 path and for E-AC-3 stream type code 3, which then skips every
        // stream-type-specific branch below.
        int streamType = -1;
        int channelCount;
        String s;
        int sampleCount;
        int frameSize;
        int sampleRate;
        if (b) {
            // Skips the 16-bit sync word to reach the 2-bit stream type.
            data.skipBits(16);
            final int bits = data.readBits(2);
            if (bits != 0) {
                if (bits != 1) {
                    if (bits == 2) {
                        streamType = 2;
                    }
                }
                else {
                    streamType = 1;
                }
            }
            else {
                streamType = 0;
            }
            data.skipBits(3);
            // After the 3-bit substream id, the 11-bit size counts two-byte words minus one, so a
            // field of 511 gives 1024 bytes.
            frameSize = (data.readBits(11) + 1) * 2;
            final int sampleRateCode = data.readBits(2);
            int audioBlocks;
            int numBlocksCode;
            // Rate code 3 means a reduced rate: the next two bits pick a half rate instead of a
            // block count, and the frame is fixed at 6 blocks.
            if (sampleRateCode == 3) {
                final int halfSampleRateCode = data.readBits(2);
                sampleRate = halfSampleRateCode < Ac3Util.HALF_SAMPLE_RATES.length ? Ac3Util.HALF_SAMPLE_RATES[halfSampleRateCode] : -1;
                audioBlocks = 6;
                numBlocksCode = 3;
            }
            else {
                numBlocksCode = data.readBits(2);
                audioBlocks = Ac3Util.NUM_BLOCKS_PER_SYNCFRAME[numBlocksCode];
                sampleRate = Ac3Util.SAMPLE_RATES[sampleRateCode];
            }
            // Each audio block carries 256 samples, so 6 blocks give 1536.
            sampleCount = audioBlocks * 256;
            final int acmod = data.readBits(3);
            final int lfeon = data.readBoolean() ? 1 : 0;
            channelCount = Ac3Util.CHANNEL_COUNTS[acmod] + lfeon;
            // Skips the 5-bit bitstream id and 5-bit dialogue normalization; the flag after them
            // gates an 8-bit compression gain.
            data.skipBits(10);
            if (data.readBoolean()) {
                data.skipBits(8);
            }
            // Mode 0 is dual mono, which repeats dialogue normalization and compression fields for
            // the second channel.
            if (acmod == 0) {
                data.skipBits(5);
                if (data.readBoolean()) {
                    data.skipBits(8);
                }
            }
            // Dependent streams (type 1) may carry a 16-bit channel map.
            if (streamType == 1 && data.readBoolean()) {
                data.skipBits(16);
            }
            // Mixing metadata: every field is skipped, optional ones only when their flag is set,
            // so the reader stays aligned with the stream.
            if (data.readBoolean()) {
                if (acmod > 2) {
                    data.skipBits(2);
                }
                if ((acmod & 0x1) != 0x0 && acmod > 2) {
                    data.skipBits(6);
                }
                if ((acmod & 0x4) != 0x0) {
                    data.skipBits(6);
                }
                if (lfeon != 0 && data.readBoolean()) {
                    data.skipBits(5);
                }
                if (streamType == 0) {
                    if (data.readBoolean()) {
                        data.skipBits(6);
                    }
                    if (acmod == 0 && data.readBoolean()) {
                        data.skipBits(6);
                    }
                    if (data.readBoolean()) {
                        data.skipBits(6);
                    }
                    // The mix data type sets how much follows; type 3 reads a 5-bit length, its
                    // own optional fields, then skips (length + 2) bytes, so a length of 3 skips
                    // 40 bits before byte alignment.
                    final int mixDataType = data.readBits(2);
                    if (mixDataType == 1) {
                        data.skipBits(5);
                    }
                    else if (mixDataType == 2) {
                        data.skipBits(12);
                    }
                    else if (mixDataType == 3) {
                        final int mixDataLength = data.readBits(5);
                        if (data.readBoolean()) {
                            data.skipBits(5);
                            if (data.readBoolean()) {
                                data.skipBits(4);
                            }
                            if (data.readBoolean()) {
                                data.skipBits(4);
                            }
                            if (data.readBoolean()) {
                                data.skipBits(4);
                            }
                            if (data.readBoolean()) {
                                data.skipBits(4);
                            }
                            if (data.readBoolean()) {
                                data.skipBits(4);
                            }
                            if (data.readBoolean()) {
                                data.skipBits(4);
                            }
                            if (data.readBoolean()) {
                                data.skipBits(4);
                            }
                            if (data.readBoolean()) {
                                if (data.readBoolean()) {
                                    data.skipBits(4);
                                }
                                if (data.readBoolean()) {
                                    data.skipBits(4);
                                }
                            }
                        }
                        if (data.readBoolean()) {
                            data.skipBits(5);
                            if (data.readBoolean()) {
                                data.skipBits(7);
                                if (data.readBoolean()) {
                                    data.skipBits(8);
                                }
                            }
                        }
                        data.skipBits((mixDataLength + 2) * 8);
                        data.alignToByte();
                    }
                    if (acmod < 2) {
                        if (data.readBoolean()) {
                            data.skipBits(14);
                        }
                        if (acmod == 0 && data.readBoolean()) {
                            data.skipBits(14);
                        }
                    }
                    // With one block (code 0) a single 5-bit field follows; otherwise each block
                    // has its own flag.
                    if (data.readBoolean()) {
                        if (numBlocksCode == 0) {
                            data.skipBits(5);
                        }
                        else {
                            for (int block = 0; block < audioBlocks; block++) {
                                if (data.readBoolean()) {
                                    data.skipBits(5);
                                }
                            }
                        }
                    }
                }
            }
            // Informational metadata, likewise skipped field by field.
            if (data.readBoolean()) {
                data.skipBits(5);
                if (acmod == 2) {
                    data.skipBits(4);
                }
                if (acmod >= 6) {
                    data.skipBits(2);
                }
                if (data.readBoolean()) {
                    data.skipBits(8);
                }
                if (acmod == 0 && data.readBoolean()) {
                    data.skipBits(8);
                }
                // Only at the three full sample rates does one extra bit follow.
                if (sampleRateCode < 3) {
                    data.advanceBit();
                }
            }
            // Independent streams with fewer than 6 blocks carry one more bit.
            if (streamType == 0 && numBlocksCode != 3) {
                data.advanceBit();
            }
            // The || short-circuits, so with 6 blocks the 6-bit field is skipped without reading a
            // flag.
            if (streamType == 2 && (numBlocksCode == 3 || data.readBoolean())) {
                data.skipBits(6);
            }
            // The reads stop at the first mismatch; a clear flag or any value other than 1 and 1
            // falls back to plain E-AC-3.
            s = data.readBoolean() && data.readBits(6) == 1 && data.readBits(8) == 1 ? "audio/eac3-joc" : "audio/eac3";
        }
        else {
            // Skips the 16-bit sync word and 16-bit CRC to reach the 2-bit sample rate code.
            data.skipBits(32);
            final int fscod = data.readBits(2);
            s = fscod == 3 ? null : "audio/ac3";
            frameSize = getAc3FrameSize(fscod, data.readBits(6));
            // Skips bitstream id and mode (8 bits) to reach the audio coding mode.
            data.skipBits(8);
            final int acmod = data.readBits(3);
            // These optional 2-bit fields must be skipped to land on the low-frequency-effects
            // bit: one for odd modes other than 1, one when bit 2 is set, and one for stereo mode
            // 2.
            if ((acmod & 0x1) != 0x0 && acmod != 1) {
                data.skipBits(2);
            }
            if ((acmod & 0x4) != 0x0) {
                data.skipBits(2);
            }
            if (acmod == 2) {
                data.skipBits(2);
            }
            final int[] sample_RATES = Ac3Util.SAMPLE_RATES;
            sampleRate = fscod < 3 ? sample_RATES[fscod] : streamType;
            final int lfeon = data.readBoolean() ? 1 : 0;
            channelCount = Ac3Util.CHANNEL_COUNTS[acmod] + lfeon;
            sampleCount = 1536;
        }
        return new SyncFrameInfo(s, channelCount, sampleRate, frameSize, sampleCount);
    }

    /**
     * Result of parseSyncFrame; -1 or null marks a code the parser could not map.
     */
    public static final class SyncFrameInfo {
        public final int channelCount;
        public final int frameSize;
        public final String mimeType;
        public final int sampleCount;
        public final int sampleRate;

        public SyncFrameInfo(final String mimeType, final int channelCount, final int sampleRate, final int frameSize, final int sampleCount) {
            this.mimeType = mimeType;
            this.channelCount = channelCount;
            this.sampleRate = sampleRate;
            this.frameSize = frameSize;
            this.sampleCount = sampleCount;
        }
    }
}
