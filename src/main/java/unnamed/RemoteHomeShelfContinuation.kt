/*
 * Builds and sends the home-shelf category service request and returns the response data, or null
 * when the call reports failure. Device info and network info are gathered on Dispatchers.IO one
 * after the other, and each is told whether the switch is on. The request carries the "HOME_SHELF"
 * scene, the "SC_HOME_SHELF" space, the switch as 1 or 0, the category codes and the first
 * category's transMap. requestNonce is sent as the x-request-nonce header.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryBeanObj
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.ServiceResponse
import com.hihonor.servicecardcenter.feature.mainpage.data.network.model.CategoryServiceRequest
import com.hihonor.servicecardcenter.feature.mainpage.data.network.model.SpaceInfoReq
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoteHomeShelfContinuation(
    private val switchValue: String,
    private val repository: RecommendCategoryRepositoryImpl,
    private val categoryList: List<CategoryBeanObj>,
    private val requestNonce: String
) {
    suspend fun invoke(): ServiceResponse? {
        Logger.d("RecommendCategoryRepositoryImpl->", "remoteCategoryService request switch:$switchValue")
        // Only the exact string "on" maps to 1; anything else, including "ON" or an empty string,
        // maps to 0.
        val switch = if (switchValue == "on") 1 else 0
        val spaceInfo = SpaceInfoReq("SC_HOME_SHELF")
        val deviceInfo = withContext(Dispatchers.IO) {
            DeviceInfoFetchBlock(
                switchValue == "on",
                repository
            ).invoke()
        }
        val networkInfo = withContext(Dispatchers.IO) {
            NetworkInfoFetchBlock(
                switchValue == "on"
            ).invoke()
        }
        // Null codes become empty strings, so the list keeps one entry per category in the same
        // order.
        val categoryCodes = categoryList.map { it.categoryCode.orEmpty() }
        // Only the first category's transMap is sent; an empty categoryList sends null.
        val transMap = categoryList.getOrNull(0)?.transMap
        val request = CategoryServiceRequest(
            "HOME_SHELF",
            spaceInfo,
            switch,
            deviceInfo,
            categoryCodes,
            networkInfo,
            transMap
        )
        val headers = hashMapOf(
            "x-request-nonce" to requestNonce
        )
        val response = repository.recommendApiDelegate.queryServiceList(request, headers)
        // A null success counts as failure, the same as false.
        if (response.success != true) {
            Logger.i("RecommendCategoryRepositoryImpl->", "remoteCategoryService error: ${response.success}")
            return null
        }
        Logger.i("RecommendCategoryRepositoryImpl->", "remoteCategoryService resources count:${response.data?.serviceList?.size}")
        return response.data
    }
}
