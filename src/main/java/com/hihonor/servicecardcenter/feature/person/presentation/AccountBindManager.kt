/*
 * Coordinates binding and unbinding of third-party service accounts and drives the list, empty and
 * detail screens through their view models. A list screen calls initViewModel, which stores its
 * activity and lifecycle owner, watches network changes and wires the empty-view clicks to
 * getServiceList. jumpToBind then routes a service by cpId to an express link, a train content
 * provider or a sign-in intent, and accountBind completes a bind. A detail screen calls
 * initParams; showDialog then leads to unBind, and in the common case a one-shot observer on the
 * account manager's third-account info feeds accountUnBind. Bind-state inquiries pass through
 * InquireResultUpdater into innerServerBean, and clearData resets the detail fields and removes
 * the network observers.
 */
package com.hihonor.servicecardcenter.feature.person.presentation

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged

import com.hihonor.servicecardcenter.base.listener.NetworkStateManager
import com.hihonor.servicecardcenter.base.presentation.click.ClickAction
import com.hihonor.servicecardcenter.base.presentation.click.ClickManager
import com.hihonor.servicecardcenter.contract.account.IAccountBindManager
import com.hihonor.servicecardcenter.contract.account.IAccountManager
import com.hihonor.servicecardcenter.contract.account.IThirdAccountInfo
import com.hihonor.servicecardcenter.feature.person.presentation.ui.AccountBindDetailActivity
import com.hihonor.servicecardcenter.feature.person.presentation.ui.AccountBindEmptyActivity
import com.hihonor.servicecenter.feature_person.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance

import unnamed.AccountBindDetailViewModel
import unnamed.AccountBindEmptyViewModel
import unnamed.AccountBindRepository
import unnamed.AccountBindUseCase
import unnamed.AccountBindViewModel
import unnamed.AppContext as ContextUtils
import unnamed.CpLink
import unnamed.DialogCallback
import unnamed.DialogDismissListener
import unnamed.DialogUtils
import unnamed.EmptyViewClickListener
import unnamed.JumpUtils
import com.hihonor.servicecore.utils.LogUtils as Logger
import unnamed.ServerBean

class AccountBindManager : IAccountBindManager, DIAware {

    /**
     * Resolved lazily from the application context, which must implement DIAware, or the first
     * injected lookup fails with a ClassCastException.
     */
    override val di: DI by lazy { (ContextUtils.getContext() as DIAware).di }

    /**
     * Detail-screen activity set by initParams and cleared by clearData; showDialog does nothing
     * while it is null, and unBind passes it to the express and train flows.
     */
    private var context: Activity? = null

    /**
     * List-screen activity set by initViewModel; jumpToBind and jumpToCommonBind use it rather
     * than the detail context.
     */
    private var bindContext: Activity? = null

    /**
     * Service being unbound; the observer reads its serverId when it calls accountUnBind, so
     * jumpToCommonBind and initParams must set it before the third-account info arrives.
     */
    private var serverBean: ServerBean? = null

    private var  accountBindViewModel: AccountBindViewModel? = null

    private var mLifecycleOwner: LifecycleOwner? = null

    private var  accountBindEmptyViewModel: AccountBindEmptyViewModel? = null

    private val accountBindUseCase: AccountBindUseCase by lazy {
        AccountBindUseCase(AccountBindRepository())
    }

    private val deepLinkAction: ClickManager by lazy {
        ClickManager()
    }

    private var detailViewModel: AccountBindDetailViewModel? = null

    /**
     * Injected and nullable, so every account call below is skipped silently when no instance is
     * bound.
     */
    private val accountManager: IAccountManager? by instance()

    /**
     * Set to true by the login dialog's confirm button and to false by its cancel button when
     * needJump is set; setClickBind and setIsClickBind both write this field.
     */
    private var isClickBind = false

    /**
     * Written only through postValue by InquireResultUpdater and through setValue by
     * clearInquireServerData; null means there is no current inquiry result.
     */
    val innerServerBean = MutableLiveData<ServerBean>()

    /**
     * distinctUntilChanged keeps observers from being notified again when the same ServerBean is
     * posted twice in a row.
     */
    private val inquireServerBean: LiveData<ServerBean> by lazy {
        innerServerBean.distinctUntilChanged()
    }

    /**
     * One-shot handler. It unregisters itself on its first delivery, so each commonUnbind call
     * yields at most one accountUnBind. A null info, or one missing an openId or serverAuthCode,
     * ends loading and shows the unbind-failure toast instead.
     */
    private val observer: Observer<IThirdAccountInfo> by lazy {
        Observer<IThirdAccountInfo> {
            Logger.d("observer it : %s", it)
            accountManager?.thirdAccountInfo()?.removeObserver(observer)
            when {
                it == null -> {
                    bindToast(3)
                    detailViewModel?.showLoading?.postValue(false)
                }

                it.openId().isNullOrEmpty() || it.serverAuthCode()
                    .isNullOrEmpty() -> {
                    bindToast(3)
                    detailViewModel?.showLoading?.postValue(false)
                }

                else -> {
                    accountUnBind(
                        serverBean?.serverId, it.openId(), it.serverAuthCode()
                    )
                }
            }
        }
    }

    /**
     * Runs the unbind request on IO and reports through detailViewModel with postValue, since it
     * is off the main thread. Success posts result.unbound; any other result posts false and shows
     * toast type 3. Loading is cleared on every path.
     */
    private fun accountUnBind(serverId: String?, openId: String?, serverAuthCode: String?) {
        if (!NetworkStateManager.checkNetworkAvailable()) {
            detailViewModel?.showLoading?.postValue(false)
            bindToast(1)
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            when (val result = accountBindUseCase.unbind(serverId, openId, serverAuthCode)) {
                is AccountBindUseCase.Result.UnbindSuccess -> {
                    detailViewModel?.unbindResult?.postValue(result.unbound)
                    detailViewModel?.showLoading?.postValue(false)
                }

                else -> {
                    detailViewModel?.unbindResult?.postValue(false)
                    detailViewModel?.showLoading?.postValue(false)
                    bindToast(3)
                }
            }
        }
    }

    /**
     * Reloads the service list when connectivity returns, but only while the empty state shows
     * errorType 2, so a screen already showing data is not refetched. The callback is tied to the
     * given lifecycle owner and removed in clearData.
     */
    private fun addNetWorkObserver(lifecycleOwner: LifecycleOwner) {
        NetworkStateManager.observeNetworkChangeCallback({
            if (accountBindViewModel?.emptyState?.errorType?.value == 2 && it) {
                getServiceList()
            }
        }, lifecycleOwner)
    }

    /**
     * observeForever asserts the main thread, so registration is launched on Main while the
     * account info request runs in a separate IO coroutine. A non-numeric channel makes
     * Integer.parseInt throw inside that coroutine.
     */
    private fun commonUnbind(serverBean: ServerBean) {
        GlobalScope.launch(Dispatchers.Main) {
            accountManager?.thirdAccountInfo()?.observeForever(observer)
        }
        GlobalScope.launch(Dispatchers.IO) {
            accountManager?.getThirdAccountInfo(
                serverBean.scope,
                serverBean.appId,
                serverBean.channel?.let { Integer.parseInt(it) },
                context
            )
        }
    }

    /**
     * Stores serverBean for the later bind steps. Nothing is requested when channel is null, and
     * channel.toInt() throws on a non-numeric value.
     */
    private fun jumpToCommonBind(serverBean: ServerBean) {
        Logger.d("jumpToCommonBind")
        this.serverBean = serverBean
        val channel = serverBean.channel
        if (channel != null) {
            accountManager?.getSignInIntent(
                bindContext,
                serverBean.scope,
                serverBean.appId,
                channel.toInt()
            )
        }
    }

    /**
     * Maps inquiry error messages to empty-screen actions. The first match wins, so "SERVER ERROR:
     * EMPTY" gives Empty; a null or unmatched message sends nothing.
     */
    internal fun refresh(message: String?) {
        when {
            message?.contains("EMPTY") == true -> accountBindEmptyViewModel?.sendAction(AccountBindEmptyViewModel.Action.Empty)
            message?.contains("SERVER ERROR") == true -> accountBindEmptyViewModel?.sendAction(AccountBindEmptyViewModel.Action.ServerError)
        }
    }

    /**
     * Returns null for a null or empty list. Otherwise each CpLink adds up to three actions, in
     * the order desLink ("2"), functionLink ("3") and normalLink ("1"), skipping any link whose id
     * or url is null. The result can therefore be empty even when the input is not.
     */
    private fun List<CpLink>?.toActionLinkList(): ArrayList<ClickAction>? {
        if (this.isNullOrEmpty()) {
            return null
        }

        Logger.d("")
        val actionLinkList = ArrayList<ClickAction>()

        for (deepLink in this) {
            deepLink.desLink?.let {
                val desClickAction = ClickAction(
                    "2",
                    it.packageName,
                    it.uri,
                    it.activityName
                )

                actionLinkList.add(desClickAction)
            }

            deepLink.functionLink?.let {
                it.functionId?.let { h ->
                    val functionClickAction = ClickAction(
                        "3",
                        h
                    )

                    actionLinkList.add(functionClickAction)
                }
            }

            deepLink.normalLink?.let {
                it.url?.let { url ->
                    val normalClickAction = ClickAction(
                        "1",
                        url
                    )

                    actionLinkList.add(normalClickAction)
                }
            }
        }
        return actionLinkList
    }

    /**
     * Returns false when there are no actions or no context. Otherwise it returns the negation of
     * quickClick's isSuccess(). accountBind ignores the returned value.
     */
    private fun startPageForDeepLink(
        manager: ClickManager,
        context: Context?,
        cpLinkList: List<CpLink>?
    ): Boolean {
        Logger.d("cpLinkList: %s", cpLinkList)
        val ld = cpLinkList.toActionLinkList()
        return if (!ld.isNullOrEmpty() && context != null) {
            !manager.quickClick(ld, context).isSuccess()
        } else {
            false
        }
    }

    /**
     * Entry point from the unbind dialog. It checks the network first (toast type 1 when offline)
     * and shows toast type 3 for a null bean. Loading is turned on before dispatching by cpId,
     * using the detail context.
     */
    private fun unBind(serverBean: ServerBean?) {
        if (NetworkStateManager.checkNetworkAvailable()) {
            Logger.d("serverBean: %s", serverBean)
            if (serverBean == null) {
                bindToast(3)
                return
            }
            detailViewModel?.showLoading?.postValue(true)
            // Express and train services have their own flows
            when (serverBean.cpId) {
                "5" -> {
                    jumpToExpress(serverBean, context)
                }
                "100" -> {
                    jumpToTrain(serverBean, context)
                }
                else -> {
                    commonUnbind(serverBean)
                }
            }
        } else {
            bindToast(1)
        }
    }

    /**
     * Runs on Main because it finishes the activity and sends view-model actions. Any
     * AccountBindEmptyActivity passed in is finished on every outcome: offline, success or
     * failure. On success the returned deep link opens with the application context; on failure
     * toast type 2 is shown.
     */
    override fun accountBind(serverId: String?, openId: String?, serverAuthCode: String?, activity: Activity?) {
        GlobalScope.launch(Dispatchers.Main) {
            if (!NetworkStateManager.checkNetworkAvailable()) {
                bindToast(1)
                if (activity is AccountBindEmptyActivity) {
                    activity.finish()
                }
                return@launch
            }
            accountBindViewModel?.sendAction(AccountBindViewModel.Action.Loading)
            when (val result = accountBindUseCase.bind(serverId, openId, serverAuthCode)) {
                is AccountBindUseCase.Result.BindSuccess -> {
                    accountBindViewModel?.sendAction(AccountBindViewModel.Action.Success)
                    val context = ContextUtils.getContext()
                    startPageForDeepLink(
                        deepLinkAction,
                        context,
                        listOf(result.deepLink)
                    )
                    if (activity is AccountBindEmptyActivity) {
                        activity.finish()
                    }
                }
                else -> {
                    Logger.d("accountBind error")
                    accountBindViewModel?.sendAction(AccountBindViewModel.Action.Success)
                    bindToast(2)
                    if (activity is AccountBindEmptyActivity) {
                        activity.finish()
                    }
                }
            }
        }
    }

    /**
     * Safe to call from IO coroutines, because the toast is always shown from a coroutine launched
     * on Main.
     */
    fun bindToast(type: Int) {
        GlobalScope.launch(Dispatchers.Main) {
            BindToastCoroutine(type)
        }
    }

    /**
     * Posts false to loading and unbindResult before dropping the view model, so observers on the
     * detail screen see a reset state. It also unregisters the network callbacks tied to the owner
     * stored by initViewModel.
     */
    fun clearData() {
        this.context = null
        detailViewModel?.showLoading?.postValue(false)
        detailViewModel?.unbindResult?.postValue(false)
        this.detailViewModel = null
        this.serverBean = null
        NetworkStateManager.removeObservers(mLifecycleOwner)
        mLifecycleOwner = null
    }

    fun clearInquireServerData() {
        val block = { innerServerBean.value = null }
        // LiveData.setValue must run on the main thread
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Logger.d("MainThreadUtils launch in main looper")
            block()
        } else {
            Logger.d("MainThreadUtils launch in io thread, relaunch in main scope")
            MainScope().launch { block() }
        }
    }

    override fun getIsClickBind(): Boolean {
        return isClickBind
    }

    fun getMLifecycleOwner(): LifecycleOwner? {
        return mLifecycleOwner
    }

    fun getServerBean(): ServerBean? {
        return serverBean
    }

    /**
     * When offline it only sends NetworkError. An empty successful list still posts an empty
     * ArrayList before NoData, so observers replace stale items; errors send NoData without
     * touching the list.
     */
    fun getServiceList() {
        if (NetworkStateManager.checkNetworkAvailable()) {
            accountBindViewModel?.sendAction(AccountBindViewModel.Action.Loading)
            GlobalScope.launch(Dispatchers.Main) {
                when (val result = accountBindUseCase.getServiceList()) {
                    is AccountBindUseCase.Result.ServiceListSuccess -> {
                        Logger.d("remoteServiceList ServiceListSuccess")
                        if (result.list.isEmpty()) {
                            accountBindViewModel?.serviceList?.postValue(ArrayList())
                            accountBindViewModel?.sendAction(AccountBindViewModel.Action.NoData)
                        } else {
                            accountBindViewModel?.serviceList?.postValue(result.list)
                            accountBindViewModel?.sendAction(AccountBindViewModel.Action.Success)
                        }
                    }
                    else -> {
                        Logger.d("remoteServiceList error")
                        accountBindViewModel?.sendAction(AccountBindViewModel.Action.NoData)
                    }
                }
            }
        } else {
            accountBindViewModel?.sendAction(AccountBindViewModel.Action.NetworkError)
        }
    }

    /**
     * Needed before refresh can report inquiry errors; until then refresh sends nothing.
     */
    fun initEmptyViewModel(accountBindEmptyViewModel: AccountBindEmptyViewModel) {
        this.accountBindEmptyViewModel = accountBindEmptyViewModel
    }

    /**
     * Also copies serverBean into the detail view model so the screen and the unbind flow see the
     * same bean.
     */
    fun initParams(context: Activity?, detailViewModel: AccountBindDetailViewModel?, serverBean: ServerBean?) {
        this.context = context
        this.detailViewModel = detailViewModel
        this.serverBean = serverBean
        detailViewModel?.serverBean = serverBean
    }

    /**
     * errorType 2 routes the empty-view click to netWorkClick with this activity, and errorType 4
     * retries the list directly; other values do nothing.
     */
    fun initViewModel(context: Activity, lifecycleOwner: LifecycleOwner, accountBindViewModel: AccountBindViewModel) {
        this.accountBindViewModel = accountBindViewModel
        bindContext = context
        mLifecycleOwner = lifecycleOwner
        addNetWorkObserver(lifecycleOwner)
        accountBindViewModel.emptyState.clickListener.value = object : EmptyViewClickListener {
            override fun onClick(view: View, errorModel: Int, errorType: Int) {
                if (errorType == 2) {
                    netWorkClick(errorModel, context)
                } else if (errorType == 4) {
                    getServiceList()
                }
            }
        }
    }

    /**
     * The inquiry runs on an IO thread, where Looper.myLooper() is not the main looper, so the
     * update is normally relaunched through MainScope.
     */
    fun inquireBindState(serverIds: List<String>?) {
        GlobalScope.launch(Dispatchers.IO) {
            val result = accountBindUseCase.inquireBindState(serverIds)
            val block = { InquireResultUpdater(result, this@AccountBindManager).update() }
            // Hand the result over on the main thread
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Logger.d("MainThreadUtils launch in main looper")
                block()
            } else {
                Logger.d("MainThreadUtils launch in io thread, relaunch in main scope")
                MainScope().launch { block() }
            }
        }
    }

    fun inquireServerData() = inquireServerBean

    fun isClickBind(): Boolean {
        return isClickBind
    }

    /**
     * Same cpId routing as unBind, but it uses the list-screen context, and the common path starts
     * sign-in instead of unbinding.
     */
    fun jumpToBind(serverBean: ServerBean) {
        when (serverBean.cpId) {
            "5" -> {
                jumpToExpress(serverBean, bindContext)
            }
            "100" -> {
                jumpToTrain(serverBean, bindContext)
            }
            else -> {
                jumpToCommonBind(serverBean)
            }
        }
    }

    /**
     * Copies the bean into extras, adding scope only when it is non-empty. needClear adds
     * FLAG_ACTIVITY_CLEAR_TASK on top of NEW_TASK. Any exception is logged and the jump is
     * skipped.
     */
    fun jumpToDetail(serverBean: ServerBean, activity: Activity, needClear: Boolean) {
        try {
            val intent = Intent(activity, AccountBindDetailActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (needClear) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            intent.putExtra("serverId", serverBean.serverId)
            intent.putExtra("serviceName", serverBean.serviceName)
            intent.putExtra("serviceIcon", serverBean.serviceIcon)
            val scope = serverBean.scope
            if (!scope.isNullOrEmpty()) {
                intent.putStringArrayListExtra("scope", ArrayList(scope))
            }
            intent.putExtra("channel", serverBean.channel)
            intent.putExtra("appId", serverBean.appId)
            intent.putExtra("bindUrl", serverBean.bindUrl)
            intent.putExtra("unbindUrl", serverBean.unbindUrl)
            intent.putExtra("bindState", serverBean.bindState)
            intent.putExtra("type", serverBean.type)
            activity.startActivity(intent)
        } catch (e: Exception) {
            Logger.e(e)
        }
    }

    /**
     * Clears loading at once because the external link takes over. A bindState equal to the
     * localized bound string or "bind" opens unbindUrl; any other value opens bindUrl. A parse or
     * start failure shows toast type 3.
     */
    fun jumpToExpress(serverBean: ServerBean, context: Activity?) {
        Logger.d("jumpToExpress")
        detailViewModel?.showLoading?.postValue(false)
        try {
            val data = if (serverBean.bindState == ContextUtils.getContext().getString(R.string.personal_account_bind_state) ||
                serverBean.bindState == "bind"
            ) {
                Uri.parse(serverBean.unbindUrl)
            } else {
                Uri.parse(serverBean.bindUrl)
            }
            val intent = Intent("android.intent.action.VIEW", data)
            intent.putExtra("isAccountBind", true)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

            JumpUtils.startActivityWithAnim(
                context, intent, 34209800,
                34209808
            )
        } catch (e: Exception) {
            Logger.e(e)
            bindToast(3)
        }
    }

    /**
     * Calls the train content provider's "unbind" method when bindState matches the bound state,
     * and "bind" otherwise. With a null context only the literal "bind" counts as bound. Failures
     * are only logged.
     */
    fun jumpToTrain(serverBean: ServerBean, context: Context?) {
        Logger.d("jumpToTrain")
        try {
            val trainUri = Uri.parse("content://com.hihonor.assistant.train.account.authorized")
            if (serverBean.bindState == context?.getString(R.string.personal_account_bind_state) ||
                serverBean.bindState == "bind"
            ) {
                ContextUtils.getContext().contentResolver
                    ?.call(trainUri, "unbind", "", Bundle())
            } else {
                ContextUtils.getContext().contentResolver
                    ?.call(trainUri, "bind", "", Bundle())
            }
        } catch (e: Exception) {
            Logger.e(e)
        }
    }

    /**
     * A non-negative errorModel opens the system network settings. A negative one retries the list
     * only if the network is already back; for example -1 while offline does nothing.
     */
    fun netWorkClick(errorModel: Int, context: Context) {
        if (errorModel >= 0) {
            JumpUtils.startNetworkSetting(context)
        } else if (NetworkStateManager.checkNetworkAvailable()) {
            getServiceList()
        }
    }

    fun setClickBind(isClickBind: Boolean) {
        this.isClickBind = isClickBind
    }

    override fun setIsClickBind(isClick: Boolean) {
        isClickBind = isClick
    }

    fun setMLifecycleOwner(mLifecycleOwner: LifecycleOwner?) {
        this.mLifecycleOwner = mLifecycleOwner
    }

    fun setServerBean(serverBean: ServerBean?) {
        this.serverBean = serverBean
    }

    /**
     * Returns without a dialog when no detail context is set (before initParams or after
     * clearData). Confirming calls unBind with the bean given here, not the stored one.
     */
    fun showDialog(serverBean: ServerBean?) {
        val activity = this.context ?: return
        DialogUtils.showDialog(
            DialogUtils.createDialog(
                activity,
                activity.getString(R.string.personal_account_Unbind),
                activity.getString(R.string.personal_account_Unbind_dialog_content, serverBean?.serviceName),
                R.string.return_back,
                R.string.personal_account_Unbind,
                activity.resources.getColor(com.hihonor.servicecenter.R.color.hwedittext_color_error),
                object : DialogCallback {
                    override fun onConfirm() {
                        unBind(serverBean)
                    }

                    override fun onCancel() {
                        DialogUtils.dismissDialog()
                    }
                }
            )
        )
    }

    /**
     * The dialog is added to DialogUtils.dialogList and is shown only while the activity is not
     * finishing, because a window cannot be shown for a finishing activity. Confirming triggers
     * login.
     */
    override fun showLoginDialog(context: Activity, needJump: Boolean) {
        val view = View.inflate(context, R.layout.login_center_title_layout, null)
        view.findViewById<TextView>(R.id.center_title)
            .setText(R.string.account_bind_login_content)
        val confirmText = context.resources.getString(R.string.account_bind_comfirm_login)
        val cancelText = context.resources.getString(R.string.account_bind_cancel_login)
        val positiveListener = DialogInterface.OnClickListener { dialog, which ->
            if (needJump) {
                setClickBind(true)
            }
            accountManager?.login()
        }
        val negativeListener = DialogInterface.OnClickListener { dialog, which ->
            if (needJump) {
                setClickBind(false)
            }
        }
        val builder = AlertDialog.Builder(context)
        builder.setTitle("")
        builder.setView(view)
        builder.setPositiveButton(confirmText, positiveListener)
        builder.setNegativeButton(cancelText, negativeListener)
        val dialog = builder.create()
        dialog.setCancelable(true)
        DialogUtils.dialogList.add(dialog)
        dialog.setOnDismissListener(DialogDismissListener(null))
        if (!context.isFinishing) {
            dialog.show()
        }
    }
}
