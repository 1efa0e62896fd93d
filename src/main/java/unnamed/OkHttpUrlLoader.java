package unnamed;

import java.io.InputStream;
import com.bumptech.glide.load.model.ModelLoader;
import kotlin.jvm.internal.Intrinsics;

public final class OkHttpUrlLoader implements ModelLoader {
    public final CallFactory client;

    @Override
    public final boolean handles(Object o) {
        Intrinsics.checkNotNullParameter((UrlModel) o, "url");
        return true;
    }

    public static final class Factory implements Mapper<UrlModel, InputStream> {
        public final CallFactory client;

        public Factory(CallFactory callFactory) {
            Intrinsics.checkNotNullParameter(callFactory, "client");
            this.client = callFactory;
        }

        @Override
        public final ModelLoader<UrlModel, InputStream> create(LoaderOptions loaderOptions) {
            Intrinsics.checkNotNullParameter(loaderOptions, "multiFactory");
            return new OkHttpUrlLoader(this.client);
        }

        @Override
        public final void clear() {
        }
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object o, int width, int height, Options options) {
        UrlModel urlModel = (UrlModel) o;
        Intrinsics.checkNotNullParameter(urlModel, "model");
        Intrinsics.checkNotNullParameter(options, "options");
        return new ModelLoader.LoadData<>(urlModel, new OkHttpFetcher(this.client, urlModel));
    }

    public OkHttpUrlLoader(CallFactory okHttp3Factory) {
        Intrinsics.checkNotNullParameter(okHttp3Factory, "client");
        this.client = okHttp3Factory;
    }
}
