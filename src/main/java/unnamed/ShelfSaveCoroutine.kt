/*
 * Marks that the featured shelf has data by saving true through SPUtils on the IO dispatcher.
 */
package unnamed

import com.hihonor.servicecore.utils.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 协程：存储快应用首页数据
 */
private suspend fun shelfSaveCoroutine() {
    withContext(Dispatchers.IO) {
        SPUtils.save(AppContext.getContext(), "featured_fragment", "featured_shelf_fragment_has_data", true)
    }
}
