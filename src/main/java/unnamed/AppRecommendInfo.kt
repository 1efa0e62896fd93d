/*
 * Holds one recommendation response: a version, a result code, a scene code and two lists, one of
 * cards and one of widgets. Equality and hashing use only the two lists, so two responses whose
 * lists are equal compare equal even when their versions, result codes or scene codes differ. When
 * a compared element differs, the first differing entry is logged.
 */
package unnamed

import android.util.Log

class AppRecommendInfo(
    var recommendVersion: Int,
    var resultCode: Int,
    var recommendList: List<RecommendCardInfo>,
    var recWidgetList: List<RecommendWidgetInfo>
) {
    var sceneCode = 0

    /**
     * Each enabled, unexpanded card counts one and each valid, unhidden widget counts two; for
     * example, 3 such cards and 2 such widgets give 3 + 2 * 2 = 7.
     */
    fun countInstallable(): Int {
        val cardCount = this.recommendList.count { it.enabled && !it.expanded }
        val widgetCount = this.recWidgetList.count { it.valid && !it.hidden }

        return cardCount + widgetCount * 2
    }

    /**
     * 重写 equals 方法
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as AppRecommendInfo

        // The sizes are checked first, so lists of different lengths return false without logging
        // anything.
        if (recWidgetList.size != other.recWidgetList.size) return false
        if (recommendList.size != other.recommendList.size) return false

        // 比较 recWidgetList
        for (i in recWidgetList.indices) {
            if (recWidgetList[i] != other.recWidgetList[i]) {
                Log.d("log_recommend_card", "refresh response: ${recWidgetList[i].contentTitle}")
                return false
            }
        }

        // 比较 recommendList
        for (i in recommendList.indices) {
            if (recommendList[i] != other.recommendList[i]) {
                Log.d(
                    "log_recommend_card",
                    "refresh response: index:$i, ${recommendList[i].packageName}, ${other.recommendList[i].packageName}"
                )
                return false
            }
        }

        return true
    }

    /**
     * 重写 hashCode 方法
     */
    override fun hashCode(): Int {
        var result = recWidgetList.hashCode()
        result = 31 * result + recommendList.hashCode()
        return result
    }

    /**
     * 重写 toString 方法
     */
    override fun toString(): String {
        return "AppRecommendInfo(recommendVersion=$recommendVersion, " +
                "resultCode=$resultCode, sceneCode=$sceneCode, " +
                "recommendList=$recommendList, recWidgetList=$recWidgetList)"
    }
}
