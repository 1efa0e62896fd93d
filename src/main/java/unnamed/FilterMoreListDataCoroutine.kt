/*
 * Filters the remote card list down to cards the device can show. Each card is checked in turn.
 * For a download-recommend resource, its download or recall check code decides; for every other
 * card, and for code 20026, the decision comes from CardFilterRegistry matching an input built
 * from the card's fields. Before the loop, a sensitive-info log records the app list being read.
 * The cards that pass are then given, with the view model's packageName, to the shared more-list
 * filter on the Default dispatcher, and its result is returned.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.cardshelf.CardShelfUtil
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.SensInfoLogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ServiceModel as RemoteServiceCard
import unnamed.CardFilterInput as UniformModelCheckInfo
import unnamed.CardFilterRegistry as UniformModelChecker

class FilterMoreListDataCoroutine(private val list: List<RemoteServiceCard>, private val cardListViewModel: CardListViewModel) {
    suspend fun run(): List<RemoteServiceCard> {
        // packageName is read once, before any suspension, so later changes to the view model do
        // not affect this run.
        val packageName = cardListViewModel.packageName
        SensInfoLogUtils.printSensLog(
            218110220, "servicecenter", "快服务", "servicecenter", "com.hihonor.servicecenter",
            "CardShelfUtil_filterMoreListData", "读取应用软件列表"
        )
        val responseList: MutableList<RemoteServiceCard> = arrayListOf()
        for (remoteServiceCard in list) {
            val card = remoteServiceCard.card
            // The package name is passed only for cardType 2; every other type checks with null.
            val serviceCardId: String? = if (card != null && card.type == 2) {
                remoteServiceCard.card.showPackageName
            } else {
                null
            }
            // minPlatformVersion is checked only when isFromHosSdk is not true; a null
            // isFromHosSdk counts as not from the HOS SDK.
            val remoteServiceUniformModel = UniformModelCheckInfo(
                serviceCardId, card?.showClassName, card?.minVersion, null, false, null, false, card?.type,
                remoteServiceCard.serviceKey, false, card?.size,
                if (remoteServiceCard.isFromHosSdk != true) card?.minPlatformVersion else null
            )
            val operationResource = remoteServiceCard.resource
            // Code 200 keeps the card, 20026 falls back to the registry match, and any other code
            // drops it.
            val isAdd: Boolean = if (operationResource != null && operationResource.isDownloadRecommend()) {
                val checkCode: Int = operationResource.checkAppDownOrRecallAbility()
                LogUtils.i("checkCode =$checkCode, serviceName is :${remoteServiceCard.serviceName}")
                if (checkCode == 20026) {
                    UniformModelChecker.matches(remoteServiceUniformModel)
                } else {
                    checkCode == 200
                }
            } else {
                UniformModelChecker.matches(remoteServiceUniformModel)
            }
            if (isAdd) {
                responseList.add(remoteServiceCard)
            }
        }
        // The filter comes from CardShelfUtil's lazy, so every run shares one instance.
        val filter = CardShelfUtil.moreListFilterLazy.value
        return withContext(
            Dispatchers.Default,
            MoreListFilterTask(responseList, filter, packageName, null) as suspend CoroutineScope.() -> List<RemoteServiceCard>
        )
    }
}
