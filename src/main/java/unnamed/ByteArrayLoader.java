package unnamed;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Loads a byte array model as Data, with the converter deciding the output form and its class.
 */
public final class ByteArrayLoader<Data> implements gf4<byte[], Data> {
    public final ByteArrayConverter<Data> converter;

    public interface ByteArrayConverter<Data> {
        Class<Data> getDataClass();

        Data decode(byte[] bytes);
    }

    public ByteArrayLoader(ByteArrayConverter<Data> converter) {
        this.converter = converter;
    }

    // Every byte array can be loaded.
    @Override
    public final boolean a(byte[] model) {
        return true;
    }

    @Override
    public final gf4.a<Data> b(byte[] model, int width, int height, m95 options) {
        // Width, height and options are not used; the key and the fetcher both take the same
        // array.
        return new gf4.a<>(new lz4(model), new ByteArrayFetcher<>(model, this.converter));
    }

    /**
     * Converts the held array on request without any I/O, so release and cancel have nothing to
     * do.
     */
    public static final class ByteArrayFetcher<Data> implements wy0<Data> {
        public final ByteArrayConverter<Data> converter;
        public final byte[] data;

        public ByteArrayFetcher(byte[] data, ByteArrayConverter<Data> converter) {
            this.data = data;
            this.converter = converter;
        }

        @Override
        public Class<Data> a() {
            return this.converter.getDataClass();
        }

        // Nothing to release.
        @Override
        public void b() {
        }

        @Override
        public void cancel() {
        }

        // Hands the converted bytes straight to the callback.
        @Override
        public void c(mh5 priority, wy0.a<? super Data> callback) {
            // Runs on the calling thread and ignores priority; an exception from the converter
            // propagates to the caller instead of reaching the callback.
            callback.f(this.converter.decode(this.data));
        }

        @Override
        public hz0 e() {
            return hz0.LOCAL;
        }
    }

    public static final class ByteBufferFactory implements hf4<byte[], ByteBuffer> {
        @Override
        public void a() {
        }

        @Override
        public gf4<byte[], ByteBuffer> c(kt4 multiFactory) {
            // Each call builds a new loader; the multi-factory argument is not used.
            return new ByteArrayLoader(new ByteBufferConverter());
        }
    }

    public static final class ByteArrayStreamFactory implements hf4<byte[], InputStream> {
        @Override
        public void a() {
        }

        @Override
        public gf4<byte[], InputStream> c(kt4 multiFactory) {
            return new ByteArrayLoader(new InputStreamConverter());
        }
    }
}
