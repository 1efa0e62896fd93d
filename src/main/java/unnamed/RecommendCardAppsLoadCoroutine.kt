/*
 * Requests recommended app cards for one widget built from cardId and cardSize, removes
 * duplicates, and picks a grid layout and item list from the response's scene code. The layout
 * manager and list are then handed to the main thread through RecommendCardRefresher, unless the
 * result code is 103, which skips the refresh entirely.
 */
package unnamed

import android.util.Log

import androidx.recyclerview.widget.GridLayoutManager

import com.hihonor.assistant.cardmgrsdk.model.recommend.RecommendWidget
import com.hihonor.servicecore.recommendcard.presentation.util.MainThreadUtils

import java.util.concurrent.CopyOnWriteArrayList

/**
 * 应用卡片推荐数据加载与展示协程方法。
 */
@Suppress("MagicNumber")
suspend fun RecommendCardManager.loadAppsDataFromYoYo() {
    val context = binding.rvCardRoot.getContext()
    // The request always carries exactly one widget, replacing any left over from an earlier load.
    widgets.clear()
    widgets.add(
        RecommendWidget().apply {
            // cardId 无法解析时按 0 处理
            val cardIdValue =
                try {
                    cardId.toInt()
                } catch (e: Exception) {
                    0
                }
            // Example: size "M" with spacing 5 gives type 25, and "S" always gives 22; any other
            // size or spacing gives -1.
            val (wId, type) =
                when (cardSize) {
                    "S" -> cardIdValue to 22
                    "M" ->
                        when (DimenValues.spacing) {
                            4 -> cardIdValue to 24
                            5 -> cardIdValue to 25
                            6 -> cardIdValue to 26
                            else -> cardIdValue to -1
                        }
                    else -> cardIdValue to -1
                }
            this.id = wId
            this.type = type
        }
    )
    val resp = sourceType.getAppCardData(context, cardSize, requestCode, sessionId, widgets)
    //  按 key 去重
    resp.recommendList =
        resp.recommendList
            .distinctBy {
                it.buildKey()
            }
    if (resp.resultCode != 103) {
        val list = CopyOnWriteArrayList<BaseShelfItem>()
        var manager: GridLayoutManager? = null
        when (resp.sceneCode) {
            0 ->
                Log.d("log_recommend_card" + cardSize, "SCENE_NOT_INIT:0")
            16 -> {
                Log.d(
                    "log_recommend_card" + cardSize,
                    "SCENE_EDGE:16,resultCode:" + resp.resultCode
                )
                // 匹配 error message
                when (resp.resultCode) {
                    17 -> list.add(ItemModelTypeOne(cardSize))
                    104 -> list.add(ItemModel())
                    101 -> list.add(EmptyTypeTwoItemModel(cardSize))
                    102 -> list.add(EmptyTypeThreeItemModel(cardSize))
                }
                // Edge states show a single message item, so one column is enough.
                manager = object : GridLayoutManager(context, 1) {}
            }
            34 -> {
                Log.d("log_recommend_card" + cardSize, "the card is 2*2")
                columnCount = 2
                buildItemList(columnCount, list, resp)
                val gridManager = object : GridLayoutManager(context, columnCount) {}
                // columnCount is set before the list is built, and the lookup is given the same
                // list the refresher later receives.
                gridManager.spanSizeLookup = CardSpanSizeLookup(this, list)
                manager = gridManager
            }
            36 -> {
                Log.d("log_recommend_card" + cardSize, "the card is 2*4")
                columnCount = DimenValues.spacing
                buildItemList(columnCount, list, resp)
                val gridManager = object : GridLayoutManager(context, columnCount) {}
                gridManager.spanSizeLookup = SpanSizeLookupImpl(this, list)
                manager = gridManager
            }
        }
        // Scene 0 or any unlisted scene leaves manager null, so a one-column grid is used with the
        // list still empty in those cases.
        MainThreadUtils.launch(RecommendCardRefresher(this, manager ?: GridLayoutManager(context, 1), list))
    }
}
