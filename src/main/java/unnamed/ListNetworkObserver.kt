package unnamed

import com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.activity.KingKongListDetailActivity

/**
 * Network callback of KingKongListDetailActivity after an offline start (the activity's
 * NetworkChangeObserver lambda; that name belongs to another class in this package): once the
 * network is back the page is loaded for its page id.
 */
class ListNetworkObserver(private val activity: KingKongListDetailActivity) : (Boolean?) -> Unit {
    override fun invoke(available: Boolean?) {
        if (available == true) {
            activity.pageId?.let { activity.getViewModel().loadListingData(it) }
        }
    }
}
