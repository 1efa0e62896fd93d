/*
 * Callback receiving a Context, the Glide instance and its Registry for registering components.
 */
package unnamed;

import android.content.Context;

@Deprecated
public interface LegacyGlideModule {
    void registerComponents(Context context, com.bumptech.glide.Glide glide, com.bumptech.glide.Registry registry);
}
