/*
 * Turns BaseActivity's initLayout into a data-binding setup: subclasses supply a BindingConfig,
 * and beforeBind and afterBind run around the binding.
 */
package com.hihonor.servicecardcenter.activity

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import org.kodein.di.instance
import unnamed.BindingConfig

/**
 * 负责[DataBindingUtil.setContentView]过程，绑定xml和初始化各种viewmodel
 */
abstract class BaseDataBindingActivity : BaseDialogActivity() {

    private val applicationProvider by lazy { ViewModelProvider(this) }
    private val mApplicationProvider: ViewModelProvider by instance()

    /**
     * Final, so every subclass binds the same way during onCreate. The viewModel goes to variable
     * position, then each cache entry is set by its key, so a cache entry whose key equals
     * position replaces the viewModel.
     */
    final override fun initLayout() {
        beforeBind()
        val bindingConfig = createDataBindingConfig()
        val bind =
            DataBindingUtil.setContentView<ViewDataBinding>(this, bindingConfig.viewType)
        bind.lifecycleOwner = this
        bindingConfig.viewModel?.let {
            bind.setVariable(bindingConfig.position, it)
        }
        val sparseArray = bindingConfig.cache
        for (i in 0 until sparseArray.size()) {
            val key: Int = sparseArray.keyAt(i)
            bind.setVariable(key, sparseArray.valueAt(i))
        }
        afterBind()
    }

    abstract fun createDataBindingConfig(): BindingConfig

    abstract fun beforeBind()

    abstract fun afterBind()
}
