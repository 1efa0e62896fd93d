/*
 * Loads a King Kong second page by page id from the remote data source and turns the response into
 * KingKongSecondPageData. The page content comes out either as flat ShowData lists or as typed
 * ModuleData modules. Both loaders follow the same path: fetch, group the space resources by their
 * launchInfo position group, rebuild the button info through JSON, then wrap the page in a sealed
 * result. Failures and timeouts come back as ErrorSecondPage instead of being thrown, while any
 * other coroutine cancellation propagates. The DI container is read lazily from the application
 * context.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.isCardService
import org.kodein.di.AnyDIContext
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.isQuickService
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.isSmallGame
import com.hihonor.servicecardcenter.feature.kingkong.data.network.model.ButtonInfo
import com.hihonor.servicecardcenter.feature.kingkong.data.network.model.KingKongSecondPageRequest
import com.hihonor.servicecardcenter.feature.kingkong.domain.model.KingKongSecondPageData
import com.hihonor.servicecardcenter.feature.kingkong.domain.model.ModuleData
import com.hihonor.servicecardcenter.feature.kingkong.domain.model.ShowData
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.toJson
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.DITrigger
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

class KingKongUseCase(
    private val repository: KingKongRemoteDataSource
) : DIAware  {
    /**
     * Resolved on first access from the application context, which must implement DIAware or the
     * cast fails.
     */
    override val di by lazy {
        val diAware = AppContext.getAppContext() as DIAware
        diAware.di
    }
    /**
     * Bindings resolve in Kodein's global any-context, and no trigger is supplied.
     */
    override val diContext: DIContext<*>
        get() = AnyDIContext
    override val diTrigger: DITrigger?
        get() = null

    /**
     * Throws only when the caller is cancelled: a null response yields success with null page
     * fields and an empty list, and any failure, a timeout included, becomes ErrorSecondPage.
     */
    suspend fun loadRemoteKingKongSecondPage(pageId: String): KingKongSecondPageResult {
        try {
            Logger.e("KingKongUseCase->","kingkong_pageId"+"---"+pageId)
            // The response may be null; every field below is read null-safely, so a null response
            // still builds a page with null fields and no entries.
            val secondPageResult = repository.remoteKingKongSecondPage(
                KingKongSecondPageRequest(
                    pageId
                )
            )

            // Each entry is one position group. groupBy keeps groups in order of first appearance,
            // and resources with no position group share a single null-keyed group.
            val resultList = ArrayList<ShowData>()
            secondPageResult?.spaceResourceGroupList?.groupBy { it.launchInfo?.positionInfo?.positionGroup }
                ?.filter { it.value.isNotEmpty() }
                ?.forEach {
                    val model = it.value.getOrNull(0)
                    // The first resource's type labels the whole group, and the group is dropped
                    // when that type is missing. Example: resources in groups A, A, B, where B's
                    // first item lacks a type, give one ShowData holding both A items.
                    val resourceType = model?.baseInfo?.resourceType ?: return@forEach
                    resultList.add(
                        ShowData(
                            resourceType,
                            it.value.toMutableList(),
                        )
                    )
                }
            // Button info is serialized and then parsed back into a ButtonInfo; when it is absent,
            // an empty JSON object is parsed in place of passing null.
            val buttonInfo = secondPageResult?.buttonInfo?.toJson(ButtonInfo::class.java) ?: "{}"
            val secondPageData = KingKongSecondPageData(
                secondPageResult?.pageName,
                secondPageResult?.pageType,
                secondPageResult?.topAtmospherePic,
                secondPageResult?.introduction,
                secondPageResult?.bgColor,
                secondPageResult?.fontColor,
                MoshiUtils.fromJson(buttonInfo, ButtonInfo::class.java),
                list = resultList
            )
            Logger.i("KingKongUseCase->", "remoteKingKongSecondPage  kingKongSecondPageData=${secondPageData.list?.size}")
            return KingKongSecondPageResult.SuccessSecondPage(secondPageData)
        } catch (e: CancellationException) {
            // A timeout stays an error result (callers map it to "-5"); the caller's own
            // cancellation is passed on.
            if (e is TimeoutCancellationException) return KingKongSecondPageResult.ErrorSecondPage(e)
            throw e
        } catch (e: Throwable) {
            // Any other failure, such as a network or parsing error, becomes an error result
            // instead of reaching the caller.
            return KingKongSecondPageResult.ErrorSecondPage(e)
        }
    }

    /**下载混合金刚页面**/
    suspend fun loadRemoteKKMixedModulePage(pageId: String): KingKongSecondPageResult {
        // Sends the same request as the flat loader, but groups the resources into typed
        // ModuleData modules instead of ShowData lists.
        try {
            Logger.d("KingKongUseCase->", "kingkong_pageId"+"---"+pageId)
            val result = repository.remoteKingKongSecondPage(KingKongSecondPageRequest(pageId))
            val serviceResourceList = result?.spaceResourceGroupList
                ?.filter {
                    // Resources with a null or blank position group are discarded before grouping,
                    // so no null-keyed group reaches the module list.
                    !it.launchInfo?.positionInfo?.positionGroup.isNullOrBlank()
                }
                ?.groupBy { it.launchInfo?.positionInfo?.positionGroup }

            val moduleDataList = arrayListOf<ModuleData>()
            serviceResourceList?.values?.forEach {
                val serviceResource = it.getOrNull(0)
                // The module type comes only from the group's first resource, checked in the order
                // card, quick service, small game; the first match wins.
                val moduleType = when {
                    serviceResource?.isCardService() == true -> "CARD_SERVICE"
                    serviceResource?.isQuickService() == true -> "FAST_APP_SERVICE"
                    serviceResource?.isSmallGame() == true -> "MINI_GAME_SERVICE"
                    else -> null
                }
                val moduleDesc = serviceResource?.launchInfo?.extBizInfo?.moduleName
                val positionGroup = serviceResource?.launchInfo?.positionInfo?.positionGroup
                // A group is skipped unless it has a recognised type, a module name from
                // extBizInfo and a position group. Example: group g1 led by a quick service named
                // Hot yields ModuleData(g1, FAST_APP_SERVICE, Hot) holding every resource of g1.
                if (moduleType != null &&  moduleDesc != null && positionGroup != null) {
                    moduleDataList.add(
                        ModuleData(
                            positionGroup = positionGroup,
                            moduleType = moduleType,
                            moduleName = moduleDesc,
                            dataList = it.toMutableList()
                        )
                    )
                }
            }
            // Uses the same JSON round trip for the button info as the flat loader.
            val buttonInfo = result?.buttonInfo?.toJson(ButtonInfo::class.java) ?: "{}"
            val secondPageData = KingKongSecondPageData(
                pageName = result?.pageName,
                pageType = result?.pageType,
                topAtmospherePic = result?.topAtmospherePic,
                introduction = result?.introduction,
                bgColor = result?.bgColor,
                fontColor = result?.fontColor,
                buttonInfo = MoshiUtils.fromJson<ButtonInfo>(buttonInfo, ButtonInfo::class.java),
                moduleList = moduleDataList
            )
            Logger.i("KingKongUseCase->", "loadRemoteKKMixedModulePage moduleSize=${secondPageData.moduleList?.size}")
            return KingKongSecondPageResult.SuccessSecondPage(secondPageData)
        } catch (e: CancellationException) {
            // Timeouts are handled as in the flat loader.
            if (e is TimeoutCancellationException) return KingKongSecondPageResult.ErrorSecondPage(e)
            throw e
        } catch (e: Throwable) {
            return KingKongSecondPageResult.ErrorSecondPage(e)
        }
    }

    /**
     * The outcome of both loaders: either the built page data or the caught error.
     */
    sealed class KingKongSecondPageResult {
        data class SuccessSecondPage(val data: KingKongSecondPageData) : KingKongSecondPageResult()
        data class ErrorSecondPage(val error: Throwable) : KingKongSecondPageResult()
    }
}
