package unnamed

import android.app.Activity
import android.view.View
import androidx.lifecycle.LiveData

/**
 * The user's custom (pinned) fast services: the list, its LiveData, add, delete and the
 * recent-apps menu. FastAppRepository implements it (its log tag is "CustomFastServiceManager").
 */
interface ICustomFastServiceManager {
    suspend fun getCustomServices(): List<FastServiceEntity>

    fun showRecentAppsMenu(view: View, itemClickListener: ((StringPair) -> Unit)?)

    fun updateCustomServices(s: List<FastServiceEntity>)

    /** 1 = added, 2 = already added, 3 = list full, 4 = app not installed, 5 = no network. */
    suspend fun addToFastAppCustom(activity: Activity, fastAppEntity: FastServiceEntity): Int

    fun isAddSuccess(state: Int): Boolean

    fun showIntroduceDialog(activity: Activity)

    fun getCustomServicesLiveData(): LiveData<List<FastServiceEntity>>

    fun deleteCustomService(serviceId: String)
}
