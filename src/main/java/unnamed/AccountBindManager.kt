/*
 * Coordinates linking third-party service accounts to the device account. It shows login dialogs,
 * binds through AccountBindUseCase, loads the service list and bind state, and starts unbind
 * flows. Screens attach themselves through the mutable fields (viewModel, loadingState, bindEvent,
 * hostActivity), and results go back to them as view actions or LiveData posts; a null field drops
 * that update. Unbinding enters through unBind, which routes by serviceKey to the express, train
 * or common path. The common path registers observerLazy on the account-info LiveData before
 * asking for the info, and selectedServer carries the chosen server to that observer.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import com.hihonor.servicecardcenter.click.ClickAction
import com.hihonor.servicecardcenter.click.ClickManager
import com.hihonor.servicecardcenter.contract.account.IAccountBindManager
import com.hihonor.servicecardcenter.contract.account.IAccountManager
import com.hihonor.servicecardcenter.contract.account.IThirdAccountInfo
import com.hihonor.servicecardcenter.feature.person.data.database.AccountBindRepositoryImpl
import com.hihonor.servicecardcenter.feature.person.domain.model.ServerBean
import com.hihonor.servicecardcenter.feature.person.presentation.ui.AccountBindDetailActivity
import com.hihonor.servicecardcenter.feature.person.presentation.ui.AccountBindEmptyActivity
import com.hihonor.servicecore.utils.DialogListener
import com.hihonor.servicecore.utils.DialogUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.ToastUtils
import com.hihonor.servicecore.utils.startActivitySafely
import com.hihonor.servicecenter.feature_person.R
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import unnamed.AccountBindUseCase.AccountBindResult
import unnamed.AppContext.globalContext

class AccountBindManager() : IAccountBindManager, DIAware {

    /**
     * Resolved on first access by casting the application context; if globalContext is not
     * DIAware, that cast throws ClassCastException.
     */
    override val di: DI by lazy { (globalContext as DIAware).di }

    /**
     * Built on the first getRepository call, so every bind, list and inquiry call shares one use
     * case and repository.
     */
    private val repositoryLazy: Lazy<AccountBindUseCase> = lazy {
        AccountBindUseCase(AccountBindRepositoryImpl())
    }

    /**
     * Nullable and always used through ?., so a null value turns login, sign-in and account-info
     * calls into no-ops.
     */
    val accountManager: IAccountManager? by instance()

    /**
     * Whether the login page was already shown for the list screen: reads and writes
     * loginDialogShown.
     */
    var hasShownLoginPage: Boolean
        get() = loginDialogShown
        set(value) {
            loginDialogShown = value
        }

    /**
     * The click-bind flag reads and writes bindFlag.
     */
    override fun getIsClickBind(): Boolean = bindFlag

    override fun setIsClickBind(isClick: Boolean) {
        bindFlag = isClick
    }

    /**
     * Shows the login confirmation dialog for the list screen. Confirm calls login, and cancel
     * clears loginDialogShown so the dialog can be offered again. Title and message are passed
     * empty because the text comes from the inflated center-title view.
     */
    fun enterFullScreen(context: Activity) {
        val view = View.inflate(context, R.layout.login_center_title_layout, null)
        view.findViewById<HwTextView>(R.id.center_title).setText(R.string.account_bind_login_content)
        val dialog: Dialog? = DialogUtils.showConfirmDialog(
            context, "", "", view,
            context.resources.getString(R.string.account_bind_comfirm_login),
            context.resources.getString(R.string.account_bind_cancel_login), true,
            DialogInterface.OnClickListener { _, _ -> accountManager?.login() },
            DialogInterface.OnClickListener { _, _ -> loginDialogShown = false }, null
        )
        // Back-key handling goes to LoginDialogBackKeyListener with this manager, unlike
        // showLoginDialog; the ?. skips it when showConfirmDialog returns null.
        dialog?.setOnKeyListener(LoginDialogBackKeyListener(this))
    }

    /**
     * Shows the same login dialog as enterFullScreen; needJump decides whether the dialog records
     * the click flag: confirm sets it to true before login, and cancel sets it to false.
     */
    override fun showLoginDialog(context: Activity, needJump: Boolean) {
        val view = View.inflate(context, R.layout.login_center_title_layout, null)
        view.findViewById<HwTextView>(R.id.center_title).setText(R.string.account_bind_login_content)
        val dialog: Dialog? = DialogUtils.showConfirmDialog(
            context, "", "", view,
            context.resources.getString(R.string.account_bind_comfirm_login),
            context.resources.getString(R.string.account_bind_cancel_login), true,
            DialogInterface.OnClickListener { _, _ ->
                if (needJump) {
                    setIsClickBind(true)
                }
                accountManager?.login()
            },
            DialogInterface.OnClickListener { _, _ ->
                if (needJump) {
                    setIsClickBind(false)
                }
            }, null
        )
        // Uses DialogBackKeyListener, a different back-key handler from enterFullScreen's.
        dialog?.setOnKeyListener(DialogBackKeyListener(this))
    }

    private val clickManagerLazy: Lazy<ClickManager> = lazy {
        ClickManager()
    }
    /**
     * Holds the latest bind-state server from inquireBindState; every failed inquiry posts null
     * here.
     */
    val serverLiveData = MutableLiveData<ServerBean?>()
    /**
     * Observers of this wrapper only receive a value that differs, by equals, from the previous
     * one, so repeated identical inquiry results are not delivered twice.
     */
    val distinctServerLiveData: Lazy<LiveData<ServerBean?>> = lazy {
        serverLiveData.distinctUntilChanged()
    }

    /**
     * The detail page: showDialog needs it, jumpToExpress uses it as the launch source, and
     * commonUnbind uses it as the account-info context.
     */
    var hostActivity: Activity? = null
    var dialogActivity: Activity? = null
    /**
     * Its bindLive is set true while an unbind runs and set false when a branch ends or fails.
     */
    var loadingState: AccountViewModel? = null
    var viewModel: ServerListViewModel? = null
    var bindEvent: ServiceViewModel? = null
    /**
     * Written by commonUnbind and jumpToCommonBind, and read when account info arrives, not when
     * the request starts.
     */
    var selectedServer: ServerBean? = null
    var loginDialogShown = false
    var bindFlag = false
    /**
     * Observer of the third-party account info asked for an unbind. It removes itself on the first
     * value, so each unbind request acts on one emission only; without openId or auth code it
     * shows toast type 3.
     */
    val observerLazy: Lazy<Observer<IThirdAccountInfo?>> = lazy {
        Observer<IThirdAccountInfo?> {
            Logger.d("AccountBindManager", "observer it : %s", it)
            // observerLazy.value returns this same instance, so the removal matches the observer
            // that commonUnbind registered.
            accountManager?.thirdAccountInfo()?.removeObserver(observerLazy.value)
            if (it == null || it.openId().isNullOrEmpty() || it.serverAuthCode().isNullOrEmpty()) {
                showBindToast(3)
                loadingState?.bindLive?.postValue(false)
            } else {
                // openId was checked non-empty above, so the !! holds; the unbind request itself
                // runs on IO.
                GlobalScope.launch(Dispatchers.IO) {
                    AccountUnBindAction(this@AccountBindManager, selectedServer?.serverId, it.openId()!!, it.serverAuthCode()).execute()
                }
            }
        }
    }

    /**
     * Binds on the main dispatcher: check network, show Loading, await the use case, then on
     * success open the link in the returned interaction. All three exits finish
     * AccountBindEmptyActivity, so the empty bind page does not stay open after a bind attempt.
     */
    override fun accountBind(
        accountId: String, appId: String,
        idToken: String, activity: Activity,
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            // Account binding requires network access to server.
            if (!NetworkMonitor.isNetworkAvailable2()) {
                showBindToast(1)
                if (activity is AccountBindEmptyActivity) {
                    activity.finish()
                }
                return@launch
            }

            viewModel?.dispatch(ServerListViewModel.ViewAction.Loading)
            // Suspends this main-dispatcher coroutine until the repository answers; Loaded is
            // dispatched on both outcomes, so the list's loading state always ends.
            val result = getRepository().accountBind(accountId, appId, idToken)

            if (result is AccountBindResult.BindSuccess) {
                viewModel?.dispatch(ServerListViewModel.ViewAction.Loaded)
                val clickManager = clickManagerLazy.value
                val context: Context = globalContext
                val bindInteraction = result.interaction
                val cpLinkList = arrayListOf(bindInteraction)

                Logger.d("AccountBindManager", "cpLinkList: %s", cpLinkList)
                val tempList: ArrayList<ClickAction>? = if (cpLinkList.isNotEmpty()) {
                    ArrayList<ClickAction>().apply {
                        // Each interaction yields up to three actions, in the order native app
                        // ("2"), quick app ("3"), web ("1"); a missing part or null url adds
                        // nothing. For example, an interaction with a native app and a web url but
                        // no quick app gives types ["2", "1"].
                        cpLinkList.iterator().forEach { cp ->
                            cp.nativeApp?.let {
                                add(ClickAction("2", it.url, it.pkgName, it.appName))
                            }
                            cp.quickApp?.let {
                                it.url?.let { url ->
                                    add(ClickAction("3", url))
                                }
                            }
                            cp.web?.let {
                                it.url?.let { url ->
                                    add(ClickAction("1", url))
                                }
                            }
                        }
                    }
                } else {
                    null
                }

                // Nothing is opened when no action was built; otherwise the whole ordered list
                // goes to quickClick with the application context.
                tempList?.let { list ->
                    if (list.isNotEmpty()) {
                        clickManager.quickClick(list, context).isSuccess
                    }
                }

                // close the empty bind page once done
                if (activity is AccountBindEmptyActivity) {
                    activity.finish()
                }
            } else {
                Logger.d("AccountBindManager", "accountBind error")
                viewModel?.dispatch(ServerListViewModel.ViewAction.Loaded)
                // Any result other than BindSuccess is reported with the bind server-error toast.
                showBindToast(2)
                // close the empty bind page once done
                if (activity is AccountBindEmptyActivity) {
                    activity.finish()
                }
            }
        }
    }

    /**
     * Shows a toast for [result]: 1 network error, 2 bind server error, 3 unbind server error.
     */
    fun showBindToast(result: Int) {
        // Runs on the main dispatcher, so callers on IO coroutines, such as the unbind observer
        // path, can use it directly.
        GlobalScope.launch(Dispatchers.Main) {
            val toastText: String = when (result) {
                1 -> {
                    globalContext
                        .getString(R.string.account_bind_toast_about_network_error)
                }

                2 -> {
                    globalContext
                        .getString(R.string.account_bind_toast_about_server_error)
                }

                3 -> {
                    globalContext
                        .getString(R.string.account_unbind_toast_about_server_error)
                }

                else -> ""
            }
            ToastUtils.showMessage(globalContext, toastText, 0)
        }
    }

    /**
     * The network check runs before any coroutine starts, so NetError is dispatched on the
     * caller's thread. A successful but empty list still posts an empty list, clearing old rows,
     * and is reported as ServerError, the same as a failed load.
     */
    fun loadServiceList() {
        if (!NetworkMonitor.isNetworkAvailable2()) {
            viewModel?.dispatch(ServerListViewModel.ViewAction.NetError)
            return
        }
        viewModel?.dispatch(ServerListViewModel.ViewAction.Loading)
        CoroutineScope(Dispatchers.Main).launch {
            val result = RemoteServiceListLoader(getRepository()).load()

            if (result is AccountBindResult.ServiceListSuccess) {
                Logger.d("AccountBindManager", "remoteServiceList ServiceListSuccess")
                if (result.services.isNotEmpty()) {
                    viewModel?.serverList?.postValue(result.services)
                    viewModel?.dispatch(ServerListViewModel.ViewAction.Loaded)
                } else {
                    viewModel?.serverList?.postValue(ArrayList())
                    viewModel?.dispatch(ServerListViewModel.ViewAction.ServerError)
                }
            } else {
                Logger.d("AccountBindManager", "remoteServiceList error")
                viewModel?.dispatch(ServerListViewModel.ViewAction.ServerError)
            }
        }
    }

    /**
     * A null appIds is sent as an empty list. On success the found server is posted. For a
     * BindError, message "EMPTY" becomes ServerError and "SERVER ERROR" becomes NetError on
     * bindEvent (case-sensitive); every other failure only posts null.
     */
    fun inquireBindState(appIds: List<String>?) {

        GlobalScope.launch(Dispatchers.IO) {
            val repository = getRepository()
            val result = repository.inquireBindState(appIds.orEmpty())

            val handleResult = {
                if (result is AccountBindResult.InquireSuccess) {
                    serverLiveData.postValue(result.server)
                } else {
                    if (result is AccountBindResult.BindError) {
                        val message = result.error.message
                        if (message.equals("EMPTY", false)) {
                            bindEvent?.dispatch(ServiceViewModel.ViewAction.ServerError)
                        } else if (message.equals("SERVER ERROR", false)) {
                            bindEvent?.dispatch(ServiceViewModel.ViewAction.NetError)
                        }
                    }
                    serverLiveData.postValue(null)
                }
            }

            // Deliver the result on the main thread
            if (Looper.myLooper() == Looper.getMainLooper()) {
                LogUtils.d("MainThreadUtils launch in main looper")
                handleResult()
            } else {
                LogUtils.d("MainThreadUtils launch in io thread, relaunch in main scope")
                MainScope().launch { handleResult() }
            }
        }
    }

    /**
     * Clears the loading flag first. When express support is reported, fixed express URIs and an
     * explicit package replace the bean's urls. A bindState equal to the localized bound-state
     * string or "bind" selects the unbind URL, and any other state selects the bind URL. For
     * example, "bind" without express support opens serverBean.unbindUrl.
     */
    fun jumpToExpress(serverBean: ServerBean, activity: Activity?) {
        Logger.i("AccountBindManager", "jumpToExpress")
        loadingState?.bindLive?.postValue(false)
        try {
            val supportHiboardExpress = HiboardUtils.isSupportHiboardExpress()
            val unbindUrl =
                if (supportHiboardExpress) "express://com.hihonor.hiboard/unBind" else serverBean.unbindUrl
            val bindUrl = if (supportHiboardExpress) "express://com.hihonor.hiboard/bind" else serverBean.bindUrl
            val url =
                if (serverBean.bindState == globalContext
                        .getString(R.string.personal_account_bind_state) ||
                    serverBean.bindState == "bind"
                ) unbindUrl else bindUrl
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.putExtra("isAccountBind", true)
            if (supportHiboardExpress) {
                intent.setPackage("com.hihonor.hiboard")
            }
            // NEW_TASK together with CLEAR_TASK starts the target as the root of a new task,
            // clearing any existing task for it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            HiboardUtils.startActivityWithAnimation(
                activity,
                intent,
                34209800,
                34209808
            )
        } catch (e: Exception) {
            // Any exception while building or starting the intent is logged and shown as the
            // unbind error toast.
            Logger.e("AccountBindManager", e)
            showBindToast(3)
        }
    }

    /**
     * Copies the bean's fields into extras for AccountBindDetailActivity. Scope is added only when
     * non-empty, so a null or empty list leaves no scope extra. isHihealth adds CLEAR_TASK.
     * Exceptions are only logged, with no toast.
     */
    fun openServiceDetail(serverBean: ServerBean, activity: Activity, isHihealth: Boolean) {
        try {
            val intent = Intent(activity, AccountBindDetailActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (isHihealth) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            intent.putExtra("serverId", serverBean.serverId)
            intent.putExtra("serviceName", serverBean.serverName)
            intent.putExtra("serviceIcon", serverBean.serverIcon)
            serverBean.scope?.takeIf { it.isNotEmpty() }?.let {
                intent.putStringArrayListExtra("scope", ArrayList(it))
            }
            intent.putExtra("channel", serverBean.channel)
            intent.putExtra("appId", serverBean.appId)
            intent.putExtra("bindUrl", serverBean.bindUrl)
            intent.putExtra("unbindUrl", serverBean.unbindUrl)
            intent.putExtra("bindState", serverBean.bindState)
            intent.putExtra("type", serverBean.type)
            activity.startActivitySafely(intent)
        } catch (e: Exception) {
            Logger.e("AccountBindManager", e)
        }
    }

    /**
     * The unbind confirmation of the detail page (hostActivity); confirm unbinds the bean passed
     * here. Nothing is shown while no detail page is attached.
     */
    fun showDialog(serverBean: ServerBean?) {
        val activity = hostActivity ?: return
        DialogUtils.showYesNoDialog(
            activity,
            activity.getString(R.string.personal_account_Unbind),
            activity.getString(R.string.personal_account_Unbind_dialog_content, serverBean?.serverName),
            R.string.return_back,
            R.string.personal_account_Unbind,
            activity.getColor(com.hihonor.servicecenter.R.color.hwedittext_color_error),
            object : DialogListener.YesNoDialogClickListener {
                override fun performClick() {
                    // Passes the same possibly-null bean to unBind, which shows the unbind error
                    // toast for null.
                    unBind(serverBean)
                }

                override fun performCancel() {
                    DialogUtils.dismissDialog()
                }
            }
        )
    }

    /**
     * Checks network first, then a null bean; each check shows its own toast without touching
     * loadingState. Only after both pass is bindLive set true. jumpToExpress and jumpToTrain clear
     * it at once, and the common path clears it in observerLazy when account info is incomplete.
     */
    fun unBind(serverBean: ServerBean?) {
        if (!NetworkMonitor.isNetworkAvailable2()) {
            showBindToast(1)
            return
        }
        Logger.d("AccountBindManager", "serverBean: %s", serverBean)
        if (serverBean == null) {
            showBindToast(3)
            return
        }
        loadingState?.bindLive?.postValue(true)
        // Express and train services have their own flows
        when (serverBean.serviceKey) {
            "5" -> jumpToExpress(serverBean, hostActivity)
            "100" -> jumpToTrain(serverBean)
            else -> commonUnbind(serverBean)
        }
    }

    /**
     * observeForever must be called on the main thread, while the account request itself runs on
     * IO; observerLazy then unbinds with the account info that arrives.
     */
    private fun commonUnbind(serverBean: ServerBean) {
        // Set before either launch, so observerLazy finds this server when the info arrives.
        selectedServer = serverBean
        GlobalScope.launch(Dispatchers.Main) {
            accountManager?.thirdAccountInfo()?.observeForever(observerLazy.value)
        }
        GlobalScope.launch(Dispatchers.IO) {
            // A channel that is not a number is passed as null; without hostActivity the
            // application context is used.
            accountManager?.getThirdAccountInfo(
                serverBean.scope.orEmpty(),
                serverBean.appId,
                serverBean.channel?.toIntOrNull(),
                hostActivity ?: globalContext
            )
        }
    }

    /**
     * Starts the account sign-in for a server that is not bound yet; the answer comes back to the
     * activity's onActivityResult (request 1002), which binds. A null or blank channel starts
     * nothing.
     */
    fun jumpToCommonBind(serverBean: ServerBean, activity: Activity?) {
        Logger.d("AccountBindManager", "jumpToCommonBind")
        selectedServer = serverBean
        val channel = serverBean.channel
        // A null activity also starts nothing; scope and appId default to empty.
        if (!channel.isNullOrBlank() && activity != null) {
            accountManager?.getSignInIntent(activity, serverBean.scope.orEmpty(), serverBean.appId.orEmpty(), channel.toInt())
        }
    }

    /**
     * 跳转列车服务
     */
    fun jumpToTrain(serverBean: ServerBean) {
        Logger.i("AccountBindManager", "jumpToTrain not support")
        // Only resets the loading flag that unBind set, so the screen leaves its loading state.
        loadingState?.bindLive?.postValue(false)
    }

    /**
     * accountBind, loadServiceList and inquireBindState all reach the use case through this
     * accessor.
     */
    fun getRepository(): AccountBindUseCase = repositoryLazy.value
}
