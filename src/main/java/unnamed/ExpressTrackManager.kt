/*
 * Routes the user from an express-tracking entry to the express list or search screen. showLoading
 * may show a progress dialog on an ExpressEmptyActivity. It then looks up the stored trackingNo on
 * a background coroutine, saves the result in status, resultReady and cardItem, and passes it to
 * dispatchTrackResult. That method picks a route from the item's state and fields: failed or
 * incomplete items go through routeByTrackState to the search screen, and all others go to the
 * list screen. Each start method then calls dismissLoading, which closes the ExpressEmptyActivity
 * when type is 1, so trackingNo must be set before showLoading runs.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.hihonor.servicecenter.R
import com.hihonor.express.data.database.enetity.toCardListBeanItem
import com.hihonor.express.data.network.model.CardListBeanItem
import com.hihonor.express.presentation.ui.activity.ExpressEmptyActivity
import com.hihonor.express.presentation.ui.activity.ExpressListActivity
import com.hihonor.express.presentation.ui.activity.ExpressSearchActivity
import com.hihonor.express.presentation.manager.ExpressListManager
import com.hihonor.express.utils.AndroidUtil
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppContext as UnnamedGlobal

class ExpressTrackManager {

    companion object {
        @Volatile
        private var instance: ExpressTrackManager? = null
        /**
         * Double-checked locking: the volatile field is read without the lock and checked again
         * inside it, so concurrent callers create only one instance.
         */
        fun getInstance(): ExpressTrackManager {
            return instance ?: synchronized(this) {
                instance ?: ExpressTrackManager().also { instance = it }
            }
        }
    }

    fun startExpressList(context: Context, type: Int?) {
        // CLEAR_TASK together with NEW_TASK clears the current task before the list screen starts,
        // so Back does not return to the screens left behind.
        val intentExpress = Intent(context, ExpressListActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("isTextMagic", true)
        }
        // third argument is the enter animation resource
        AndroidUtil.startActivityWithAnimation(
            context,
            intentExpress,
            34209866,
            R.anim.express_wallpaper_close_exit
        )
        // Runs after the launch; with type 1 the context is expected to be an
        // ExpressEmptyActivity, which is then finished.
        dismissLoading(context, type)
        LogUtils.d("reportExpressBinding PageTag.EXPRESS_LIST_PAGE_ID")
        TaskReporter.INSTANCE.reportExpressBinding("S90")
    }

    fun startExpressSearch(context: Context, trackingNo: String, msg: String, type: Int?) {
        val intent = Intent(context, ExpressSearchActivity::class.java).apply {
            putExtra("trackingNo", trackingNo)
            putExtra("sourceSearchType", "2")
            putExtra("trackFailedToastMsg", msg)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        AndroidUtil.startActivityWithAnimation(
            context,
            intent,
            R.anim.express_wallpaper_close_enter,
            R.anim.express_wallpaper_close_exit
        )
        dismissLoading(context, type)
    }

    /**
     * State 1 opens search with the track-fail tip, state 2 opens search with an empty message,
     * and any other value only logs. A null trackingNo starts nothing and skips dismissLoading.
     */
    fun routeByTrackState(context: Context, trackingNo: String?, trackState: Int, type: Int?) {
        when (trackState) {
            1 -> if (trackingNo != null) {
                startExpressSearch(
                    context,
                    trackingNo,
                    UnnamedGlobal.getGlobalContext()
                        .getString(R.string.str_f_express_track_fail_tips),
                    type
                )
            }

            2 -> if (trackingNo != null) {
                startExpressSearch(context, trackingNo, "", type)
            }

            else -> LogUtils.d("log_express->to do other thing")
        }
    }

    /**
     * Acts only for type 1; if the context is not an ExpressEmptyActivity, the cast throws, and
     * the exception is caught and logged.
     */
    fun dismissLoading(context: Context, type: Int?) {
        if (type == 1) {
            try {
                (context as ExpressEmptyActivity).dismissProgressDialog()
                context.finish()
            } catch (ex: Exception) {
                LogUtils.e("log_express->dismissLoading error:$ex")
            }
        }
    }

    val repository: ExpressListManager =
        ExpressListManager.getInstance(ServiceControlManager.provider.getInstance())
    /**
     * Stays -1 until a lookup finishes; both lookup branches then set it to 1 along with
     * resultReady and cardItem.
     */
    var status = -1
    var cardItem: CardListBeanItem? = null
    var resultReady: Boolean = false
    var trackingNo: String? = null
    /**
     * type defaults to 0, so no dialog is shown unless the caller passes 1.
     */
    fun showLoading(context: Context?, type: Int? = 0) {
        try {
            if (type == 1 && context != null) {
                val activity = context as ExpressEmptyActivity
                // If no dialog is showing yet, an empty trackingNo leaves nothing to look up and
                // closes the activity; otherwise the dialog's callback runs dismissLoading.
                if (activity.progressDialog?.isShowing != true) {
                    if (trackingNo.isNullOrEmpty()) {
                        activity.finish()
                    } else {
                        activity.showProgressDialog { dismissLoading(context, type) }
                    }
                }
            }
        } catch (ex: Exception) {
            LogUtils.e("log_express->showLoading error:$ex")
        }
        // The lookup runs on Dispatchers.Default in GlobalScope, not bound to any lifecycle, and
        // dispatchTrackResult is called from that coroutine.
        GlobalScope.launch(Dispatchers.Default) {
            // A single stored record is tried first; the list query by tracking number is only the
            // fallback when it returns null.
            val express = if (trackingNo == null) null else
                repository.querySingleExpress(trackingNo!!)

            if (express != null) {
                val bean = express.toCardListBeanItem()
                status = 1
                resultReady = true
                cardItem = bean
                if (context != null) dispatchTrackResult(context, bean, type)
            } else if (trackingNo != null) {
                val expressItemList: List<CardListBeanItem> =
                    try {
                        // A null result and a thrown exception both end up as an empty list.
                        repository.queryExpressListByTrackingNo(trackingNo!!, null, null) ?: mutableListOf()
                    } catch (e: Exception) {
                        mutableListOf()
                    }
                // Only the first match is used; with no match a bean holding just the tracking
                // number is routed instead.
                val bean: CardListBeanItem = if (expressItemList.isNotEmpty()) {
                    expressItemList[0]
                } else {
                    CardListBeanItem(trackingNo = trackingNo.orEmpty())
                }
                status = 1
                resultReady = true
                cardItem = bean
                if (context != null) dispatchTrackResult(context, bean, type)
            }
        }
    }

    fun dispatchTrackResult(context: Context, cardItem: CardListBeanItem?, type: Int?) {
        // Type 2 only records the lookup result and never navigates.
        if (type == 2) return
        try {
            // state code 768 routes to the search page with the track-fail tip
            val isTrackFailed = ExpressUtils.instance.getStatusType(cardItem?.state) == 768
            val cpBlank = cardItem?.cpCode.isNullOrBlank()
            val stateBlank = cardItem?.state.isNullOrBlank()
            // The order of the branches decides the route: a state mapped to 768 wins even when
            // cpCode or state is blank, blank fields come next, and only complete items reach the
            // list screen.
            when {
                isTrackFailed -> routeByTrackState(
                    context,
                    cardItem?.trackingNo,
                    1,
                    type
                )

                cpBlank || stateBlank -> routeByTrackState(
                    context,
                    cardItem?.trackingNo,
                    2,
                    type
                )

                // From an ExpressEmptyActivity the list opens at once; any other context waits 300
                // ms in a GlobalScope coroutine before opening it.
                context is ExpressEmptyActivity -> startExpressList(
                    context,
                    type
                )

                else -> GlobalScope.launch {
                    delay(300)
                    startExpressList(context, type)
                }
            }
        } catch (ex: Exception) {
            // Any failure while routing still calls dismissLoading, so with type 1 the activity is
            // still closed.
            LogUtils.e("log_express->exception:onFront:${ex.message}")
            dismissLoading(context, type)
        }
    }
}
