/*
 * Sink for one media track: it receives format data, sample bytes pulled from a DataReader and
 * per-sample timing and flags, with optional encryption details. CryptoInfo is an immutable value
 * holder whose equality and hash cover all four fields, comparing the key by content.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;
import java.util.Arrays;

public interface SampleTrackOutput {

    void setFormat(ParsableByteArray data, int length);

    void outputSample(long time, int flags, int size, int offset, CryptoInfo cryptoInfo);

    /**
     * Pulls up to length bytes from input; allowEndOfInput tells the implementation whether
     * running out of input is acceptable.
     */
    int readSampleData(DataReader input, int length, boolean allowEndOfInput) throws IOException;

    void appendFormat(ParsableByteArray data, int length);

    void setSeekMap(Format seekMap);

    /**
     * Fields are final, but the key array is stored as passed, so later changes to that array show
     * through.
     */
    public final class CryptoInfo {
        public final int mode;
        public final byte[] key;
        public final int encryptedBlocks;
        public final int clearBlocks;

        public CryptoInfo(int mode, byte[] key, int encryptedBlocks, int clearBlocks) {
            this.mode = mode;
            this.key = key;
            this.encryptedBlocks = encryptedBlocks;
            this.clearBlocks = clearBlocks;
        }

        @Override
        public final boolean equals(Object obj) {
            boolean z = true;
            if (this == obj) {
                return true;
            }
            // Requires the exact same class, not just any object that happens to share the fields.
            if (obj == null || CryptoInfo.class != obj.getClass()) {
                return false;
            }
            CryptoInfo cryptoInfo = (CryptoInfo) obj;
            // Arrays.equals compares key bytes by content, and two null keys count as equal.
            if (this.mode != cryptoInfo.mode || this.encryptedBlocks != cryptoInfo.encryptedBlocks || this.clearBlocks != cryptoInfo.clearBlocks || !Arrays.equals(this.key, cryptoInfo.key)) {
                z = false;
            }
            return z;
        }

        @Override
        public final int hashCode() {
            // Uses the same four fields as equals. For example, a null key (hash 0) with mode 1, 2
            // encrypted and 3 clear blocks gives ((0 + 31) * 31 + 2) * 31 + 3 = 29856.
            return ((Arrays.hashCode(this.key) + this.mode * 31) * 31 + this.encryptedBlocks) * 31 + this.clearBlocks;
        }
    }
}
