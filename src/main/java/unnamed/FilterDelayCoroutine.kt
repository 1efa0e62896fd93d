/*
 * Suspending check that first tests the shared flag. If the flag is set, it waits the given delay
 * (no wait when the delay is null) and clears the flag, so only the first call after it is set
 * waits. It then returns whether the registry matches the cards.
 */
package unnamed

import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.delay

class FilterDelayCoroutine(
    private val filterState: BooleanHolder,
    private val delayMillis: Long?,
    private val cards: CardFilterInput
) {
    suspend operator fun invoke(): Boolean {
        if (filterState.value) {
            LogUtils.i("need delay handle the filter operation")
            delayMillis?.let { delay(it) }
            filterState.value = false
        }

        return CardFilterRegistry.matches(cards)
    }
}
