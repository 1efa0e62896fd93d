package unnamed;

import java.io.InputStream;
import java.net.URL;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public final class UrlStreamLoader implements SourceLoader {
    public final SourceLoader<GlideUrl, InputStream> modelLoader;

    public static final class UrlStreamLoaderFactory implements Mapper<URL, InputStream> {
        @Override
        public final void clear() {
        }

        @Override
        public final SourceLoader<URL, InputStream> create(MultiModelLoaderFactory multiModelLoaderFactory) {
            return new UrlStreamLoader(multiModelLoaderFactory.build(GlideUrl.class, InputStream.class));
        }
    }

    public UrlStreamLoader(SourceLoader<GlideUrl, InputStream> urlLoader) {
        this.modelLoader = urlLoader;
    }

    @Override
    public final boolean accepts(Object model) {
        URL url = (URL) model;
        return true;
    }

    @Override
    public final SourceLoader.Result load(Object model, int width, int height, LoadOptions options) {
        URL url = (URL) model;
        return this.modelLoader.load(new GlideUrl(url), width, height, options);
    }
}
