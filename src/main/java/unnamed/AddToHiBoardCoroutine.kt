/*
 * Adds a service card to HiBoard from the adapter and tells the user the outcome with a toast. If
 * queryCardAdded already reports the card, it reports the click and stops early. Otherwise it runs
 * addCardRequest on the IO dispatcher and reads the METHOD_ADD_CARD code from the returned Bundle.
 * It may then start the launcher home animation, reports the click with the success flag, and
 * picks a toast for the code.
 */
package unnamed

import android.content.Context
import com.hihonor.servicecardcenter.feature.subject.adapter.RecommendSubjectCardAdapter
import com.hihonor.servicecardcenter.feature.subject.data.bean.ServiceCard
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AppContext.globalContext

suspend fun RecommendSubjectCardAdapter.addToHiBoard(serviceCard: ServiceCard) {
    val cardId = serviceCard.card?.cardId ?: ""
    if (queryCardAdded(cardId)) {
        //已添加
        reportCardClick(serviceCard, 2, false)
        ToastUtils.showMessage(
            globalContext,
            globalContext.resources.getString(R.string.card_already_add_to_hiboard)
        )
        return
    }
    // Serialization and the provider call run off the main thread; a null Bundle leaves the add
    // counted as failed below.
    val result = withContext(Dispatchers.IO) {
        addCardRequest(serviceCard, this@addToHiBoard)
    }
    var isAddSuccess = false
        var method = result?.getString("METHOD_ADD_CARD")
        if (method == "0") {
            isAddSuccess = true
        }
    val utils = HiboardUtils
    // The launcher animation runs only when both the launcher and HiBoard packages set this
    // metadata flag, the add succeeded and jumpToLauncher is not "0".
    if (utils.getMetaDataBoolean(
        globalContext,
        "com.hihonor.android.launcher",
        "support_servicecenter_add_card_animation"
    ) && utils.getMetaDataBoolean(
        globalContext,
        "com.hihonor.hiboard",
        "support_servicecenter_add_card_animation"
    ) && isAddSuccess && !jumpToLauncher.equals(
        "0"
    )
    ) {
        val cardIds = serviceCard.card?.cardId ?: ""
        LauncherCardHelper.startLauncherHome(
            "1",
            "-777",
            cardIds,
            "server_center_add_card_event", ActivityStack.getTopActivity()
        )
    }
    reportCardClick(serviceCard, 2, isAddSuccess)
    val context: Context = globalContext
    var method1 = result?.getString("METHOD_ADD_CARD")
    // "0" means success; "3" means too many permanent cards, with the count taken from
    // PERMANENT_CARD_NUM; "1" means permission not agreed; any other code, including a null
    // result, shows a server error.
    if (method1 == "0") {
        //添加卡片成功
        ToastUtils.showMessage(
            context,
            context.resources.getString(R.string.already_add_to_hiboard)
        )
    } else if (method1 == "3") {
        //卡片溢出
        val cardNum = result!!.getInt("PERMANENT_CARD_NUM")
        ToastUtils.showMessage(
            context,
            context.resources.getString(R.string.add_failed_excess, cardNum.toString())
        )
    } else if (method1 == "1") {
        LogUtils.d(method1)
        ToastUtils.showMessage(
            context,
            context.resources.getString(R.string.honorboard_permission_not_agree)
        )
    } else {
        //其他异常
        ToastUtils.showMessage(
            context,
            context.resources.getString(R.string.server_exception)
        )
    }
}
