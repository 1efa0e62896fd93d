/*
 * Loads the card shelf from the local repository and publishes the result to liveCategories from a
 * new default scope, then calls the callback. Both launches are fire-and-forget, so the callback
 * can run before liveCategories or categoryList change.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.cardshelf.CardShelfUtil
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.launch

internal suspend fun CardShelfManager.cardShelfDataFromDbCoroutine(
    function: () -> Unit,
    refreshFlag: Boolean
) {
    val result = cardShelfRepository.localCardShelf()
    when (result) {
        is CardShelfUseCase.CardShelfResult.CardShelfError -> {
            SystemUtils2.createDefaultScope().launch {
                LogUtils.d("CardShelfManager:CardShelfUseCase.Result.Error")
                // On error the list is cleared only on a first load; a refresh keeps what is
                // already shown.
                if (!refreshFlag) {
                    liveCategories.setValue(ArrayList())
                }
            }
        }
        is CardShelfUseCase.CardShelfResult.CardShelfSuccess -> {
            SystemUtils2.createDefaultScope().launch {
                LogUtils.d("CardShelfManager:CardShelfUseCase.Result.Success ")
                with(CardShelfUtil) {
                    refreshFloorData(
                        liveCategories,
                        result.list ?: ArrayList(),
                        false
                    )
                }
                // categoryList keeps the raw, possibly null, list, while liveCategories gets an
                // empty list in its place.
                categoryList = result.list
                LogUtils.d("CardShelfManager: result.data = ${result.list?.size}")
            }
        }
        else -> LogUtils.d("getDataFromDB has other case")
    }
    function.let { it() }
}
