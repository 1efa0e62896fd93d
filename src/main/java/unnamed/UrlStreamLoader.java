package unnamed;

import java.io.InputStream;
import java.net.URL;

public final class UrlStreamLoader implements SourceLoader {
    public final SourceLoader<UrlModel, InputStream> modelLoader;

    public static final class UrlStreamLoaderFactory implements Mapper<URL, InputStream> {
        @Override
        public final void clear() {
        }

        @Override
        public final SourceLoader<URL, InputStream> create(LoaderOptions multiModelLoaderFactory) {
            return new UrlStreamLoader(multiModelLoaderFactory.build(UrlModel.class, InputStream.class));
        }
    }

    public UrlStreamLoader(SourceLoader<UrlModel, InputStream> urlLoader) {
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
        return this.modelLoader.load(new UrlModel(url), width, height, options);
    }
}
