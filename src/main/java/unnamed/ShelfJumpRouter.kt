package unnamed

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.view.View
import com.hihonor.servicecardcenter.uniteshelf.ui.more.model.ShelfCategoryMoreServicesJumpParams
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.startActivitySafely

/**
 * Opens the "more" page of a mini-game shelf category. The params travel as Moshi JSON under
 * "IShelfCategoryMoreServicesJumpParamsJSONExtra", the extra BaseShelfCategoryMoreServicesActivity
 * reads. Material layouts (layout type "8") open the material page, every other game category the
 * default list page; categories that are not mini games (resource type other than "3") open
 * nothing. The pages are named, not referenced, so this router does not depend on them.
 */
object ShelfJumpRouter : ShelfJumper {
    private const val PAGE_PACKAGE = "com.hihonor.servicecardcenter.feature.smallgame.presentation.ui."

    override fun jumpToMoreServices(
        context: Context,
        params: ShelfCategoryMoreServicesJumpParams?,
        pairs: Array<Pair<View, String>>?
    ): Boolean {
        val isVideoRow = params?.category?.layoutInfo?.layoutType == "9"
        if (params?.category?.categoryCode == "-1") {
            // The recently-played row (CustomGameCategoryUseCase's category "-1") opens the full recent list.
            val recentIntent = Intent().setClassName(context, PAGE_PACKAGE + "RecentMoreGamesActivity")
            if (context !is Activity) {
                recentIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivitySafely(recentIntent, null)
            return true
        }
        if (params != null && params.category.resourceType == "2") {
            // Card groups open the card list page, which reads the category and sp extras.
            val cardIntent = Intent().setClassName(context, PAGE_PACKAGE + "GameCardMoreListActivity")
                .putExtra("category_json_extra", MoshiUtils.toJson(params.category))
                .putExtra("spId_extra", "")
                .putExtra("spName_extra", params.spName)
            if (context !is Activity) {
                cardIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivitySafely(cardIntent, null)
            return true
        }
        if (params?.subCategory != null) {
            // A ranking sub-category (the WX shelf's ranking row) opens the ranking list page.
            val rankIntent = Intent().setClassName(context, PAGE_PACKAGE + "GameRankingMoreActivity")
                .putExtra("IShelfCategoryMoreServicesJumpParamsJSONExtra", MoshiUtils.toJson(params))
            if (context !is Activity) {
                rankIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivitySafely(rankIntent, null)
            return true
        }
        if (params == null || (params.category.resourceType != "3" && !isVideoRow)) {
            Logger.i("ShelfJumpRouter", "no more page for resourceType ${params?.category?.resourceType}")
            return false
        }
        val page = if (isVideoRow) "com.hihonor.servicecardcenter.feature.smallgame.presentation.wxgame.WXGameMoreVideoActivity"
            else PAGE_PACKAGE + if (params.category.layoutInfo?.layoutType == "8") "GameMaterialMoreActivity" else "GameDefaultMoreActivity"
        val intent = Intent().setClassName(context, page)
            .putExtra("IShelfCategoryMoreServicesJumpParamsJSONExtra", MoshiUtils.toJson(params))
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        val options = if (context is Activity && !pairs.isNullOrEmpty()) {
            ActivityOptions.makeSceneTransitionAnimation(
                context, *pairs.map { android.util.Pair(it.first, it.second) }.toTypedArray()
            ).toBundle()
        } else {
            null
        }
        context.startActivitySafely(intent, options)
        return true
    }
}
