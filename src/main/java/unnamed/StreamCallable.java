/*
 * Callable that parses a Lottie composition synchronously from an InputStream. cacheKey is set to
 * null in the only constructor and is final, so the parse is never tied to a cache key.
 */
package unnamed;

import com.airbnb.lottie.LottieCompositionFactory;

import java.io.InputStream;
import java.util.concurrent.Callable;

public final class StreamCallable implements Callable {
    public final InputStream inputStream;
    public final String cacheKey;

    public StreamCallable(InputStream inputStream) {
        this.inputStream = inputStream;
        this.cacheKey = null;
    }

    @Override
    public final Object call() throws Exception {
        return LottieCompositionFactory.fromJsonInputStreamSync(this.inputStream, this.cacheKey);
    }
}
