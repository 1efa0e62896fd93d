package unnamed;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * Loads http and https {@link Uri}s by handing them, as {@link fq2} models, to a wrapped loader.
 *
 * @param <Data> The type of data that can be fetched for loaded http uris.
 */
public final class HttpUriLoader<Data> implements ModelLoader<Uri, Data> {
    /**
     * Matching is exact and case-sensitive, so "HTTP" is not accepted.
     */
    public static final Set<String> SCHEMES = Collections.unmodifiableSet(
            new HashSet<String>(Arrays.asList("http", "https")));
    public final ModelLoader<GlideUrl, Data> dataLoader;

    public HttpUriLoader(ModelLoader<GlideUrl, Data> dataLoader) {
        this.dataLoader = dataLoader;
    }

    @Override
    public final boolean handles(Uri uri) {
        // A uri with no scheme gives null, which is not in the set, so it is refused.
        return SCHEMES.contains(uri.getScheme());
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Uri uri, int width, int height, Options options) {
        // The whole uri string is passed on, and size and options go through unchanged. No scheme
        // check is made here; a() decides that.
        GlideUrl url = new GlideUrl(uri.toString());
        return dataLoader.buildLoadData(url, width, height, options);
    }

    /**
     * Factory for loading {@link InputStream}s from http/https {@link Uri}s.
     */
    public static final class Factory implements ModelLoaderFactory<Uri, InputStream> {

        @Override
        public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory factory) {
            // Reuses whatever loader is registered for fq2 to InputStream.
            return new HttpUriLoader<>(factory.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public final void teardown() {
            // Do nothing.
        }
    }
}
