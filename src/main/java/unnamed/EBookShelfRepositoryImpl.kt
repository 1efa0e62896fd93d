/*
 * Loads e-book shelf data from CategoryApi: one method returns the category list, and the other
 * returns services grouped by the requested category codes. Both methods run under a 15-second
 * timeout and throw ServiceException2 when NetworkMonitor reports no network. Each builds a
 * request whose privacy fields follow the caller's privacy switch, then passes the response
 * through ResponseValidator before reading its data.
 */
package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.ebook.data.network.model.DeviceInfo
import com.hihonor.servicecardcenter.feature.ebook.data.network.model.req.CategoriesQueryReq
import com.hihonor.servicecardcenter.feature.ebook.data.network.model.req.CategoryServicesQueryReq
import com.hihonor.servicecardcenter.feature.ebook.domain.model.Category
import com.hihonor.servicecardcenter.feature.ebook.domain.model.params.CategoriesReqParams
import com.hihonor.servicecardcenter.feature.ebook.domain.model.params.CategoriesServicesReqParams
import kotlinx.coroutines.withTimeout
import unnamed.HonorOaIdUtils as HonorOaIdUtils2

internal class EBookShelfRepositoryImpl : EBookShelfRepository {
    override suspend fun remoteCategoryServices(params: CategoriesServicesReqParams): Map<String, List<UniformModel>> =
        withTimeout(15000L) {
            if (!NetworkMonitor.isNetworkAvailable2()) {
                throw ServiceException2("1000999", "network unavailable exception")
            }

            // The privacy switch is sent as the string "1" or "0".
            val age = if (params.privacySwitchState) 1 else 0
            // Device identifiers are read only when the switch is on; an identifier reported as
            // undefined is sent as null inside a DeviceInfo that is still built.
            val deviceInfo: DeviceInfo? = if (params.privacySwitchState) {
                val oaid = OaidUtils.getOaidInfoForSync().let {
                    if (it.isUndefined) null else it.oaid
                }
                val honorOaid = HonorOaIdUtils2.getHonorOaIdInfoForSync().let {
                    if (it.isUndefined) null else it.honorOaId
                }
                DeviceInfo(oaid, honorOaid, unnamed.DeviceInfo.getDeviceMode())
            } else null

            val allServicesRes = CategoryServicesQueryReq(
                bizDomain = params.bizDomain,
                categoryList = params.categoryCodes,
                deviceInfo = deviceInfo,
                privacySwitch = "$age"
            ).let {
                CategoryApi.INSTANCE.getServiceList(it)
            }.let {
                ResponseValidator.checkResponse(it)
                it.data
            }

            val allServices = allServicesRes?.services ?: emptyList()
            // Services are indexed twice, by first-level and by second-level code; services
            // without a code fall under the null key, which no requested String code matches.
            val okServiceCode = allServices.groupBy {
                // 1 级服务
                it.launchInfo?.extBizInfo?.categoryCode
            }
            val secServiceCode = allServices.groupBy {
                // 2 级服务
                it.launchInfo?.extBizInfo?.category2Code
            }
            val allServiceCode = linkedMapOf<String, List<UniformModel>>()
            for (code in params.categoryCodes) {
                val okService = okServiceCode[code]
                val secService = secServiceCode[code]
                // A first-level match wins outright: if "A" has 2 services by categoryCode and 3
                // by category2Code, only the 2 are kept. Codes matched by neither are left out,
                // and the linked map keeps the request order.
                val service = okService ?: secService
                if (service != null) {
                    allServiceCode[code] = service
                }
            }
            allServiceCode
        }

    override suspend fun fetchCategoryList(params: CategoriesReqParams): List<Category> =
        withTimeout(15000L) {
            if (!NetworkMonitor.isNetworkAvailable2()) {
                throw ServiceException2("1000999", "network unavailable exception")
            }

            val age = if (params.privacySwitchState) 1 else 0
            val deviceInfo: DeviceInfo? = if (params.privacySwitchState) {
                val oaid = OaidUtils.getOaidInfoForSync().let {
                    if (it.isUndefined) null else it.oaid
                }
                val honorOaid = HonorOaIdUtils2.getHonorOaIdInfoForSync().let {
                    if (it.isUndefined) null else it.honorOaId
                }
                DeviceInfo(oaid, honorOaid, unnamed.DeviceInfo.getDeviceMode())
            } else null

            val allServicesRes = CategoriesQueryReq(
                bizDomain = params.bizDomain,
                privacySwitch = "$age",
                ueoSwitch = SwitchesManager.querySwitchValue("service_center_improve_plan"),
                deviceInfo = deviceInfo
            ).let {
                CategoryApi.INSTANCE.getCategoryList(it)
            }.let {
                ResponseValidator.checkResponse(it)
                it.data
            }

            allServicesRes?.categoryList ?: emptyList()
        }
}
