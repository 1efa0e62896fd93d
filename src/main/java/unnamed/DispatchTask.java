/*
 * Runnable whose kind, fixed at construction, picks one of two actions, each casting target and
 * payload to its own types.
 */
package unnamed;

import android.net.Uri;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object target;

    public DispatchTask(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void run() {
        // Kind 0 expects a UriLoader.Callback and a Uri; any other kind expects an hy7.a and an
        // iy7, and a mismatched pair fails with ClassCastException.
        switch (kind) {
            case 0:
                UriLoader.Callback callback = (UriLoader.Callback) target;
                Uri uri = (Uri) payload;
                // pending is cleared before handleUri, so the callback is no longer marked pending
                // while it handles the Uri.
                callback.pending = false;
                callback.handleUri(uri);
                return;
            default:
                hy7.a dispatcher = (hy7.a) target;
                iy7 videoSize = (iy7) payload;
                // The size goes to the listener held in the target's b field.
                hy7 listener = dispatcher.b;
                int staticValue = ev7.a;
                listener.onVideoSizeChanged(videoSize);
                return;
        }
    }
}
