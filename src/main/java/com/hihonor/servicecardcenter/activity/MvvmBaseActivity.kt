/*
 * Activity base that connects a ViewModel and a data-binding layout in initLayout. The ViewModel
 * comes from a ViewModelProvider scoped to this activity, and the layout from getLayoutId is
 * inflated with DataBindingUtil. The ViewModel is bound to the variable id when one is given.
 * getViewModel and getBinding throw UninitializedPropertyAccessException until initLayout has run.
 */
package com.hihonor.servicecardcenter.activity

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

abstract class MvvmBaseActivity<B : ViewDataBinding, V : ViewModel> : BaseDialogActivity() {
    private var baseViewModel: V? = null
    private var binding: B? = null
    open val dataBinding: B get() = getBinding()

    abstract fun getVariableId(): Int?

    abstract fun getViewModelClass(): Class<V>

    override fun initLayout() {
        // The ViewModel is created first because the binding step reads it through getViewModel.
        baseViewModel = getViewModelClass().let { viewModelClass ->
            ViewModelProvider(this).get(viewModelClass)
        }
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        getBinding().lifecycleOwner = this
        getVariableId()?.let { getBinding().setVariable(it, getViewModel()) }
        getBinding().executePendingBindings()
    }

    fun getViewModel(): V {
        return this.baseViewModel
            ?: throw UninitializedPropertyAccessException("lateinit property baseViewModel has not been initialized")
    }

    fun getBinding(): B {
        return this.binding
            ?: throw UninitializedPropertyAccessException("lateinit property dataBinding has not been initialized")
    }

    abstract fun getLayoutId(): Int

    fun isBindingReady(): Boolean = binding != null

    override fun onDestroy() {
        // Guarded so that destroying before initLayout does not throw.
        if (this.isBindingReady()) {
            this.getBinding().lifecycleOwner = null
        }
        super.onDestroy()
    }
}
