/*
 * Lets one Runnable class carry five different deferred actions, each of which reads target and
 * argument as its own pair of types. Types 0 to 3 select the event, surface, ad response and ad
 * binding actions, and every other value runs the download progress report.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.hihonor.adsdk.base.api.BaseAd;
import com.hihonor.adsdk.base.bean.BaseAdInfoResp;
import com.hihonor.adsdk.base.load.AdLoader;
import com.hihonor.adsdk.picturetextad.holder.BigPictureAdViewHolder;
import kotlin.jvm.internal.Intrinsics;

/** Runs one of several deferred callbacks, chosen by {@code type}. */
public final class RunnableDispatch implements Runnable {
    public final int type;
    /**
     * The casts in run assume that target and argument match the type; a mismatched pair throws
     * ClassCastException when run.
     */
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        switch (type) {
            case 0:
                {
                    EventListener.EventDispatcher dispatcher = (EventListener.EventDispatcher) this.target;
                    String value = (String) this.argument;
                    EventListener listener = dispatcher.listener;
                    listener.onEvent(value);
                    return;
                }
            case 1:
                {
                    SphericalGLSurfaceView view = (SphericalGLSurfaceView) this.target;
                    SurfaceTexture surfaceTexture = (SurfaceTexture) this.argument;
                    // The old texture and surface are read before the fields are overwritten, so
                    // they can be released after each entry of view.a has received the new
                    // surface; on the first call both are null and nothing is released.
                    SurfaceTexture oldSurfaceTexture = view.g;
                    Surface oldSurface = view.h;
                    Surface surface = new Surface(surfaceTexture);
                    view.g = surfaceTexture;
                    view.h = surface;
                    for (SphericalGLSurfaceView.b listener : view.a) {
                        listener.v(surface);
                    }
                    if (oldSurfaceTexture != null) {
                        oldSurfaceTexture.release();
                    }
                    if (oldSurface != null) {
                        oldSurface.release();
                    }
                    return;
                }
            case 2:
                AdLoader.Listener.onResponse((AdLoader.Listener) this.target, (BaseAdInfoResp) this.argument);
                return;
            case 3:
                BigPictureAdViewHolder.bindAd((BigPictureAdViewHolder) this.target, (BaseAd) this.argument);
                return;
            // Reached for every type other than 0 to 3; a null source or chunk throws before the
            // progress call.
            default:
                {
                    DownloadSource downloadSource = (DownloadSource) this.target;
                    DownloadChunk downloadChunk = (DownloadChunk) this.argument;
                    Intrinsics.checkNotNullParameter(downloadSource, "this$0");
                    Intrinsics.checkNotNullParameter(downloadChunk, "this$1");
                    // Reports the chunk's bytes read against the source's full content length,
                    // under the source key.
                    downloadSource.progressListener.onProgress(downloadSource.key, downloadChunk.bytesRead, downloadSource.contentLength());
                    return;
                }
        }
    }

    /**
     * The argument order differs from the field order: type comes last.
     */
    public RunnableDispatch(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }
}
