package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.hihonor.servicecardcenter.uniteshelf.ui.more.model.ShelfCategoryMoreServicesJumpParams
import com.hihonor.servicecore.utils.MoshiUtils

/**
 * Opens the fast-service shelf's "more" page of the recently used services (the recent header's
 * "more" button): RecentMoreServicesActivity, which reads the params as JSON from the
 * "IShelfCategoryMoreServicesJumpParamsJSONExtra" extra. The page is named, not referenced.
 */
object ShelfJumpUtils {
    private const val RECENT_MORE_PAGE =
        "com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.RecentMoreServicesActivity"

    fun jumpMoreServices(context: Context, params: ShelfCategoryMoreServicesJumpParams) {
        val intent = Intent().setClassName(context, RECENT_MORE_PAGE)
            .putExtra("IShelfCategoryMoreServicesJumpParamsJSONExtra", MoshiUtils.toJson(params))
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
