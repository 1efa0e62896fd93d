/*
 * Holds account state for a page. It takes its dependencies from the application's DI container,
 * seeds sessionId from the current account, and turns bind-destroy events on the shared
 * ACCOUNT_EVENT bus into true on bindLive. The bus subscription starts in init and ends in
 * onCleared.
 */
package unnamed

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.hihonor.servicecardcenter.contract.account.IAccountManager
import com.hihonor.servicecardcenter.feature.person.domain.model.ServerBean
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.LogUtils
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance

class AccountViewModel : ViewModel(), DIAware {
    /**
     * Resolved on first use, which init already triggers through accountManager. The application
     * context must implement DIAware or this cast throws.
     */
    private val diLazy = lazy { (AppContext.getAppContext() as DIAware).di }
    override val di: DI get() = diLazy.value
    val accountBindManager: AccountBindManager by instance()
    private val accountManager: IAccountManager by instance()

    @JvmField
    var sessionId: String
    @JvmField
    var serverBean: ServerBean? = null
    var activity: Activity? = null

    val bindLive = MutableLiveData<Boolean>()

    private val accountEventBusObserver = object : Observer<String> {
        override fun onChanged(t: String) {
            LogUtils.d("ACCOUNT_EVENT:$t")
            if (t == AccountInteractionEvent.EVENT_TYPE_BIND_DESTROY) {
                bindLive.postValue(true)
            }
        }
    }

    init {
        // The header image of the page: the signed-in account's picture (none while signed out).
        sessionId = accountManager.accountInfo().value?.userInfo()?.userPic() ?: ""
        // observeForever is not tied to a lifecycle, so the matching removeObserver in onCleared
        // is what stops events reaching a cleared model.
        LiveEventBus.get("ACCOUNT_EVENT", String::class.java)
            .observeForever(accountEventBusObserver)
    }

    override fun onCleared() {
        LiveEventBus.get("ACCOUNT_EVENT", String::class.java)
            .removeObserver(accountEventBusObserver)
        super.onCleared()
    }

    val unbindLive = MutableLiveData<Boolean>()
}
