/*
 * Inflates a data-binding layout described by a subclass-supplied config and times how long the
 * page stays visible. onAttach stores the host activity. onCreateView calls initData, inflates the
 * layout, binds the config's view model and cached variables, stores the binding and then calls
 * initView. onResume and being shown set startTime. onPause and being hidden store the elapsed
 * time, and hiding after more than a second passes eventMap to reportEvents.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.forEach
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.hihonor.servicecore.utils.Logger
import org.kodein.di.instance
import java.util.LinkedHashMap

abstract class BaseDataBindingFragment : BaseTagHolder() {

    /**
     * Assigned in onAttach, so calling requireHostActivity before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mActivity: FragmentActivity

    protected fun requireHostActivity(): FragmentActivity =
        mActivity


    /**
     * Assigned in onCreateView just before initView runs, so requireBinding works inside initView
     * but not inside initData.
     */
    private lateinit var mBinding: ViewDataBinding

    protected fun requireBinding(): ViewDataBinding =
        mBinding

    /**
     * Created on first use, so it must not be touched before onAttach has set mActivity.
     */
    private val activityProvider by lazy {
        ViewModelProvider(requireHostActivity())
    }

    private val fragmentProvider by lazy {
        ViewModelProvider(this)
    }

    protected val mApplicationProvider: ViewModelProvider by instance()

    open fun shouldTrackVisit(): Boolean = false

    open fun onVisibilityChanged(isVisible: Boolean){}

    open fun onPackageChanged(packageName: String) {}

    open fun reportEvents(eventMap: LinkedHashMap<String, String>) {}

    protected abstract val layoutConfig: BindingConfig

    protected abstract fun initData()

    protected abstract fun initView()

    private val eventMap = LinkedHashMap<String, String>()

    private var startTime: Long = 0
    /**
     * Holds an elapsed duration rather than a timestamp: resume at 10000 and pause at 12500 leave
     * 2500.
     */
    private var onPauseTime: Long = 0

    /** How long the page was visible, as onPause/onHiddenChanged measured it (the pages' exposure_duration). */
    val durationMs: Long get() = onPauseTime

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs before the config is read, so subclasses can prepare what layoutConfig returns.
        initData()

        // The config is read once per view creation, so a getter that builds a new config each
        // time is called only here.
        val config = layoutConfig
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            config.viewType,
            container,
            false
        )
        binding.lifecycleOwner = this


        // The view model is bound only when present, under the variable id given by
        // config.position.
        config.viewModel?.let { binding.setVariable(config.position, it) }

        // Each cached entry is bound with its key as the binding variable id.
        config.cache.forEach { index, obj ->
            binding.setVariable(index, obj)
        }
        this.mBinding = binding

        initView()

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Stores the time elapsed since the last onResume, which durationMs exposes.
        onPauseTime = System.currentTimeMillis() - startTime
    }

    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mActivity = context as FragmentActivity
    }

    override fun onHiddenChanged(hidden: Boolean) {
        Logger.d("BaseDataBindingFragment", "onHiddenChanged() $hidden")

        val currentTime = System.currentTimeMillis()
        if (hidden) {
            // report only when the page stayed visible for more than a second
            onPauseTime = currentTime - startTime
            if (onPauseTime > 1000L) {
                reportEvents(eventMap)
            }
        } else {
            // Showing the page restarts the timer, so the next hide measures only this visible
            // stretch.
            startTime = currentTime
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}
