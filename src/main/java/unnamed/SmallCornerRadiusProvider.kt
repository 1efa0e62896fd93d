/*
 * Lazily reads the magic_corner_radius_small dimension in pixels on first access and caches it.
 */
package unnamed

import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.ResourceUtils

val SmallCornerRadiusProvider by lazy {
    ResourceUtils.getDimensionPixelSizeSafely(
        AppContext.getContext(),
        R.dimen.magic_corner_radius_small
    )
}
