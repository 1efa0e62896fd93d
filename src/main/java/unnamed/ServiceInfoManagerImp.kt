/*
 * Turns launcher-card requests given as JSON into ServiceInfoManager calls. addToLauncher parses
 * the JSON into LauncherCardInfo and copies its fields into a ServiceCardInfo. It then asks
 * ServiceInfoManager to insert the card and either shows a toast or opens the launcher home. The
 * outcome is passed back through callResult. The two query methods pass the JSON unchanged to
 * ServiceInfoManager converters and return their Bundle.
 */
package unnamed

import android.os.Bundle
import com.hihonor.servicecardcenter.bean.LauncherCardInfo
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.desktopmodel.CardInfo
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.desktopmodel.ServiceCardInfo
import com.hihonor.servicecenter.feature_service_card.R
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.ToastUtils

internal class ServiceInfoManagerImp: HiBoardCardService {
    override suspend fun addToLauncher(
        json: String,
        isSilent: Boolean,
        callResult: (Boolean) -> Unit
    ) {
        // If parsing yields null, the method reports failure through callResult and returns here.
        val cardInfo = MoshiUtils.fromJson(json, LauncherCardInfo::class.java)
        if (cardInfo == null) {
            Logger.i("addToLauncher convert failed data is null")
            callResult(false)
            return
        }
        // A null card leaves every CardInfo field null. widgetPackage and widgetClass are mapped
        // to pkg and clazz.
        val serviceInfo = ServiceCardInfo(
            serviceId = cardInfo.serviceId,
            serviceName = cardInfo.serviceName,
            serviceBrief = cardInfo.serviceBrief,
            serviceSmallIcon = cardInfo.serviceSmallIcon,
            fingerPrint = cardInfo.fingerPrint,
            card = CardInfo(
                cardId = cardInfo.card?.cardId,
                showUrl = cardInfo.card?.showUrl,
                size = cardInfo.card?.size,
                pkg = cardInfo.card?.widgetPackage,
                clazz = cardInfo.card?.widgetClass,
                cardDeeplink = cardInfo.card?.cardDeeplink,
                previewType = cardInfo.card?.previewType,
                cardType = try {
                    // Any exception thrown while reading cardType is caught, and cardType becomes
                    // null.
                    cardInfo.card?.cardType
                } catch (e: Exception) {
                    null
                }
            )
        )
        val result = ServiceInfoManager.insertCard2Launcher(serviceInfo)
        // Success needs a non-null bundle whose "result" reads 0. A null bundle gives false.
        // Bundle.getInt also returns 0 for a missing key, so a bundle without "result" counts as
        // success.
        val flag = result?.getInt("result") == 0
        val cardId = result?.getString("card_item_id")
        Logger.i("addToLauncher $flag,cardItemId:$cardId")
        if (flag) {
            // A silent success skips the toast and starts the launcher home with the returned card
            // item id, or an empty string if none came back. A failure shows the toast whatever
            // isSilent is.
            if (isSilent) {
                ServiceInfoManager.startLauncherHome("0", "", cardId ?: "", "")
            } else {
                ToastUtils.showMessage(
                    AppContext.globalContext,
                    AppContext.globalContext.resources.getString(R.string.add_success)
                )
            }
        } else {
            ToastUtils.showMessage(
                AppContext.globalContext,
                AppContext.globalContext.resources.getString(R.string.add_failed)
            )
        }
        callResult(flag)
    }

    override suspend fun queryLauncherCard(json: String): Bundle? {
        return ServiceInfoManager.convertToHiBoard(json)
    }

    override suspend fun checkLauncherCard(json: String): Bundle? {
        return ServiceInfoManager.convertToLauncher(json)
    }
}
