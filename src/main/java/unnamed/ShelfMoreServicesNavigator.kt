package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.hihonor.servicecardcenter.uniteshelf.ui.more.model.ShelfCategoryMoreServicesJumpParams
import com.hihonor.servicecore.utils.MoshiUtils

/**
 * Opens the "more" page of a fast-service shelf category by the category's layout: ranking rows
 * (layout type "3") the rank list, material groups ("8") the material list, every other layout the
 * default list. The params travel as JSON under "IShelfCategoryMoreServicesJumpParamsJSONExtra", the
 * extra BaseShelfCategoryMoreServicesActivity reads. The pages are named, not referenced.
 */
object ShelfMoreServicesNavigator {
    private const val PAGE_PACKAGE = "com.hihonor.servicecardcenter.feature.fastapp.presentation.ui."

    @JvmStatic
    fun open(context: Context, params: ShelfCategoryMoreServicesJumpParams) {
        val page = when (params.category.layoutInfo?.layoutType) {
            "3" -> "FastServiceRankMoreActivity"
            "8" -> "FastServiceMaterialMoreActivity"
            else -> "FastServiceDefaultMoreActivity"
        }
        val intent = Intent().setClassName(context, PAGE_PACKAGE + page)
            .putExtra("IShelfCategoryMoreServicesJumpParamsJSONExtra", MoshiUtils.toJson(params))
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
