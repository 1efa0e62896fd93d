package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * Card data control of the express module (com.hihonor.express), implemented by
 * ServiceControlManager: loads the parcels and bound phones and publishes them as one page
 * (CardListState) on cardLiveData.
 */
interface DataServiceControl {
    val cardLiveData: MutableLiveData<PagedData>

    fun cleanCache()

    fun updateCardData(force: Boolean, needToSendBroadcast: Boolean, callback: ResultCallback3<Boolean, Any>?)

    /** Republishes the local cache (bound-phone count and parcels by time). */
    fun updateResidentCard(needToSendBroadcast: Boolean)

    fun clearDataAndExit()

    fun isBusy(): Boolean

    fun isLoading(): Boolean
}
