/*
 * Filters game-tab card models on the injected dispatcher, deciding visibility with one of two
 * checks. The card check builds a CardFilterInput from the model's card parameters and asks
 * CardFilterRegistry. The link check serializes the model's LinkInfo to JSON for
 * BoothClickManager.checkLinkInfoData. filterGameCategories applies the card check to each
 * category's game list, filterUniformModels picks the check from the category's resourceType, and
 * invoke runs the link check on a single model. Only the application context of the supplied
 * context is kept.
 */
package unnamed

import android.content.Context
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.LinkInfo
import com.hihonor.servicecore.click.BoothClickManager
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.toJson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import unnamed.AppContext as AppContext2

/**
 * 游戏 Tab 的 UniformModel 过滤器。
 *
 * 使用 [CardFilterRegistry] 判断卡片是否满足展示条件。
 */
class GameUniformModelFilterUseCase(
    context: Context = AppContext2.context,
    private val dispatcher: CoroutineDispatcher = AppConstants.dispatcher
) {

    private val mContext: Context = context.applicationContext

    /**
     * 过滤游戏 Tab 下所有分类中的 UniformModel 列表。
     */
    suspend fun filterGameCategories(categories: List<GameCategory>): List<GameCategory> = withContext(dispatcher) {
        if (categories.isEmpty()) return@withContext categories

        val result = ArrayList<GameCategory>()
        // Categories are handled in input order, and cancellation is checked before each one, so a
        // cancelled caller stops between categories.
        categories.forEach { item ->
            ensureActive()
            val category = item.category
            // A null gameList counts as empty, so that category still appears in the result with
            // no games.
            val rawModels = item.gameList ?: emptyList()
            val filtered = withContext(dispatcher) {
                rawModels.filter {
                    matchesGameCard(it.uniformModel) 
                }
            }
            // Every input category yields one output entry, even when its filtered list is empty.
            result.add(GameCategory(category, filtered))
        }
        result
    }

    /**
     * 依照当前 category 的 resourceType 判断入口 / 卡片是否可展示。
     */
    suspend fun filterUniformModels(category: Category?, models: List<UniformModel>): List<UniformModel> =
        withContext(dispatcher) {
           
            // A null category or any resourceType other than "2" or "3" hides all models; for
            // example, "1" returns an empty list.
            when (category?.resourceType) {
                "2" -> {
                    models.filter { matchesGameCard(it) }
                }

                "3" -> {
                    models.filter { model ->
                        val linkInfoJson = model.linkInfo?.let { it.toJson(LinkInfo::class.java) } ?: "{}"
                        val result = BoothClickManager.checkLinkInfoData(mContext, linkInfoJson)
                        result.isSuccess
                    }
                }

                else -> {
                    emptyList()
                }
            }
        }


    /**
     * 校验 model 的跳转信息是否可用。
     */
    suspend operator fun invoke(model: UniformModel): Boolean = withContext(dispatcher) {
        val linkInfoJson = model.linkInfo?.let { it.toJson(LinkInfo::class.java) } ?: "{}"
        val result = BoothClickManager.checkLinkInfoData(mContext, linkInfoJson)
        result.isSuccess
    }

    private fun matchesGameCard(model: UniformModel): Boolean {
        val cardType = model.cardInfo?.cardParam?.cardType
        // packageName is filled only when cardType is 2, and other types pass null there;
        // checkExists is true and exposure is not reported.
        val input = CardFilterInput(
            packageName = if (cardType == 2) model.cardInfo?.cardParam?.widgetParam?.showPackageName else null,
            widgetName = model.cardInfo?.cardParam?.widgetParam?.showClassName,
            versionCode = model.cardInfo?.cardParam?.widgetParam?.minVersion,
            filterType = null,
            forceRefresh = false,
            operationResource = null,
            reportExposure = false,
            cardType = cardType,
            serviceKey = model.cardInfo?.cardParam?.nativeParam?.serviceKey,
            checkExists = true,
            size = model.cardInfo?.cardBaseInfo?.cardSize,
            platformVersion = model.cardInfo?.cardParam?.jsParam?.minPlatformVersion
        )
         val isMatch = CardFilterRegistry.matches(input)
        
        Logger.d("GameUniformModelFilterUseCase","cardType = $cardType ${model.cardInfo?.presentInfo?.serviceName}  is match = $isMatch")
        return isMatch
    }

}
