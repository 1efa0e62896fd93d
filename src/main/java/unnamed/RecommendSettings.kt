package unnamed

import com.tencent.mmkv.MMKV

/**
 * Whether personal recommendation is on, as last set (kept in MMKV under "recommend_status").
 */
object RecommendSettings {
    private const val KEY = "recommend_status"

    @JvmStatic
    fun setRecommendStatus(enabled: Boolean) {
        MMKV.defaultMMKV().encode(KEY, enabled)
    }
}
