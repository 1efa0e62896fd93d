/*
 * Builds the recent-services lists for a person feature by pulling recent cards and fast apps from
 * a repository and reporting outcomes to callers. Cards from the two launcher sources, or from the
 * local and external stores, are merged into one list. That list is sorted newest click first and
 * reduced to one card per service before it is saved or returned. The delete, check and save
 * methods hand each call on to the repository and catch its errors. Reads and saves wrap their
 * outcome in Result, while the remaining methods return a Boolean or nothing.
 */
package unnamed

import android.content.Context
import com.hihonor.servicecardcenter.feature.person.domain.model.RecentCardServicePermanent
import com.hihonor.servicecardcenter.feature.person.domain.model.RecentFastApp
import com.hihonor.servicecore.utils.LogUtils
import kotlin.coroutines.cancellation.CancellationException

class RecentServiceUseCase(private val repository: RecentCardRepository) {
    
    /**
     * Closed set of outcomes for the list and save calls; Success carries a flag that defaults to
     * true, and Error keeps the thrown cause so callers can inspect it.
     */
    sealed class Result {
        data class ExternalCardServiceSuccess(val data: List<RecentCardServicePermanent>) : Result()
        data class LocalFastAppSuccess(val data: List<RecentFastApp>) : Result()
        data class FastAppActionListSuccess(val data: String) : Result()
        data class Success(val boolean: Boolean = true) : Result()
        data class Error(val error: Throwable) : Result()
    }
    
    // Most recently clicked first
    class RecentCardClickTimeComparator : Comparator<RecentCardServicePermanent> {
        override fun compare(o1: RecentCardServicePermanent, o2: RecentCardServicePermanent): Int {
            // The arguments are swapped to get descending order: click times 5 and 9 give 9 before
            // 5.
            return compareValues(o2.clickTime, o1.clickTime)
        }
    }
    
    // Largest size first
    class RecentCardSizeComparator : Comparator<RecentCardServicePermanent> {
        override fun compare(o1: RecentCardServicePermanent, o2: RecentCardServicePermanent): Int {
            // Same swap as the click comparator; sortedWith is stable, so cards of equal size keep
            // their click-time order.
            return compareValues(o2.size, o1.size)
        }
    }
    
    /**
     * Returns true only when at least one card was found and the merged list was saved. It returns
     * false for an empty result or for any non-cancellation error.
     */
    suspend fun getExternalCardServices(context: Context, isLauncherOpen: Boolean, countryCode: String): Boolean {
        return try {
            val recentCards = ArrayList<RecentCardServicePermanent>()
            // HiBoard cards are read only when isLauncherOpen is true, while launcher cards are
            // always read.
            if (isLauncherOpen) {
                val hiboardCards = repository.getHiBoardRecentCardList(context, null, countryCode)
                recentCards.addAll(hiboardCards)
                LogUtils.d("hiBoardRecentCardList =$hiboardCards")
            }
            val launcherCards = repository.getLauncherRecentCardList(context, null, countryCode)
            recentCards.addAll(launcherCards)
            LogUtils.d("launcherRecentCardList =$launcherCards")
            
            // On an empty result nothing is saved, so the external store keeps whatever it held
            // before.
            if (recentCards.size > 0) {
                if (recentCards.size > 1) recentCards.sortWith(RecentCardClickTimeComparator())
                // One card per service: the largest one wins
                val groupedCardList = recentCards.groupBy { it.serviceId }
                val mergedCardList = groupedCardList.map { (_, cards) ->
                    val sortedCards = if (cards.size > 1) cards.sortedWith(RecentCardSizeComparator()) else cards
                    sortedCards[0]
                }.toList()
                // The saved list is what getExternalRecentCardServices later reads back as the
                // external list.
                repository.saveRecentCardExternalDB(mergedCardList)
                true
            } else {
                false
            }
        } catch (th: Throwable) {
            // Cancellation is rethrown so the calling coroutine still stops; every other failure
            // is logged and reported as false.
            if (th is CancellationException) throw th
            LogUtils.e("getExternalCardServices error")
            false
        }
    }
    
    /**
     * Failures are only logged; the caller gets no signal that the delete did not happen.
     */
    suspend fun deleteHiboardRecentCard(context: Context, serviceId: String) {
        try {
            repository.deleteHiBoardRecentCard(context, serviceId)
        } catch (th: Throwable) {
            LogUtils.e("deleteHiboardRecent error")
        }
    }
    
    suspend fun deleteLauncherCard(context: Context, serviceId: String, serviceCode: String) {
        try {
            repository.deleteLauncherCard(context, serviceId, serviceCode)
        } catch (th: Throwable) {
            LogUtils.e("deleteLauncherCard error$th")
        }
    }
    
    /**
     * Removes the service from both the local card store and the external store. If the first
     * delete throws, the second is skipped.
     */
    suspend fun deleteRecentCardService(serviceId: String) {
        try {
            repository.deleteRecentCardServiceById(serviceId)
            repository.deleteRecentExternalDBById(serviceId)
        } catch (th: Throwable) {
            LogUtils.e("deleteRecentFastApp error")
        }
    }
    
    suspend fun deleteRecentExternalDBById(serviceId: String) {
        try {
            repository.deleteRecentExternalDBById(serviceId)
        } catch (th: Throwable) {
            LogUtils.e("deleteRecentFastApp error")
        }
    }
    
    suspend fun deleteRecentFastApp(serviceId: String) {
        try {
            repository.deleteRecentFastAppById(serviceId)
        } catch (th: Throwable) {
            LogUtils.e("deleteRecentFastApp error")
        }
    }
    
    suspend fun getExternalRecentCardServices(): Result {
        return try {
            val localList = repository.getRecentRealCardServices()
            val externalList = repository.getRecentCardExternalDB()
            val mergedList = ArrayList<RecentCardServicePermanent>()
            mergedList.addAll(externalList)
            // External cards go in before local ones, and the sort is stable, so on equal click
            // times an external card stays ahead.
            mergedList.addAll(localList)
            if (mergedList.size > 1) mergedList.sortWith(RecentCardClickTimeComparator())
            
            // The full lists are logged only when the debug flag is on, while the final size is
            // always logged.
            if (BuildConfigFlags.INSTANCE.isDebug()) {
                LogUtils.d("getExternalRecentCardServices listExternal:$externalList")
                LogUtils.d("getExternalRecentCardServices listLocal:$localList")
                LogUtils.d("getExternalRecentCardServices resultList:$mergedList")
            }
            
            // One card per service: the largest one wins
            val groupedCardList = mergedList.groupBy { it.serviceId }
            val mergedResultList = groupedCardList.map { (_, cards) ->
                val sortedCards = if (cards.size > 1) cards.sortedWith(RecentCardSizeComparator()) else cards
                sortedCards[0]
            }.toList()
            
            LogUtils.d("getExternalRecentCardServices size:${mergedResultList.size}")
            Result.ExternalCardServiceSuccess(mergedResultList)
        } catch (th: Throwable) {
            LogUtils.e("getExternalRecentCardServices error")
            Result.Error(th)
        }
    }
    
    suspend fun getRecentFastAppsFromHiboard(): Result {
        return try {
            // The context comes from AppContext rather than from a parameter, unlike the other
            // HiBoard calls.
            val context = AppContext.getContext()
            val list = repository.getRecentFastAppsFromHiboard(context)
            LogUtils.d("result getRecentFastAppsFromHiboard size:${list.size}")
            Result.LocalFastAppSuccess(list)
        } catch (th: Throwable) {
            LogUtils.e("getRecentFastAppsFromHiboard error")
            Result.Error(th)
        }
    }
    
    suspend fun getRecentFastAppsFromService(): Result {
        return try {
            val list = repository.getRecentFastAppsFromService()
            LogUtils.d("result getRecentFastAppsFromService size:${list.size}")
            Result.LocalFastAppSuccess(list)
        } catch (th: Throwable) {
            LogUtils.e("getRecentFastAppsFromService error")
            Result.Error(th)
        }
    }
    
    suspend fun getServiceRecentFastAppActionById(serviceId: String): Result {
        return try {
            val json = repository.getServiceRecentFastAppActionById(serviceId)
            // A null or empty string becomes an Error, so FastAppActionListSuccess only ever holds
            // a non-empty string.
            if (json.isNullOrEmpty()) {
                Result.Error(Throwable("Empty data"))
            } else {
                Result.FastAppActionListSuccess(json)
            }
        } catch (th: Throwable) {
            LogUtils.e("getServiceRecentFastAppsById error")
            Result.Error(th)
        }
    }
    
    /**
     * A failed check is read as not agreed.
     */
    suspend fun isHiboardProtocolAgree(context: Context): Boolean {
        return try {
            repository.isHiboardProtocolAgree(context)
        } catch (th: Throwable) {
            LogUtils.e("isHiboardProtocolAgree error")
            false
        }
    }
    
    /**
     * Returns Success with its default flag of true once the repository call returns. Any thrown
     * error becomes Error.
     */
    suspend fun saveRecentCardService(list: List<RecentCardServicePermanent>): Result {
        return try {
            repository.saveRecentRealCardService(list)
            Result.Success()
        } catch (th: Throwable) {
            LogUtils.e("saveRecentCardService error")
            Result.Error(th)
        }
    }
    
    suspend fun saveRecentFastApp(app: RecentFastApp): Result {
        return try {
            repository.saveRecentFastApp(app)
            Result.Success()
        } catch (th: Throwable) {
            LogUtils.e("saveRecentFastApp error")
            Result.Error(th)
        }
    }
}
