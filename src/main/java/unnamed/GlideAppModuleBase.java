/*
 * Abstract LegacyGlideModule base whose registerComponents is an empty no-op that subclasses may
 * override.
 */
package unnamed;

import android.content.Context;

public abstract class GlideAppModuleBase implements LegacyGlideModule {
    @Override
    public void registerComponents(Context context, com.bumptech.glide.Glide glide, com.bumptech.glide.Registry registry) {
    }
}
