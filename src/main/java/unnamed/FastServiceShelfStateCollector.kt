/*
 * Saves a true "has data" flag for the featured shelf in the featured_fragment preferences,
 * switching to the main dispatcher to do it.
 */
package unnamed

import com.hihonor.servicecore.utils.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 记录精选书架页面已有数据的标记。
 */
class FastServiceShelfStateCollector {
    suspend fun collect() {
        withContext(Dispatchers.Main) {
            SPUtils.save(AppContext.getContext(), "featured_fragment", "featured_shelf_fragment_has_data", true)
        }
    }
}
