/*
 * Requests the service-card detail for a deeplink, turns a missing or empty answer into a fallback
 * or failure callback with code "410", fetches the first card's icon as PNG bytes, then filters
 * the cards for the caller's package and derives the result code before reporting success. The
 * result object is shared with the filtering step, which runs before the code is derived from its
 * status, retryCount and cardData.
 */
package unnamed

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.hihonor.servicecardcenter.feature.servicecard.data.network.model.GetDetailForDeeplinkRequestBean
import com.hihonor.servicecardcenter.feature.servicecard.data.network.model.GetDetailRequestBean
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import java.io.ByteArrayOutputStream
import unnamed.AppContext as ContextProvider

internal suspend fun getDataForCp(
    getDetailForDeeplinkRequestBean: GetDetailForDeeplinkRequestBean?,
    callback: RemoteDataCallback,
    result: CardState,
    cpPackageName: String
) {
    val detailForCpServiceCards = ServiceInfoManager.getServiceCardUseCase().getData(
        serviceCardUseCase = GetDetailRequestBean(null, null, null, null),
        isSilentRequest = false,
        isServiceCenter = true,
        getDetailForDeeplinkRequestBean
    )
    Logger.d("getDataForCp = $detailForCpServiceCards")
    // A null list and an empty list end the same way; only the failure message differs. The
    // callback fires before result.code is set, so a listener reading the code sees the old value.
    if (detailForCpServiceCards == null) {
        if (ServiceInfoManager.getIsServiceRemoved()) {
            callback.onFallback()
        } else {
            callback.onFailure("request server failed")
        }
        result.code = "410"
        return
    }

    //当服务从服务中心下架
    if (detailForCpServiceCards.isEmpty()) {
        if (ServiceInfoManager.getIsServiceRemoved()) {
            callback.onFallback()
        } else {
            callback.onFailure("service removed")
        }

        result.code = "410"
        return
    }

    var icon: ByteArray? = null
    val iconDownloadUrl = detailForCpServiceCards[0].iconUrl
    iconDownloadUrl?.let {
        val context = ContextProvider.getContext()
        val bitmap: Bitmap? = try {
            // submit().get() blocks the coroutine's thread until the image loads; any failure
            // leaves the bitmap null.
            Glide.with(context).asBitmap().load(it).submit().get()
        } catch (e: Exception) {
            LogUtils.e("urlToBitmap(), Exception = $e")
            null
        }
        bitmap?.let {
            val iconStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, iconStream)
            icon = iconStream.toByteArray()
        }

        // Whenever an icon URL exists, serviceIcon is overwritten, with null if the download or
        // decode failed.
        detailForCpServiceCards[0].serviceIcon = icon

        icon?.let {
            ServiceInfoManager.serviceIconLiveData.postValue(it)
        }
    }

    ServiceInfoManager.filterServiceCards(
        detailForCpServiceCards,
        cpPackageName,
        result
    )

    //根据筛选结果设置返回码
    result.code =
        if (result.status == 0) "410"
        else if (result.retryCount == 0) "404"
        else if (result.retryCount == result.status)
            if (result.cardData == null) "203"
            else "200"
        else
            if (result.cardData == null) "204"
            else "206"

    callback.onSuccess(detailForCpServiceCards)
}
