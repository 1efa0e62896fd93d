/*
 * Adds a banner card to HiBoard from a suspend call. If the adapter says the card is already
 * added, it reports the selection, shows a toast and stops. Otherwise it builds a HiBoardCardInfo
 * from the banner card and the bind service, and serializes it to JSON with Moshi on the IO
 * dispatcher. It then passes the JSON to ServiceInfoManager.convertToHiBoard. The METHOD_ADD_CARD
 * code in the returned result decides success, whether the launcher animation starts, what gets
 * reported and which toast is shown.
 */
package unnamed

import com.hihonor.servicecardcenter.bean.HiBoardCardInfo
import com.hihonor.servicecardcenter.feature.banner.domain.model.BannerBindService
import com.hihonor.servicecardcenter.feature.banner.domain.model.BannerCard
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.ToastUtils
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AddCardToHiBoardCoroutine(
    private val adapter: BannerPagerAdapter,
    private val bannerCard: BannerCard,
    private val bindService: BannerBindService
) {

    suspend fun addCard() {
        val cardId = bannerCard.cardId.toString()
        // When the card is already present, the selection is reported with a false success flag
        // and no conversion is attempted.
        if (adapter.queryCardAddStatus(cardId)) {
            adapter.reportCardSelect(bindService, bannerCard, 2, false)
            ToastUtils.showMessage(
                AppContext.globalContext,
                AppContext.globalContext.resources.getString(R.string.card_already_add_to_hiboard)
            )
            return
        }
        // Building the Moshi adapter, serializing and converting all run on Dispatchers.IO. The
        // result may be null, so every later read of it uses a safe call.
        val result = withContext(Dispatchers.IO) {
            val jsonAdapter =
                Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    .adapter(HiBoardCardInfo::class.java)
            // Only the first entry of showImgUrls is passed, and a null list passes null.
            val cardInfo = HiBoardCardInfo(
                bannerCard.cardId.toString(), bindService.serviceId, bannerCard.type,
                bindService.serviceKey, bannerCard.size,
                bindService.serviceName, bindService.brief, "", bindService.serviceName,
                bindService.brief, bannerCard.showUrl,
                bannerCard.showImgUrls?.get(0), bannerCard.showPackageName,
                bannerCard.showClassName, bannerCard.versionCode,
                minPlatformVersion = bannerCard.minPlatformVersion,
                minVersion = bannerCard.minVersion
            )
            val json = jsonAdapter.toJson(cardInfo)
            ServiceInfoManager.convertToHiBoard(json)
        }
        // Success means the code is exactly "0". A null result or any other code counts as
        // failure.
        val isSuccess = result?.getString("METHOD_ADD_CARD") == "0"

        // The add-card animation is only started when both launcher and HiBoard support it
        if ((HiboardUtils.getMetaDataBoolean(
                AppContext.globalContext,
                "com.hihonor.android.launcher", "support_servicecenter_add_card_animation"
            )
                    ) &&
            (HiboardUtils.getMetaDataBoolean(
                AppContext.globalContext,
                "com.hihonor.hiboard", "support_servicecenter_add_card_animation"
            )
                    ) && isSuccess && !adapter.jumpToLauncherValue.equals("0", false)
        ) {
            // This runs only when both packages declare the animation meta-data, the add
            // succeeded, and jumpToLauncherValue is not "0" in a case-sensitive comparison.
            LauncherCardHelper.startLauncherHome(
                "1",
                "-777",
                bannerCard.cardId.toString(),
                "server_center_add_card_event",
                ActivityStack.getTopActivity()
            )
        }

        // The report goes out after the animation check and carries the computed flag, so failed
        // adds are reported as well.
        adapter.reportCardSelect(
            bindService,
            bannerCard,
            2,
            isSuccess
        )

        // Code "0" shows the success toast, "3" shows the limit toast with PERMANENT_CARD_NUM, and
        // "1" shows the permission toast. Any other code, or a null result, shows the
        // server-exception toast.
        if (result?.getString("METHOD_ADD_CARD") == "0") {
            ToastUtils.showMessage(
                AppContext.globalContext,
                AppContext.globalContext.resources.getString(R.string.already_add_to_hiboard)
            )
        } else if (result?.getString("METHOD_ADD_CARD") == "3") {
            // Here result is smart-cast to non-null, because the safe-call comparison with "3" has
            // already matched.
            val permanentCardNum: Int = result.getInt("PERMANENT_CARD_NUM")
            ToastUtils.showMessage(
                AppContext.globalContext,
                AppContext.globalContext.resources.getString(
                    R.string.add_failed_excess, permanentCardNum.toString()
                )
            )
        } else if (result?.getString("METHOD_ADD_CARD") == "1") {
            LogUtils.d(result.getString("METHOD_ADD_CARD"))
            ToastUtils.showMessage(
                AppContext.globalContext,
                AppContext.globalContext.resources.getString(R.string.honorboard_permission_not_agree)
            )
        } else {
            ToastUtils.showMessage(
                AppContext.globalContext,
                AppContext.globalContext.resources.getString(R.string.server_exception)
            )
        }
    }
}
