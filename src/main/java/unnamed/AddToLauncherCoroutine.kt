/*
 * Turns the range card into launcher card JSON and hands it to HiBoardCardService.insertCardInfo,
 * on the context given by AppConstants.handler. A returned Bundle whose "result" is 0 counts as
 * success. After that, the method may start the launcher home screen, reports the outcome through
 * the adapter, and shows a toast chosen from the result code.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import com.hihonor.servicecardcenter.bean.LauncherCardInfo
import com.hihonor.servicecardcenter.feature.cardshelf.domain.model.RangeCard
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.ToastUtils
import com.squareup.moshi.Moshi
import kotlinx.coroutines.withContext
import unnamed.AppContext.globalContext
import com.hihonor.servicecardcenter.feature.cardshelf.presentation.adapter.CardShelfFloorAdapter

class AddToLauncherCoroutine(private val adapter: CardShelfFloorAdapter, private val card: RangeCard)   {
    suspend fun addToLauncher(){
        // The block's last expression, the insertCardInfo return value, becomes the withContext
        // result. The cast to Bundle? throws ClassCastException if that value is non-null and not
        // a Bundle.
        val cardInfoResult = withContext(AppConstants.handler) {
            // A new Moshi is built on each call with CardJsonAdapter registered, so serializing
            // LauncherCardInfo can use that adapter.
            val moshi = Moshi.Builder()
                .add(CardJsonAdapter())
                .build()
            val jsonAdapter = moshi.adapter(LauncherCardInfo::class.java)
            val cardInfo = card.toLauncherCard()
            val json = jsonAdapter.toJson(cardInfo)
            (adapter.serviceInfoManager.value as HiBoardCardService).insertCardInfo(json)
        } as Bundle?
        LogUtils.d("Exposure_tg add to Launcher")
        // Failure covers both a null Bundle and any result other than 0. For example, a result of
        // 9 gives false here.
        val flag: Boolean =
            cardInfoResult != null && cardInfoResult.getInt("result") == 0
        LogUtils.d("insertCardInfo : $flag")
        // This jump does not depend on flag, so it also runs after a failed insert. It needs the
        // launcher metadata flag and a jumpToLauncherFlag other than exactly "0", compared
        // case-sensitively.
        if (HiboardUtils.getMetaDataBoolean(
                globalContext,
                "com.hihonor.android.launcher",
                "support_servicecenter_add_card_animation"
            ) && !adapter.jumpToLauncherFlag.equals("0", ignoreCase = false)
        ) {
            // A missing Bundle or a missing key falls back to an empty card item id.
            val cardItemId = cardInfoResult?.getString("card_item_id")?: ""
            // Throws if the adapter's context is not an Activity.
            val context = adapter.context as Activity
            LauncherCardHelper.startLauncherHome(
                "0", "-777", cardItemId,
                "server_center_add_card_event", context
            )
        }
        // The outcome is reported on both paths, with flag as the success value.
        adapter.reportCardAddResult(card, 1, flag)
        if (flag) {
            ToastUtils.showMessage(
                adapter.appContext,
                globalContext.resources.getString(R.string.already_add_to_launcher)
            )
        } else {
            // Result codes 9 and 10 pick their own messages. A null Bundle makes both comparisons
            // false, so it gets the server_exception message.
            val data = if (cardInfoResult?.getInt("result") == 9) {
                globalContext.resources.getString(R.string.fail_single_js_max)
            } else if (cardInfoResult?.getInt("result") == 10) {
                globalContext.resources.getString(R.string.fail_all_js_max)
            } else {
                globalContext.resources.getString(R.string.server_exception)
            }
            ToastUtils.showMessage(
                globalContext,
                data
            )
        }
    }

}
