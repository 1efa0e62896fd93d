package unnamed

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Base of the data-bound pages: creates the page's view model ([viewModelClass]) and sets its
 * layout ([layoutId]) as a data binding, binding the view model to the layout variable [pageId];
 * the screen rotation reported at start is handed to [refreshUI].
 */
abstract class BaseActivity<B : ViewDataBinding, VM : ViewModel> : com.hihonor.servicecardcenter.activity.BaseActivity() {

    lateinit var dataBinding: B

    val binding: B get() = dataBinding

    lateinit var viewModel: VM

    open val pageId: Int?
        get() = null

    abstract val layoutId: Int

    abstract val viewModelClass: Class<VM>

    override fun initLayout() {
        // The view model is obtained first so the binding can receive it right away.
        viewModel = ViewModelProvider(this)[viewModelClass]
        dataBinding = DataBindingUtil.setContentView(this, layoutId)
        dataBinding.lifecycleOwner = this
        pageId?.let { dataBinding.setVariable(it, viewModel) }
        dataBinding.executePendingBindings()
    }

    override fun onScreenModeChanged(mode: Int) {
        refreshUI(mode)
    }

    open fun refreshUI(rotation: Int) {
    }

    override fun onDestroy() {
        // Skipped when initLayout never ran.
        if (this::dataBinding.isInitialized) {
            dataBinding.lifecycleOwner = null
        }
        super.onDestroy()
    }
}
