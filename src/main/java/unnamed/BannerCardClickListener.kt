/*
 * Handles a tap on one banner item. Taps that DoubleClickUtils flags as repeated are dropped.
 * Otherwise clickType picks the action: 1 asks the adapter to add the bound service to the banner,
 * and 2 asks it to add the card to HiBoard. Either action runs in a coroutine on the main
 * dispatcher, and any other clickType does nothing.
 */
package unnamed

import android.view.View
import com.hihonor.servicecardcenter.feature.banner.domain.model.BannerCard
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BannerCardClickListener(
    private val clickType: Int?,
    private val bannerAdapter: BannerPagerAdapter,
    private val index: Int,
    private val bannerCard: BannerCard
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // 防重复点击
        if (DoubleClickUtils.isDoubleClick()) {
            LogUtils.d("isDoubleClick")
            return
        }
        when {
            clickType == 1 -> {
                // index must be a valid position in bannerAdapter.banners, or this lookup throws.
                // When the item has no bannerBindService, nothing is launched.
                bannerAdapter.banners[index].bannerBindService?.let {
                    GlobalScope
                        .launch(Dispatchers.Main) {
                            bannerAdapter.addServiceToBanner(it, bannerCard)
                        }
                }
            }

            clickType == 2 -> {
                bannerAdapter.banners[index].bannerBindService?.let {
                    CoroutineScope(Dispatchers.Main)
                        .launch {
                            bannerAdapter.addCardToHiBoard(bannerCard, it)
                        }
                }
            }
        }
    }

}
