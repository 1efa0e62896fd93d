/*
 * Handles a range card click and ignores rapid repeat taps. Otherwise clickType picks a coroutine
 * block to run on the main dispatcher with the adapter and card: 1 runs AddToLauncherCoroutine and
 * 2 runs AddToHiBoardContinuation. Null or any other value does nothing.
 */
package unnamed

import android.view.View
import com.hihonor.servicecardcenter.feature.cardshelf.domain.model.RangeCard
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.hihonor.servicecardcenter.feature.cardshelf.presentation.adapter.CardShelfFloorAdapter

class RangeCardClickListener3(
    @JvmField val owner: CardShelfFloorAdapter,
    @JvmField val clickType: Int?,
    @JvmField val item: RangeCard,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when {
            // This is checked first, so a double click blocks both actions.
            DoubleClickUtils.isDoubleClick() -> {
                LogUtils.d("isDoubleClick")
            }
            clickType != null && clickType == 1 -> {
                CoroutineScope(Dispatchers.Main).launch(block = AddToLauncherCoroutine(owner, item))
            }
            clickType != null && clickType == 2 -> {
                CoroutineScope(Dispatchers.Main).launch(block = AddToHiBoardContinuation(owner, item))
            }
        }
    }
}
