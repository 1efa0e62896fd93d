/*
 * Forwards SurfaceTexture frame-available callbacks to a Handler: onFrameAvailable posts this
 * object as a Runnable, and run then calls updateTexImage on the handler's thread, where the GL
 * context must be current for that call. The EGL handles and surfaceTexture are public fields that
 * this class never assigns, so callers fill them in.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Handler;

public final class FrameRenderer implements SurfaceTexture.OnFrameAvailableListener, Runnable {
    public static final int[] EGL_CONFIG_ATTRIBS = {12352, 4, 12324, 8, 12323, 8, 12322, 8, 12321, 8, 12325, 0, 12327, 12344, 12339, 4, 12344};
    public EGLDisplay display;
    public final Handler handler;
    public EGLContext context;
    public EGLSurface surface;
    public SurfaceTexture surfaceTexture;
    public final int[] textureBuffer;

    public FrameRenderer(Handler handler) {
        this.handler = handler;
        this.textureBuffer = new int[1];
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Posting instead of updating here moves updateTexImage onto the handler's thread, because
        // the callback itself may arrive on another thread.
        handler.post(this);
    }

    @Override
    public final void run() {
        // The field is read once into a local, so the null check and the call act on the same
        // object even if the field is reassigned in between.
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        if (surfaceTexture != null) {
            try {
                // A RuntimeException is swallowed, so a failed update drops only that frame and
                // does not propagate out of the posted Runnable.
                surfaceTexture.updateTexImage();
            } catch (RuntimeException ignored) {
            }
        }
    }

    public static final class RenderException extends RuntimeException {
        public RenderException(String str) {
            super(str);
        }
    }
}
