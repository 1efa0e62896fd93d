package unnamed;

import android.media.MediaCodec;

public class MediaCodecDecoderException extends o01 {

  /** Diagnostic information of the {@link MediaCodec.CodecException} that caused the failure, if any. */
  public final String diagnosticInfo;

  /**
   * A null mediaSourceInfo gives the message "Decoder failed: null".
   */
  public MediaCodecDecoderException(
      Throwable cause, ba4 mediaSourceInfo) {
    super("Decoder failed: " + (mediaSourceInfo == null ? null : mediaSourceInfo.a), cause);
    // Kept only for a CodecException cause when ev7.a is at least 21; otherwise null.
    diagnosticInfo =
        ev7.a >= 21 && cause instanceof MediaCodec.CodecException
            ? ((MediaCodec.CodecException) cause).getDiagnosticInfo()
            : null;
  }
}
