/*
 * Declares no members; it only combines LegacyGlideModule with GlideModule.
 */
package unnamed;

import com.bumptech.glide.module.GlideModule;

@Deprecated
public interface LegacySubtitleDecoder extends LegacyGlideModule, GlideModule {

}
