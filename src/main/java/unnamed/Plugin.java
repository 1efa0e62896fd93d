/*
 * Plugin type whose Factory builds one from context, config and assets.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

public interface Plugin {
    interface Factory {
        Plugin create(Context context, Object config, Set<String> providedAssets) throws WrappedException;
    }
}
