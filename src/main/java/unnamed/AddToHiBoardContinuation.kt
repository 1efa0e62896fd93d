/*
 * Adds a shelf card to the board and reports the outcome to the user. run first asks the adapter
 * whether the card is already added; if it is, run reports that, shows a toast and stops.
 * Otherwise the nested request class serializes the card with Moshi on the IO dispatcher and
 * passes the JSON to the service held by the adapter. The METHOD_ADD_CARD string in the returned
 * Bundle then selects the outcome. "0" counts as success and can start a launcher animation. Every
 * path that reaches the service reports the result once and shows exactly one toast.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import com.hihonor.servicecardcenter.bean.HiBoardCardInfo
import com.hihonor.servicecardcenter.feature.cardshelf.domain.model.RangeCard
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.ToastUtils
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AppContext.globalContext
import com.hihonor.servicecardcenter.feature.cardshelf.presentation.adapter.CardShelfFloorAdapter

class AddToHiBoardContinuation(
    private val adapter: CardShelfFloorAdapter,
    private val rangeCard: RangeCard
) {
    suspend fun run() {
        // A null card or cardId becomes an empty string, and that empty id is still passed to
        // queryCardStatus.
        val cardId = rangeCard.card?.cardId ?: ""
        //首先判断是否已经添加了这个卡片
        if (adapter.queryCardStatus(cardId)) {
            // The already-added case is reported as not successful, and the service is never
            // called.
            adapter.reportCardAddResult(rangeCard, 2, false)
            ToastUtils.showMessage(
                globalContext,
                globalContext.resources.getString(R.string.card_already_add_to_hiboard)
            )
            return
        }

        // The serialization and the service call run on the IO dispatcher; run resumes on the
        // caller's dispatcher with the Bundle.
        val bundle = withContext(Dispatchers.IO) {
            HiBoardCardRequestContinuation(rangeCard, adapter).run()
        }
        // A null Bundle or a missing key compares unequal to "0", so isSuccess is false.
        val isSuccess = bundle?.getString("METHOD_ADD_CARD") == "0"
        //根据元数据判断是否支持动画能力，显示动画
        val supportAnimation = HiboardUtils.getMetaDataBoolean(
            globalContext,
            "com.hihonor.android.launcher",
            "support_servicecenter_add_card_animation"
        ) &&
                HiboardUtils.getMetaDataBoolean(
                    globalContext,
                    "com.hihonor.hiboard",
                    "support_servicecenter_add_card_animation"
                ) && isSuccess && !adapter.jumpToLauncherFlag.equals("0")
        // The animation needs all four conditions: both packages declare the metadata flag, the
        // add succeeded, and jumpToLauncherFlag is not "0". For example, a successful add with the
        // flag at "0" shows only the toast.
        if (supportAnimation) {
            val cardId = rangeCard.card?.cardId ?: ""
            LauncherCardHelper.startLauncherHome(
                "1", "-777", cardId,
                "server_center_add_card_event", adapter.context3 as Activity
            )
        }

        // The result is reported after any animation has started and before the toast, whatever
        // the outcome.
        adapter.reportCardAddResult(rangeCard, 2, isSuccess)
        if (bundle?.getString("METHOD_ADD_CARD") == "0") {
            ToastUtils.showMessage(
                globalContext,
                globalContext.resources.getString(R.string.already_add_to_hiboard)
            )
        } else if (bundle?.getString("METHOD_ADD_CARD") == "3") {
            // Bundle.getInt returns 0 when the key is absent, so the message would then show "0".
            val permanentCardNum = bundle.getInt("PERMANENT_CARD_NUM")
            ToastUtils.showMessage(
                globalContext,
                globalContext.resources.getString(
                    R.string.add_failed_excess,
                    permanentCardNum.toString()
                )
            )
        } else if (bundle?.getString("METHOD_ADD_CARD") == "1") {
            LogUtils.d(bundle.getString("METHOD_ADD_CARD"))
            ToastUtils.showMessage(
                globalContext,
                globalContext.resources.getString(
                    R.string.honorboard_permission_not_agree
                )
            )
        } else {
            // This branch covers a null Bundle, a missing key and any code other than "0", "1" or
            // "3".
            ToastUtils.showMessage(
                globalContext,
                globalContext.resources.getString(R.string.server_exception)
            )
        }
    }

    /**
     * Builds the JSON request and performs the service call for the outer run.
     */
    class HiBoardCardRequestContinuation(
        private val rangeCard: RangeCard,
        private val adapter: CardShelfFloorAdapter
    ) {
        /**
         * Builds a new Moshi instance with MoshiJsonAdapter registered, maps rangeCard through
         * toHiBoardCardInfo, serializes it and returns the Bundle from addCard. It expects the
         * adapter's serviceInfoManager to currently hold a HiBoardCardService.
         */
        suspend fun run(): Bundle? {
            // 创建Moshi对象
            val moshi = Moshi.Builder().apply {
                add(MoshiJsonAdapter())
            }.build()
            val requestInfo =
                moshi.adapter(HiBoardCardInfo::class.java).toJson(rangeCard.toHiBoardCardInfo())
            return (adapter.serviceInfoManager.value as HiBoardCardService).addCard(requestInfo)

        }
    }
}
