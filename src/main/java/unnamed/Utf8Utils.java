/*
 * UTF-8 helpers that count the encoded length of a char sequence, encode it into a slice of a byte
 * array, pack an unfinished multi-byte sequence into an int state, and validate a byte range
 * through the shared processor. Counting and encoding both take an ASCII fast path first, and both
 * throw MalformedUtf8Exception for a surrogate with no partner.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;

public final class Utf8Utils {
    public static final Utf8Processor PROCESSOR;

    static {
        if (PlatformSupport.enabled && PlatformSupport.supported) {
            int level = Util.level;
        }
        PROCESSOR = new Utf8Processor();
    }

    // Number of bytes the sequence takes when encoded as UTF-8.
    public static int encodedLength(CharSequence sequence) {
        int i = 0;
        // Each char costs at least one byte, so the count starts at the char count and only extra
        // bytes are added.
        int cendedLength = sequence.length();

        int index;
        for(index = 0; index < cendedLength && sequence.charAt(index) < 128; ++index) {
        }

        int cendedLength1 = cendedLength;

        while(index < cendedLength) {
            char c = sequence.charAt(index);
            if (c < 2048) {
                // (127 - c) >>> 31 is 1 for c of 128 and up and 0 below, so 'é' (233) adds one
                // extra byte, two in all.
                cendedLength1 += 127 - c >>> 31;
                ++index;
            } else {
                int len = sequence.length();

                // From the first char at or above 2048 this loop runs to the end: such chars add 2
                // extra bytes, three in all, and a valid surrogate pair adds 2 on its high half
                // and skips the low half, four bytes for two chars.
                for (; index < len; ++index) {
                    char charB = sequence.charAt(index);
                    if (charB < 2048) {
                        i += 127 - charB >>> 31;
                    } else {
                        i += 2;
                        if (charB >= '\ud800' && charB <= '\udfff') {
                            int cp = Character.codePointAt(sequence, index);
                            if (cp < 65536) {
                                // A lone surrogate is its own code point, below 65536, and cannot
                                // be encoded.
                                throw new MalformedUtf8Exception(index, len);
                            }

                            ++index;
                        }
                    }
                }

                cendedLength1 += i;
                break;
            }
        }

        // The int sum wrapped around.
        if (cendedLength1 < cendedLength) {
            StringBuilder va = StringBuilders.create("UTF-8 length does not fit in int: ");
            // The total is at most three bytes per char, so it wraps at most once, and adding 2^32
            // recovers the true count for the message.
            va.append(cendedLength1 + 4294967296L);
            String msgFmt = va.toString();
            throw new IllegalArgumentException(msgFmt);
        }

        return cendedLength1;
    }

    // Packs the bytes of an unfinished sequence, starting one byte before startIndex, into a state value; -1 if malformed.
    public static int partialIsValidUtf8(byte[] bytes, int startIndex, int endIndex) {
        // Bytes left after the lead byte at startIndex - 1; only 0, 1 or 2 are handled, and
        // anything else, negative included, is an AssertionError.
        int total = endIndex - startIndex;
        int matchedB = bytes[startIndex - 1];
        switch(total) {
            case 0:
                // Read signed, only lead bytes up to -12 (244 unsigned) pass; ASCII bytes are
                // positive and fail too.
                if (matchedB > -12) {
                    return -1;
                }

                return matchedB;
            case 1:
                endIndex = bytes[startIndex];
                // Signed values up to -65 are the continuation bytes 128 to 191; the state keeps
                // the lead in the low byte and XORs each following byte in eight bits higher.
                if (matchedB <= -12 && endIndex <= -65) {
                    return matchedB ^ endIndex << 8;
                }

                return -1;
            case 2:
                endIndex = bytes[startIndex];
                int middleB = bytes[startIndex + 1];
                if (matchedB <= -12 && endIndex <= -65 && middleB <= -65) {
                    return matchedB ^ endIndex << 8 ^ middleB << 16;
                }

                return -1;
            default:
                throw new AssertionError();
        }
    }

    // Writes the sequence as UTF-8 into out[off, off + len) and returns the position after the last byte written.
    public static int encodeUtf8(CharSequence in, byte[] out, int off, int len) {
        int inLen = in.length();
        int index = 0;

        while(index < inLen && index + off < off + len) {
            char c = in.charAt(index);
            if (c >= 128) {
                break;
            }

            out[index + off] = (byte)c;
            ++index;
        }

        if (index == inLen) {
            return off + inLen;
        } else {
            int j = off + index;

            for (; index < inLen; ++index) {
                char c = in.charAt(index);
                if (c < 128 && j < off + len) {
                    out[j++] = (byte)c;
                } else if (c < 2048 && j <= off + len - 2) {
                    out[j++] = (byte)(960 | c >>> 6);
                    out[j++] = (byte)(128 | c & 63);
                } else if ((c < '\ud800' || c > '\udfff') && j <= off + len - 3) {
                    out[j++] = (byte)(480 | c >>> 12);
                    out[j++] = (byte)(128 | c >>> 6 & 63);
                    out[j++] = (byte)(128 | c & 63);
                } else {
                    if (j <= off + len - 4) {
                        int next = index + 1;
                        if (next != in.length()) {
                            char low = in.charAt(next);
                            if (Character.isSurrogatePair(c, low)) {
                                int code = Character.toCodePoint(c, low);
                                out[j++] = (byte)(240 | code >>> 18);
                                out[j++] = (byte)(128 | code >>> 12 & 63);
                                out[j++] = (byte)(128 | code >>> 6 & 63);
                                out[j++] = (byte)(128 | code & 63);
                                index = next;
                                continue;
                            }

                            index = next;
                        }

                        throw new MalformedUtf8Exception(--index, inLen);
                    }

                    // Out of room: a bad surrogate still reports as malformed and anything else as
                    // overflow, so "é" with len 1 has no room for its two bytes and throws
                    // ArrayIndexOutOfBoundsException.
                    if (c >= '\ud800' && c <= '\udfff') {
                        int next = index + 1;
                        if (next == in.length() || !Character.isSurrogatePair(c, in.charAt(next))) {
                            throw new MalformedUtf8Exception(index, inLen);
                        }
                    }

                    throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + j);
                }
            }

            return j;
        }
    }

    public static boolean isValidUtf8(byte[] input, int index, int limit) {
        // Runs the shared processor from state 0 across input[index, limit) and accepts only a
        // final state of 0.
        return PROCESSOR.updateUtf8State(0, input, index, limit) == 0;
    }
}
