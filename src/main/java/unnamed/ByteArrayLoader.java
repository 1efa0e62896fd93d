/*
 * Lets Glide load images straight from byte arrays: a factory builds a loader around a converter,
 * the loader keys each array and wraps it in a fetcher, and the fetcher converts the bytes on the
 * calling thread when Glide asks for data. Two factories supply ByteBuffer and InputStream
 * converters.
 */
package unnamed;

import java.io.InputStream;
import java.nio.ByteBuffer;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

public final class ByteArrayLoader<Data> implements ModelLoader<byte[], Data> {
    /**
     * Decides both the output class and how bytes become data, and is handed unchanged to every
     * fetcher this loader builds.
     */
    public final ByteArrayConverter<Data> converter;

    /**
     * getDataClass must name the class that decode returns, because the fetcher reports it as its
     * data class.
     */
    public interface ByteArrayConverter<Data> {
        Class<Data> getDataClass();

        Data decode(byte[] bytes);
    }

    public ByteArrayLoader(ByteArrayConverter<Data> converter) {
        this.converter = converter;
    }

    // Every byte array can be loaded.
    @Override
    public final boolean handles(byte[] model) {
        return true;
    }

    @Override
    public final ModelLoader.LoadData<Data> buildLoadData(byte[] model, int width, int height, Options options) {
        // ObjectKey uses the array's equals, which is identity for arrays, so two arrays with
        // equal contents get different keys; width, height and options play no part.
        return new ModelLoader.LoadData<>(new ObjectKey(model), new ByteArrayFetcher<>(model, this.converter));
    }

    public static final class ByteArrayFetcher<Data> implements DataFetcher<Data> {
        public final ByteArrayConverter<Data> converter;
        public final byte[] data;

        public ByteArrayFetcher(byte[] data, ByteArrayConverter<Data> converter) {
            this.data = data;
            this.converter = converter;
        }

        @Override
        public Class<Data> getDataClass() {
            return this.converter.getDataClass();
        }

        // Nothing to release.
        @Override
        public void cleanup() {
        }

        /**
         * Conversion happens at once inside loadData, so no pending work exists to stop.
         */
        @Override
        public void cancel() {
        }

        // Hands the converted bytes straight to the callback.
        @Override
        public void loadData(Priority priority, DataFetcher.DataCallback<? super Data> callback) {
            callback.onDataReady(this.converter.decode(this.data));
        }

        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }

    /**
     * Builds a loader whose fetchers wrap the bytes in a ByteBuffer without copying them.
     */
    public static final class ByteBufferFactory implements ModelLoaderFactory<byte[], ByteBuffer> {
        @Override
        public void teardown() {
        }

        @Override
        public ModelLoader<byte[], ByteBuffer> build(MultiModelLoaderFactory multiFactory) {
            return new ByteArrayLoader(new ByteBufferConverter());
        }
    }

    /**
     * Builds a loader whose fetchers expose the bytes as an in-memory InputStream.
     */
    public static final class ByteArrayStreamFactory implements ModelLoaderFactory<byte[], InputStream> {
        @Override
        public void teardown() {
        }

        @Override
        public ModelLoader<byte[], InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new ByteArrayLoader(new InputStreamConverter());
        }
    }
}
