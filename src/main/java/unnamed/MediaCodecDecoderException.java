package unnamed;

import android.media.MediaCodec;
import com.google.android.exoplayer2.decoder.DecoderException;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.util.Util;

public class MediaCodecDecoderException extends DecoderException {

  /** Diagnostic information of the {@link MediaCodec.CodecException} that caused the failure, if any. */
  public final String diagnosticInfo;

  /**
   * A null mediaSourceInfo gives the message "Decoder failed: null".
   */
  public MediaCodecDecoderException(
      Throwable cause, MediaCodecInfo mediaSourceInfo) {
    super("Decoder failed: " + (mediaSourceInfo == null ? null : mediaSourceInfo.name), cause);
    // Kept only for a CodecException cause when Util.SDK_INT is at least 21; otherwise null.
    diagnosticInfo =
        Util.SDK_INT >= 21 && cause instanceof MediaCodec.CodecException
            ? ((MediaCodec.CodecException) cause).getDiagnosticInfo()
            : null;
  }
}
