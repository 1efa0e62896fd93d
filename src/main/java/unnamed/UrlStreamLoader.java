/*
 * Glide model loader for java.net.URL: it wraps each URL in a GlideUrl and lets the
 * GlideUrl-to-InputStream loader do the fetching. The nested factory looks that loader up from the
 * multi-model factory when Glide builds this one.
 */
package unnamed;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.model.ModelLoaderFactory;

import com.bumptech.glide.load.model.ModelLoader;

import java.io.InputStream;
import java.net.URL;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public final class UrlStreamLoader implements ModelLoader {
    public final ModelLoader<GlideUrl, InputStream> modelLoader;

    public static final class UrlStreamLoaderFactory implements ModelLoaderFactory<URL, InputStream> {
        /**
         * Nothing to release; the factory holds no state.
         */
        @Override
        public final void teardown() {
        }

        @Override
        public final ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiModelLoaderFactory) {
            return new UrlStreamLoader(multiModelLoaderFactory.build(GlideUrl.class, InputStream.class));
        }
    }

    public UrlStreamLoader(ModelLoader<GlideUrl, InputStream> urlLoader) {
        this.modelLoader = urlLoader;
    }

    @Override
    public final boolean handles(Object model) {
        URL url = (URL) model;
        // Every URL is accepted; a model of another type fails at the cast with a
        // ClassCastException.
        return true;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        URL url = (URL) model;
        return this.modelLoader.buildLoadData(new GlideUrl(url), width, height, options);
    }
}
