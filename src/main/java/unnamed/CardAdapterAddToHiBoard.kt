/*
 * Adds a card to the board from a suspend function. If queryCardAddStatus says the card is already
 * there, it reports a failed add and shows a toast. Otherwise it serializes the card to JSON on
 * AppConstants.handler, passes the JSON to ServiceInfoManager.convertToHiBoard and reads the
 * "METHOD_ADD_CARD" code from the returned bundle. That code decides whether to jump to the
 * launcher home, which result is reported and which toast is shown.
 */
package unnamed

import android.app.Activity
import com.hihonor.servicecardcenter.bean.HiBoardCardInfo
import com.hihonor.servicecardcenter.feature.cardshelf.domain.model.RangeCard
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.ToastUtils
import com.squareup.moshi.Moshi
import kotlinx.coroutines.withContext
import unnamed.CardAdapter2 as CardAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

internal suspend fun CardAdapter.addToHiBoardCoroutine(adapter: CardAdapter,rangeCard: RangeCard){
    // A null card id is queried as an empty string.
    if (CardAdapter.queryCardAddStatus(adapter, rangeCard.card?.cardId ?: "")){
        CardAdapter.reportAddCardResult(adapter, rangeCard, false, 2)
        ToastUtils.showMessage(
            AppContext.getGlobalContext(),
            AppContext.getGlobalContext().resources.getString(R.string.card_already_add_to_hiboard)
        )
    }else{
        // Serialization and conversion run on AppConstants.handler rather than on the caller's
        // context, and the bundle that comes back may be null.
        val bundle = withContext(AppConstants.handler) {
            val moshi = Moshi.Builder().apply {
                //注册自定义适配器
                add(KotlinJsonAdapterFactory())
            }.build()
            val json =moshi.adapter(HiBoardCardInfo::class.java).toJson(rangeCard.toHiBoardCardInfo())
            ServiceInfoManager.convertToHiBoard(json)
        }
        // Only code "0" counts as added, so a null bundle or a missing key is reported as a
        // failure.
        val isAdded = bundle?.getString("METHOD_ADD_CARD") == "0"
        // The jump needs the meta-data flag to be true in both packages, a successful add, and
        // jumpToLauncher not equal to "0" (compared case-sensitively).
        if (HiboardUtils.getMetaDataBoolean(AppContext.getGlobalContext(), "com.hihonor.android.launcher", "support_servicecenter_add_card_animation")
            && HiboardUtils.getMetaDataBoolean(AppContext.getGlobalContext(), "com.hihonor.hiboard", "support_servicecenter_add_card_animation")
            && isAdded
            && !adapter.jumpToLauncher.equals("0", ignoreCase = false)){
            // Throws if adapter.context is not an Activity.
            LauncherCardHelper.startLauncherHome("1", "-777", rangeCard.card?.cardId?:"", "server_center_add_card_event", adapter.context as Activity)

        }
        CardAdapter.reportAddCardResult(adapter, rangeCard, isAdded, 2)
        // Example: "3" shows the limit read from PERMANENT_CARD_NUM, while a null bundle or any
        // unlisted code falls through to the server-exception toast.
        when{
            bundle?.getString("METHOD_ADD_CARD") == "0" ->{
                ToastUtils.showMessage(
                    AppContext.getGlobalContext(),
                    AppContext.getGlobalContext().resources.getString(R.string.already_add_to_hiboard)
                )
            }
            bundle?.getString("METHOD_ADD_CARD") == "3" -> {
                // The bundle is non-null here because its code matched, and a missing key reads as
                // 0.
                val limitSize = bundle.getInt("PERMANENT_CARD_NUM")
                ToastUtils.showMessage(AppContext.getGlobalContext(),
                    AppContext.getGlobalContext().resources.getString(R.string.add_failed_excess,limitSize.toString()))
            }
            bundle?.getString("METHOD_ADD_CARD") == "1" -> {
                LogUtils.d(bundle.getString("METHOD_ADD_CARD"))
                ToastUtils.showMessage(
                    AppContext.getGlobalContext(),
                    AppContext.getGlobalContext().resources.getString(R.string.honorboard_permission_not_agree)
                )
            }
            else -> {
                ToastUtils.showMessage(
                    AppContext.getGlobalContext(),
                    AppContext.getGlobalContext().resources.getString(R.string.server_exception)
                )
            }
        }
    }
}
