/*
 * Groups an Android Context with two Cache instances in final fields that the constructor assigns
 * once.
 */
package unnamed;

import android.content.Context;

public final class ContextBundle {
    public final Context context;
    public final Cache firstCache;
    public final Cache secondCache;

    public ContextBundle(Context context, Cache firstCache, Cache secondCache) {
        this.context = context;
        this.firstCache = firstCache;
        this.secondCache = secondCache;
    }
}
