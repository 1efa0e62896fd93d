/*
 * Removes one recent card from the fragment's list, publishes the rebuilt list on the main thread,
 * then deletes the card's stored records. Off the main thread the UI update is only queued in a
 * new MainScope, so the deletions below can finish first.
 */
package unnamed

import android.os.Looper
import com.hihonor.servicecardcenter.feature.person.domain.model.RecentCardServicePermanent
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

suspend fun PersonalizedFragment3.deleteRecentCard(recentCardServicePermanent: RecentCardServicePermanent) {
    allRecentCardServices.remove(recentCardServicePermanent)
    // Built on the calling thread and captured by updateState, so a queued update still shows this
    // snapshot.
    val updatedList = autoCompleteCardList(
        allRecentCardServices,
    )
    val updateState: () -> Unit = {
        temporaryRecentCardServices = arrayListOf()
        recentCardLiveData.value = updatedList
        refreshFragmentState()
    }
    if (Looper.myLooper() == Looper.getMainLooper()) {
        LogUtils.d("MainThreadUtils launch in main looper")
        updateState()
    } else {
        LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
        MainScope().launch { updateState() }
    }
    // A null resource skips both fast-app deletions; only a resource equal to the literal "41"
    // takes the launcher path, which also needs cardId.
    recentCardServicePermanent.resource?.let {
        getFastAppManager3().apply {
            deleteRecentCardService(recentCardServicePermanent.serviceId)
            if (it == "41") {
                deleteLauncherCard(
                    AppContext.getContext(),
                    recentCardServicePermanent.serviceId,
                    recentCardServicePermanent.cardId,
                )
            } else {
                deleteHiboardRecentCard(
                    AppContext.getContext(),
                    recentCardServicePermanent.serviceId,
                )
            }
        }
    }
    getEBookService().getEBookRepository().deleteHaveReadEBook(recentCardServicePermanent.serviceId())
}
