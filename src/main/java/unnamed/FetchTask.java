/*
 * Holds the arguments of one font load as a Callable. call() passes the stored key, context,
 * request and flags to TypefaceLoader.loadFont and returns its result untyped.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class FetchTask implements Callable {
    public final String cacheKey;
    public final Context context;
    public final FontRequest options;
    public final int flags;

    public FetchTask(String cacheKey, Context context, FontRequest options, int flags) {
        this.cacheKey = cacheKey;
        this.context = context;
        this.options = options;
        this.flags = flags;
    }

    @Override
    public final Object call() throws Exception {
        return TypefaceLoader.loadFont(cacheKey, context, options, flags);
    }
}
