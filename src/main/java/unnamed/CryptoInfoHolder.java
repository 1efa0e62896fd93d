/*
 * Holds a platform MediaCodec.CryptoInfo together with loose copies of its settings: key, iv,
 * mode, subsample arrays and block counts. On API 24 and later, a nested PatternHolder shares that
 * same CryptoInfo and owns a reusable Pattern. Callers set pattern blocks through PatternHolder,
 * which writes into the shared CryptoInfo.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;

import android.media.MediaCodec;
import com.google.android.exoplayer2.decoder.CryptoInfo;

public final class CryptoInfoHolder {

  public final PatternHolder patternHolder;

  public final MediaCodec.CryptoInfo cryptoInfo;

  public byte[] key;

  public byte[] iv;

  public int mode;

  public int[] numBytesOfClearData;

  public int[] numBytesOfEncryptedData;

  public int numSubSamples;

  public int clearBlocks;

  public int encryptedBlocks;

  public CryptoInfoHolder() {
    cryptoInfo = new MediaCodec.CryptoInfo();
    // Left null below API 24, so callers must check for null before using setPatternBlocks.
    patternHolder = Util.SDK_INT >= 24 ? new PatternHolder(cryptoInfo) : null;
  }

  public static final class PatternHolder {
    public final MediaCodec.CryptoInfo cryptoInfo;

    public final MediaCodec.CryptoInfo.Pattern pattern;

    public PatternHolder(MediaCodec.CryptoInfo cryptoInfo) {
      this.cryptoInfo = cryptoInfo;
      // The pattern starts with zero encrypted and zero skipped blocks until setPatternBlocks
      // changes it.
      this.pattern = new MediaCodec.CryptoInfo.Pattern(/* blocksToEncrypt= */ 0, /* blocksToSkip= */
      0);
    }

    /**
     * Fills the one Pattern object in place, then applies it to the shared CryptoInfo, so no new
     * Pattern is created on each call; the encrypted count comes first, then the clear count, as
     * in Pattern.set.
     */
    public static void setPatternBlocks(PatternHolder holder, int encryptedBlocksCount, int clearBlocksCount) {
      holder.pattern.set(encryptedBlocksCount, clearBlocksCount);
      holder.cryptoInfo.setPattern(holder.pattern);
    }
  }

}
