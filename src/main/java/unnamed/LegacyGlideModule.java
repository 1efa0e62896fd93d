package unnamed;

import android.content.Context;

@Deprecated
public interface LegacyGlideModule {
    void registerComponents(Context context, com.bumptech.glide.a glide, u76 registry);
}
