/*
 * Glide model loader that turns media store video URIs into thumbnail fetches for small requests
 * only. handles accepts a media store URI whose path segments include "video". buildLoadData
 * returns null, handing the request to other loaders, for large or original-size requests and
 * whenever a specific video frame is asked for. The nested factory builds one loader from the
 * context it was given.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

public final class VideoThumbnailLoader implements ModelLoader {
    public final Context context;

    /**
     * Factory that returns a new loader on every create call; clear has nothing to release.
     */
    public static final class LoaderFactory implements Mapper<Uri, InputStream> {
        public final Context context;

        public LoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public final ModelLoader<Uri, InputStream> create(MultiModelLoaderFactory loaderOptions) {
            return new VideoThumbnailLoader(this.context);
        }

        @Override
        public final void clear() {
        }
    }

    public VideoThumbnailLoader(Context context) {
        // The application context is kept, so the loader holds no reference to a shorter-lived
        // context such as an Activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int i, int i2, Options options) {
        Uri uri2 = (Uri) model;
        // Integer.MIN_VALUE is Glide's original-size marker, so such requests are refused; so is
        // anything wider than 512 or taller than 384. Example: 256x256 passes, 1024x768 returns
        // null.
        if (!(i != Integer.MIN_VALUE && i2 != Integer.MIN_VALUE && i <= 512 && i2 <= 384)) {
            return null;
        }
        Long l = (Long) options.get(VideoDecoder.TARGET_FRAME);
        // The frame option must be present and equal -1, so a request for a specific frame time
        // returns null.
        if (l == null || l.longValue() != -1) {
            return null;
        }
        // The URI alone is the cache key, so the same URI requested at two accepted sizes shares
        // one key.
        return new ModelLoader.LoadData<>(new ObjectKey(uri2), ThumbFetcher.buildVideoFetcher(this.context, uri2));
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri2 = (Uri) model;
        // Both conditions are required; a media store image URI fails the "video" segment test.
        return MediaStoreUtil.isMediaStoreUri(uri2) && uri2.getPathSegments().contains("video");
    }
}
