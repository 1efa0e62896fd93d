/*
 * Validates UTF-8 incrementally: updateUtf8State checks bArr from i2 up to i3, starting from the
 * state left by the previous chunk. It returns 0 when the chunk ends on a character boundary and
 * -1 for malformed input. Otherwise it returns a nonzero state packing the bytes of a character
 * cut off at the end.
 */
package unnamed;

public final class Utf8Processor extends Utf8Base {
    @Override
    public final int updateUtf8State(int i, byte[] bArr, int i2, int i3) {
        // A nonzero state holds the pending lead byte in its low eight bits, with later bytes
        // XORed in above it. (byte) ~(i >> 8) comes out 0 when no second byte was stored. Example:
        // state -61 (lead 0xC3) followed by byte 0xA9 (-87) passes both checks, and validation
        // continues after that byte.
        if (i != 0) {
            if (i2 >= i3) {
                return i;
            }
            byte b = (byte) i;
            // Signed comparisons stand in for byte ranges. Below -32 is a two-byte lead, which
            // must be at least -62 (0xC2). A continuation byte must be at most -65 (0xBF).
            if (b < -32) {
                if (b < -62) {
                    return -1;
                }
                int i6 = i2 + 1;
                if (bArr[i2] > -65) {
                    return -1;
                }
                i2 = i6;
            } else if (b < -16) {
                int i7 = i >> 8;
                byte b2 = (byte) (~i7);
                int i5;
                if (b2 == 0) {
                    i5 = i2 + 1;
                    b2 = bArr[i2];
                    if (i5 >= i3) {
                        return (b > -12 || b2 > -65) ? -1 : b ^ (b2 << 8);
                    }
                } else {
                    i5 = i2;
                }
                // For three-byte sequences, the second byte after lead -32 (0xE0) must be at least
                // -96 (0xA0). After lead -19 (0xED), it must be below -96.
                if (b2 > -65 || ((b == -32 && b2 < -96) || (b == -19 && b2 >= -96))) {
                    return -1;
                }
                i2 = i5 + 1;
                if (bArr[i5] > -65) {
                    return -1;
                }
            } else {
                int i8 = i >> 8;
                byte b4 = (byte) (~i8);
                int i4;
                int i9;
                if (b4 == 0) {
                    i9 = i2 + 1;
                    b4 = bArr[i2];
                    if (i9 >= i3) {
                        return (b > -12 || b4 > -65) ? -1 : b ^ (b4 << 8);
                    }
                    i4 = 0;
                } else {
                    i4 = i8 >> 8;
                    i9 = i2;
                }
                if (i4 == 0) {
                    int i10 = i9 + 1;
                    byte b5 = bArr[i9];
                    if (i10 >= i3) {
                        return (b > -12 || b4 > -65 || b5 > -65) ? -1 : (b4 << 8) ^ b ^ (b5 << 16);
                    }
                    i4 = b5;
                    i9 = i10;
                }
                if (b4 > -65) {
                    return -1;
                }
                // For four-byte leads, this shift check rejects disallowed pairs of lead byte and
                // second byte in one step.
                if (((b << 28) + (b4 + 112)) >> 30 != 0 || i4 > -65) {
                    return -1;
                }
                i2 = i9 + 1;
                if (bArr[i9] > -65) {
                    return -1;
                }
            }
        }
        // Fast path that skips ASCII bytes, which are non-negative.
        while (i2 < i3 && bArr[i2] >= 0) {
            i2++;
        }
        if (i2 < i3) {
            while (i2 < i3) {
                int i11 = i2 + 1;
                byte b6 = bArr[i2];
                if (b6 >= 0) {
                    i2 = i11;
                } else if (b6 < -32) {
                    // A two-byte lead as the last byte ends the chunk, and the lead itself is
                    // returned as the state.
                    if (i11 >= i3) {
                        return b6;
                    }
                    if (b6 < -62 || bArr[i11] > -65) {
                        return -1;
                    }
                    i2 = i11 + 1;
                } else if (b6 < -16) {
                    if (i11 < i3 - 1) {
                        int i12 = i11 + 1;
                        byte b7 = bArr[i11];
                        if (b7 > -65 || ((b6 == -32 && b7 < -96) || (b6 == -19 && b7 >= -96))) {
                            return -1;
                        }
                        i2 = i12 + 1;
                        if (bArr[i12] > -65) {
                            return -1;
                        }
                    } else {
                        // A three-byte character cut off by the end of the chunk is handed to
                        // Utf8Validator.validateTail, as is a four-byte one below.
                        return Utf8Validator.validateTail(bArr, i11, i3);
                    }
                } else if (i11 < i3 - 2) {
                    int i13 = i11 + 1;
                    byte b8 = bArr[i11];
                    if (b8 > -65 || (((b6 << 28) + (b8 + 112)) >> 30) != 0 || bArr[i13] > -65) {
                        return -1;
                    }
                    int i14 = i13 + 1;
                    i2 = i14 + 1;
                    if (bArr[i14] > -65) {
                        return -1;
                    }
                } else {
                    return Utf8Validator.validateTail(bArr, i11, i3);
                }
            }
        }
        return 0;
    }
}
