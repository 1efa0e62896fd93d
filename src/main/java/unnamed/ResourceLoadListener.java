/*
 * Callback for a Glide load: one method reports a failure with its GlideException, the other
 * reports the loaded resource and its DataSource, and both return a boolean.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

public interface ResourceLoadListener<R> {
    boolean onLoadFailed(GlideException loadError, Object obj, Target<R> imageTarget, boolean z);

    boolean onResourceReady(R r, Object obj, Target<R> imageTarget, DataSource dataSource2, boolean z);
}
