/*
 * Adds one recommended service card to the HiBoard side screen and tells the user how it went.
 * invokeSuspend first asks the view model whether the card is already added. If it is not, the
 * function serializes the card's permanent data to JSON on AppConstants.handler, hands it to the
 * repository and reads a status code from the returned Bundle. A successful add may open the
 * launcher home. Every add attempt is reported to the view model before a toast matching the
 * status code is shown.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import com.hihonor.servicecardcenter.bean.HiBoardCardInfo
import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject
import com.hihonor.servicecardcenter.feature.subject.data.bean.ServiceCard
import com.hihonor.servicecardcenter.feature.subject.data.bean.toPermanentData
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.ToastUtils
import com.squareup.moshi.Moshi
import kotlinx.coroutines.withContext

class AddToHiBoardCoroutine(
    private val viewModel: RecommendListViewModel,
    private val card: ServiceCard,
    private val activity: Activity,
    private val subject: RecommendSubject,
    private val repository: HiBoardCardService
) {
	suspend fun invokeSuspend() {
		val str = card.card?.cardId ?: ""
		//已添加:toast提示
		if (viewModel.queryCardAddStatus(str)) {
			viewModel.reportCardClick(card, subject, 1, false)
			val globalContext = AppContext.getGlobalContext()
			ToastUtils.showMessage(
				globalContext,
				globalContext.resources
					.getString(R.string.card_already_add_to_hiboard)
			)
			return
		}
		//启用一项新的写入任务
		val addResult = withContext(AppConstants.handler) {
			val adapter = Moshi
				.Builder()
				.add(ModelAdapterFactory())
				.build()
				.adapter(HiBoardCardInfo::class.java)
			val hiBoardCardInfo: String = adapter.toJson(card.toPermanentData())
			repository.addCard(hiBoardCardInfo)
		}
		//添加结果
		val bundle = addResult as Bundle?
		val str2 = bundle?.getString("METHOD_ADD_CARD")
		// Only status "0" counts as a successful add; a null Bundle or a missing key gives null
		// and therefore false.
		var isAdd = "0" == str2
		// Both meta-data flags must be true, so the launcher jump is skipped if either package
		// lacks support_servicecenter_add_card_animation.
		if (HiboardUtils.getMetaDataBoolean(
				AppContext.getGlobalContext(),
				"com.hihonor.android.launcher",
				"support_servicecenter_add_card_animation"
			)
			&& HiboardUtils.getMetaDataBoolean(
                AppContext.getGlobalContext(),
                "com.hihonor.hiboard",
                "support_servicecenter_add_card_animation"
            )) {
			if (isAdd && !viewModel.jumpToLauncher.equals("0", ignoreCase = false)) {
				val cardId = card.card?.cardId?:""
				LauncherCardHelper.startLauncherHome("1",
					"-777",cardId,"server_center_add_card_event",activity
				)
			}
		}
		//上报结果,以及错误展示
		viewModel.reportCardClick(card, subject, 2, isAdd)
		// Toast by status: "0" already added, "3" over the limit, "1" permission not agreed, and
		// anything else, including null, a server exception.
		if (!"0".equals(str2,ignoreCase = true)) {
			if (!"3".equals(str2,ignoreCase = true)) {
				if (bundle?.getString("METHOD_ADD_CARD") == "1") {
					LogUtils.d(bundle?.getString("METHOD_ADD_CARD"))
					val globalContext = AppContext.getGlobalContext()
					ToastUtils.showMessage(
                        globalContext,
                        globalContext.resources
                            .getString(R.string.honorboard_permission_not_agree)
                    )
					return
				} else {
					val globalContext = AppContext.getGlobalContext()
					ToastUtils.showMessage(
                        globalContext,
                        globalContext.resources
                            .getString(R.string.server_exception)
                    )
				}
			} else {
				// Bundle.getInt returns 0 when PERMANENT_CARD_NUM is absent, so the toast then
				// shows 0.
				val i = bundle?.getInt("PERMANENT_CARD_NUM") ?: 0
				val globalContext = AppContext.getGlobalContext()
				ToastUtils.showMessage(
                    globalContext,
                    globalContext.resources.getString(
                        R.string.add_failed_excess, i.toString()
                    )
                )
				return
			}
		} else {
			val globalContext = AppContext.getGlobalContext()
			ToastUtils.showMessage(
                globalContext,
                globalContext.resources
                    .getString(R.string.already_add_to_hiboard)
            )
			return
		}
	}
}
