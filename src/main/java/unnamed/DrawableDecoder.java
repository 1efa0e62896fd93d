/*
 * Glide decoder that accepts any source and wraps a Drawable in a DrawableResource, ignoring the
 * requested size and options.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.io.IOException;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

public final class DrawableDecoder implements ResourceDecoder {
    @Override
    public final Resource decode(Object source, int outWidth, int outHeight, Options options) throws IOException {
        Drawable drawable = (Drawable) source;
        // A null source gives null rather than a resource.
        return drawable != null ? new DrawableResource(drawable) : null;
    }

    @Override
    public final boolean handles(Object source, Options options) throws IOException {
        return true;
    }
}
