/*
 * Abstract Glide module base; applyOptions leaves the builder unchanged, and manifest parsing
 * stays enabled because isManifestParsingEnabled returns true.
 */
package unnamed;

import android.content.Context;

public abstract class GlideModuleBase extends GlideAppModuleBase implements xh {

    @Override
    public void applyOptions(Context context, com.bumptech.glide.b glideBuilder) {}

    public boolean isManifestParsingEnabled() {
        return true;
    }
}
