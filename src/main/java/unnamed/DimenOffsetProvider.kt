/*
 * Returns the ui_8_dip dimension as a pixel offset, read from the app context.
 */
package unnamed

import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.ResourceUtils

object DimenOffsetProvider : () -> Int by {
    ResourceUtils.getDimensionPixelOffsetSafely(
        AppContext.getContext(), R.dimen.ui_8_dip
    )
}
