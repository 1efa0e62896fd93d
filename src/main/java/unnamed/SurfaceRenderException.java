package unnamed;

import android.view.Surface;

public final class SurfaceRenderException extends MediaCodecDecoderException {
    public SurfaceRenderException(Throwable th, MediaSourceInfo mediaSourceInfo, Surface surface) {
        super(th, mediaSourceInfo);
        System.identityHashCode(surface);
        if (surface != null) {
            surface.isValid();
        }
    }
}
