package unnamed

import android.content.Context
import android.view.View
import com.hihonor.servicecardcenter.uniteshelf.ui.more.model.ShelfCategoryMoreServicesJumpParams

/**
 * Opens a shelf category's "more services" page; pairs are the shared-element views of the
 * transition, if any. True when a page was started.
 */
interface ShelfJumper {
    fun jumpToMoreServices(
        context: Context,
        params: ShelfCategoryMoreServicesJumpParams?,
        pairs: Array<Pair<View, String>>?
    ): Boolean
}
