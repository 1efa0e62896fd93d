package unnamed

import androidx.lifecycle.Observer
import com.hihonor.servicecardcenter.feature.person.domain.model.ServerBean
import com.hihonor.servicecardcenter.feature.person.presentation.ui.AccountBindEmptyActivity

/**
 * Answer of the empty page's bind-state query (AccountBindManager.inquireBindState): a bound
 * server opens its detail page in a new task and closes this page; an unbound one starts the
 * account sign-in, whose result the page binds (onActivityResult, request 1002). A null value
 * (failed query) changes nothing: the manager has already set the page's error state.
 */
class InquireServerObserver(private val activity: AccountBindEmptyActivity) : Observer<ServerBean?> {
    override fun onChanged(value: ServerBean?) {
        val serverBean = value ?: return
        val manager = activity.accountBindManager
        if (serverBean.bindState == "bind") {
            manager.openServiceDetail(serverBean, activity, true)
            activity.finish()
        } else {
            manager.dialogActivity = activity
            manager.jumpToCommonBind(serverBean, activity)
        }
    }
}
