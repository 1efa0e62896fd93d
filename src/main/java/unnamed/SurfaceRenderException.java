/*
 * An ExoPlayer MediaCodecDecoderException carrying a cause and the decoder's MediaCodecInfo; the
 * Surface may be null, and nothing from it is stored.
 */
package unnamed;

import android.view.Surface;

import com.google.android.exoplayer2.mediacodec.MediaCodecDecoderException;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;

public final class SurfaceRenderException extends MediaCodecDecoderException {
    public SurfaceRenderException(Throwable th, MediaCodecInfo mediaSourceInfo, Surface surface) {
        super(th, mediaSourceInfo);
        System.identityHashCode(surface);
        if (surface != null) {
            surface.isValid();
        }
    }
}
