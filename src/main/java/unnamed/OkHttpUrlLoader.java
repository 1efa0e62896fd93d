/*
 * Glide model loader that accepts any GlideUrl and fetches it as an InputStream with the given
 * call factory. The nested factory creates loaders that all share one client. Each load uses the
 * URL itself as the cache key and an OkHttpFetcher that does the transfer.
 */
package unnamed;

import java.io.InputStream;
import com.bumptech.glide.load.model.ModelLoader;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.Options;

public final class OkHttpUrlLoader implements ModelLoader {
    public final CallFactory client;

    @Override
    public final boolean handles(Object o) {
        Intrinsics.checkNotNullParameter((GlideUrl) o, "url");
        return true;
    }

    /**
     * Loaders do not use the multi-factory, and clear has nothing to release because the client is
     * only held, not owned.
     */
    public static final class Factory implements Mapper<GlideUrl, InputStream> {
        public final CallFactory client;

        public Factory(CallFactory callFactory) {
            Intrinsics.checkNotNullParameter(callFactory, "client");
            this.client = callFactory;
        }

        @Override
        public final ModelLoader<GlideUrl, InputStream> create(MultiModelLoaderFactory loaderOptions) {
            Intrinsics.checkNotNullParameter(loaderOptions, "multiFactory");
            return new OkHttpUrlLoader(this.client);
        }

        @Override
        public final void clear() {
        }
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object o, int width, int height, Options options) {
        GlideUrl urlModel = (GlideUrl) o;
        Intrinsics.checkNotNullParameter(urlModel, "model");
        Intrinsics.checkNotNullParameter(options, "options");
        return new ModelLoader.LoadData<>(urlModel, new OkHttpFetcher(this.client, urlModel));
    }

    public OkHttpUrlLoader(CallFactory okHttp3Factory) {
        Intrinsics.checkNotNullParameter(okHttp3Factory, "client");
        this.client = okHttp3Factory;
    }
}
