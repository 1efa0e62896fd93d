/*
 * A BaseDataSource whose factory is a DiskCacheFactory built from the given Context.
 */
package unnamed;

import android.content.Context;

public final class ContextDataSource extends BaseDataSource {
    public ContextDataSource(Context context) {
        super(new DiskCacheFactory(context));
    }
}
