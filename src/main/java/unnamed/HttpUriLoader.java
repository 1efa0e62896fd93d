package unnamed;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Loads http and https {@link Uri}s by handing them, as {@link fq2} models, to a wrapped loader.
 *
 * @param <Data> The type of data that can be fetched for loaded http uris.
 */
public final class HttpUriLoader<Data> implements gf4<Uri, Data> {
    /**
     * Matching is exact and case-sensitive, so "HTTP" is not accepted.
     */
    public static final Set<String> SCHEMES = Collections.unmodifiableSet(
            new HashSet<String>(Arrays.asList("http", "https")));
    public final gf4<fq2, Data> dataLoader;

    public HttpUriLoader(gf4<fq2, Data> dataLoader) {
        this.dataLoader = dataLoader;
    }

    @Override
    public final boolean a(Uri uri) {
        // A uri with no scheme gives null, which is not in the set, so it is refused.
        return SCHEMES.contains(uri.getScheme());
    }

    @Override
    public final gf4.a b(Uri uri, int width, int height, m95 options) {
        // The whole uri string is passed on, and size and options go through unchanged. No scheme
        // check is made here; a() decides that.
        fq2 url = new fq2(uri.toString());
        return dataLoader.b(url, width, height, options);
    }

    /**
     * Factory for loading {@link InputStream}s from http/https {@link Uri}s.
     */
    public static final class Factory implements hf4<Uri, InputStream> {

        @Override
        public final gf4<Uri, InputStream> c(kt4 factory) {
            // Reuses whatever loader is registered for fq2 to InputStream.
            return new HttpUriLoader<>(factory.c(fq2.class, InputStream.class));
        }

        @Override
        public final void a() {
            // Do nothing.
        }
    }
}
