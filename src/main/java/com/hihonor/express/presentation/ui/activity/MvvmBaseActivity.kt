/*
 * Generic base activity that creates one view model and one data binding per activity and sends a
 * logged-out user to a login bridge on restart. initLayout must run before dataBinding or
 * baseViewModel is read; until then both accessors throw UninitializedPropertyAccessException.
 * Subclasses supply the layout, the view model class and an optional binding variable id.
 */
package com.hihonor.express.presentation.ui.activity

import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.hihonor.servicecore.utils.LogUtils
import unnamed.AccountTypeManager
import unnamed.ActivityStackManager

/**
 * Mvvm Base Activity
 */
abstract class MvvmBaseActivity<B : ViewDataBinding, V : ViewModel> : BaseDialogActivity() {

    private var binding: B? = null

    var viewModel: V? = null

    /**
     * Set when a login redirect starts. A later restart that is still logged out then finishes the
     * annotated activities instead of redirecting again.
     */
    private var isLoginRedirecting = false

    /**
     * Get dataBinding
     */
    val dataBinding: B
        get() = binding ?: throw UninitializedPropertyAccessException(
            "lateinit property dataBinding has not been initialized")

    /**
     * Get baseViewModel
     */
    val baseViewModel: V
        get() = viewModel ?: throw UninitializedPropertyAccessException(
            "lateinit property baseViewModel has not been initialized")

    /**
     * Return layout id
     */
    abstract fun getLayoutId(): Int

    /**
     * Get view model class
     */
    abstract fun getViewModelClass(): Class<V>

    /**
     * Get variable id
     */
    abstract fun getVariableId(): Int?

    override fun onDestroy() {
        // Checks the backing field because the dataBinding accessor throws if initLayout never
        // ran. Clearing lifecycleOwner stops the binding observing this activity.
        if (binding != null) {
            dataBinding.lifecycleOwner = null
        }
        super.onDestroy()
    }

    override fun onRestart() {
        super.onRestart()
        // The first logged-out restart opens AccountBridgeActivity. If that launch throws, the
        // annotated activities are finished at once.
        if (!AccountTypeManager.isLoggedIn() && !isLoginRedirecting) {
            LogUtils.d("log_express->not login")
            try {
                isLoginRedirecting = true
                startActivity(Intent(this, AccountBridgeActivity::class.java))
            } catch (e: Throwable) {
                LogUtils.e("log_express->start activity error:$e")
                ActivityStackManager.INSTANCE.finishAnnotatedActivities()
            }

        } else if (!AccountTypeManager.isLoggedIn() && isLoginRedirecting) {
            LogUtils.d("log_express->not Login and need finishAllDependAccountActivity")
            ActivityStackManager.INSTANCE.finishAnnotatedActivities()
        }
    }

    override fun initLayout() {
        // The view model is created before the binding so that setVariable below can hand it over.
        // ViewModelProvider keeps it across configuration changes.
        viewModel = ViewModelProvider(this)[getViewModelClass()]
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        dataBinding.lifecycleOwner = this
        // A null id means no layout variable is bound.
        getVariableId()?.let {
            dataBinding.setVariable(it, baseViewModel)
        }
        // Applies the bindings at once instead of on the next frame.
        dataBinding.executePendingBindings()
    }
}
