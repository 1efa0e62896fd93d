/*
 * Delays inflating a fragment's data-binding layout until the page first becomes visible.
 * onCreateView returns only an empty FrameLayout and saves the inflater and container. Visibility
 * signals from setUserVisibleHint, onResume, onPause, onStop and onHiddenChanged all end in
 * judgeLazyInit. On its first visible call, judgeLazyInit inflates the layout from
 * getBindingConfig, adds it to that frame and calls onLazyLoad; every call also records showing
 * state and time on screen. Visibility hints are passed down to child fragments of this same base
 * type through pendingUserVisible, and a DelegatingLifecycleOwner's resumed state follows
 * isFragmentShowing.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.hihonor.servicecardcenter.base.weiget.CustomerNestScrollParent
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.uikit.hnblurbasepattern.widget.HnPatternHelper
import com.hihonor.uikit.hnblurtoppattern.widget.HnSearchViewAutoHideAnimation
import com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView
import com.hihonor.uikit.hnblurbasepattern.widget.HnBlurBasePattern

@SuppressLint("ClickableViewAccessibility") abstract class BaseDataBindingLazyLoadFragment :
    BaseTagHolder() {
    /**
     * Time of the latest show in milliseconds; it stays 0 until the first show, which
     * judgeLazyInit uses to skip the hide callbacks.
     */
    private var mVisibleStartTime: Long = 0L
    /**
     * Passed to onLazyLoad and onShowingChanged; setLazyLoaded(true) clears it after the first
     * load.
     */
    private var mFirstLazyLoad: Boolean = true

    /** Lets a page make its next lazy load a first load again (its view was destroyed). */
    var firstLazyLoad: Boolean
        get() = mFirstLazyLoad
        set(value) { mFirstLazyLoad = value }
    /**
     * Handed to reportLazyLoadEvent on each hide that follows a show; the base class never writes
     * to it.
     */
    private val eventMap = LinkedHashMap<String, String>()
    var mSearchViewAnimation: HnSearchViewAutoHideAnimation? = null
    /**
     * Written by onShowingChanged; it also gives the initial resumed state when
     * correctedLifecycleOwner is first built.
     */
    var isFragmentShowing = false
    /**
     * Guards judgeLazyInit so onLazyLoad runs once per load cycle; onDestroyView and onNewIntent
     * reset it.
     */
    private var mLazyLoaded = false
    /**
     * True from onCreateView until onDestroyView; setUserVisibleHint drives judgeLazyInit only
     * while it is set.
     */
    private var mViewCreated = false
    /**
     * Last visibility applied by judgeLazyInit; the hint and lifecycle handlers compare against
     * it, so only real transitions reach judgeLazyInit.
     */
    var isVisibleToUser = false
    val visibleToUser: Boolean get() = isVisibleToUser
    /**
     * Set once setUserVisibleHint has run to its end (a hint held back for a hidden parent does
     * not set it); onViewCreated and onResume replay visibility only when it is set.
     */
    private var isUserVisibleHintSet = false
    /**
     * Null until the first lazy load, then kept across onDestroyView, so a recreated view reuses
     * it without inflating again.
     */
    var binding: ViewDataBinding? = null
    /**
     * Marks a visible hint that was held back because the parent was not visible;
     * setUserVisibleHint(true) on the parent replays it.
     */
    private var pendingUserVisible = false
    /**
     * Milliseconds between the latest show and the hide that followed, computed on each hide.
     */
    var visibleDuration: Long = 0L
    private var mCorrectedLifecycleOwner: DelegatingLifecycleOwner? = null
    /**
     * Saved by onCreateView for the later inflate; judgeLazyInit uses it with !!, so it must not
     * inflate before onCreateView.
     */
    private var layoutInflater: LayoutInflater? = null
    private var container: ViewGroup? = null
    /**
     * The view the fragment actually returns; the binding root is added into it after inflation.
     */
    var rootFrame: FrameLayout? = null
    /**
     * Found only at inflation time, when the container's parent is a blur pattern;
     * bindRecyclerView and setMenuVisibility do nothing while it is null.
     */
    private var hnBlurBasePattern: HnBlurBasePattern? = null
    private val viewModelProvider by lazy {
        ViewModelProvider(this)
    }

    /**
     * Built on first access from the current viewLifecycleOwner, so it must be read while a view
     * exists; judgeLazyInit later moves its observer to each new view lifecycle.
     */
    val correctedLifecycleOwner: LifecycleOwner
        get() {
            if (mCorrectedLifecycleOwner == null) {
                val viewLifecycleOwner = viewLifecycleOwner
                mCorrectedLifecycleOwner = DelegatingLifecycleOwner(
                    viewLifecycleOwner, isFragmentShowing
                )
            }

            return mCorrectedLifecycleOwner!!
        }

    /**
     * Read once per inflation: viewType is the layout, viewModel is bound at variable id position,
     * and each cache entry is bound with its key as the variable id.
     */
    abstract fun getBindingConfig(): BindingConfig

    protected open val isPreloadEnabled: Boolean
        get() = false

    open fun onApplyWindowInsets(windowInsets: WindowInsets) {}

    /**
     * Called only right before the one inflation in judgeLazyInit.
     */
    protected abstract fun onBeforeBinding()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        Logger.d(TAG, "onCreateView base")
        mViewCreated = true

        // A recreated view gets the same rootFrame, which already holds the binding root.
        if (binding != null) {
            return rootFrame
        }
        layoutInflater = inflater
        this.container = container
        // Built once; with no context it stays null and the fragment has no view.
        if (rootFrame == null){
            rootFrame = context?.let{
                 FrameLayout(it)
            }
        }
        return rootFrame
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //视图创建前已设置可见提示，此处重新应用可见状态
        if (binding == null && userVisibleHint && isUserVisibleHintSet) {
            setUserVisibleHint(true)
        }
    }

    protected open fun onBindPattern(pattern: HnBlurBasePattern) {}

    open fun onBlurPatternBound(pattern: HnBlurBasePattern) {}

    protected open fun onVisibilityChanged(visible: Boolean) {}

    open fun onLazyViewPrepared() {}

    open fun onSystemBarHeightChanged(systemBarHeight: Int) {}

    /**
     * Does nothing unless a blur pattern was found at inflation and the fragment is attached and
     * not being removed.
     */
    @SuppressLint("RestrictedApi")
    fun bindRecyclerView(recyclerView: RecyclerView?) {
        if (recyclerView == null) return
        hnBlurBasePattern?.let { pattern ->
            if (!isRemoving && isAdded) {
                HnPatternHelper.bindRecyclerView(recyclerView, pattern)
            }
        }
    }

    /**
     * Clears the load and visibility state but keeps binding, so the next show calls onLazyLoad
     * again, with false unless the page resets firstLazyLoad, and without inflating again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        isUserVisibleHintSet = false
        setLazyLoaded(false)
        isVisibleToUser = false
        mViewCreated = false
    }

    /**
     * Hides the page only if it was shown while its hint was visible; onStop repeats the check,
     * but isVisibleToUser is already false by then.
     */
    override fun onPause() {
        super.onPause()
        if (userVisibleHint && isVisibleToUser) {
            judgeLazyInit(false)
        }
    }

    /**
     * Shows again a page whose hint is visible but which onPause or onStop hid; a page that never
     * got a hint stays hidden.
     */
    override fun onResume() {
        super.onResume()
        if (!userVisibleHint) return
        if (!isVisibleToUser && isUserVisibleHintSet) {
            judgeLazyInit(true)
        }
    }

    open fun onFirstResume() {}

    /** A tap on the status bar while this page shows (pages scroll back to the top). */
    open fun onStatusBarClick() {}

    /** True when the page consumed a back press itself. */
    open fun handleBackPressed(): Boolean = false

    open fun onLazyInitFinished() {}

    protected open fun onRefresh() {}

    override fun onStop() {
        super.onStop()
        Logger.d(TAG, "onStop")
        if (userVisibleHint && isVisibleToUser) {
            judgeLazyInit(false)
        }
    }

    /**
     * Calls onBindPattern again on every menu visibility change while the fragment is attached and
     * a pattern exists.
     */
    @SuppressLint("RestrictedApi")
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)

        if (isRemoving || !isAdded) return

        hnBlurBasePattern?.let { onBindPattern(it) }
    }

    /**
     * Example: the parent's hint is false and the child gets true, so the child marks itself
     * pending, forces its hint back to false and returns; later the parent gets true, finds the
     * pending child and calls setUserVisibleHint(true) on it, which loads it.
     */
    override fun setUserVisibleHint(visibility: Boolean) {
        super.setUserVisibleHint(visibility)

        if (visibility && parentFragment != null && !requireParentFragment().userVisibleHint) {
            pendingUserVisible = true
            super.setUserVisibleHint(false)
            Logger.d(TAG, "setUserVisibleHint  parentFragment is not showing")
            return
        }
        // On a hide, visible children are marked pending and hidden, so the next parent show
        // brings them back.
        activity?.let {
            if (childFragmentManager.fragments.isNotEmpty()) {
                for (fragment in childFragmentManager.fragments) {
                    if (fragment !is BaseDataBindingLazyLoadFragment) continue
                    if (visibility) {
                        if (fragment.pendingUserVisible) {
                            fragment.pendingUserVisible = false
                            fragment.setUserVisibleHint(true)
                        }
                    } else {
                        if (fragment.userVisibleHint) {
                            fragment.pendingUserVisible = true
                            fragment.setUserVisibleHint(false)
                        }
                    }
                }
            }
        }
        // Recorded even before the view exists, so onViewCreated can replay the hint.
        isUserVisibleHintSet = true
        if (!mViewCreated) {
            return
        }
        // Hints that repeat the current visibility are ignored.
        if (!isVisibleToUser && visibility) {
            judgeLazyInit(true)
        } else if (isVisibleToUser && !visibility) {
            judgeLazyInit(false)
        }
    }


    //显示状态改变
    open fun onShowingChanged(showing: Boolean, isFirstLazyLoad: Boolean) {
        Logger.d(TAG, "isFragmentShowing " + this@BaseDataBindingLazyLoadFragment::class.java.simpleName + "----" + showing)
        isFragmentShowing = showing
        mCorrectedLifecycleOwner?.apply {
            stateOnResume = showing
            syncState()
        }
    }

    /**
     * Example: a show at 1000 ms and a hide at 4000 ms give visibleDuration 3000, then
     * onShowingChanged(false) and reportLazyLoadEvent.
     */
    fun judgeLazyInit(isVisible: Boolean) {
        // While this flag is set, all visibility handling is dropped, including the
        // isVisibleToUser update.
        if (ShortcutUtils.isTriggerDeskTop) {
            Logger.d(TAG, "judgeLazyInit, ShortcutUtils.isTriggerDeskTop return!")
            return
        }
        if (isVisible && !mLazyLoaded) {
            // Only when the owner already exists: a recreated view has a new viewLifecycleOwner,
            // so the observer moves off the old one and the state is synced again.
            mCorrectedLifecycleOwner?.let {
                val viewLifecycleOwner = viewLifecycleOwner
                //将观察者从旧的宿主生命周期迁移到当前视图生命周期
                LogUtils.d("FragmentCorrectedLifecycleOwner updateHostLifecycleOwner")
                it.owner.lifecycle.removeObserver(it.observer)
                it.owner = viewLifecycleOwner
                viewLifecycleOwner.lifecycle.addObserver(it.observer)
                it.syncState()
            }
            // Inflates only once per fragment instance; later loads reuse the binding.
            if (binding == null) {
                Logger.i(TAG, "dataBindView")
                onBeforeBinding()
                getBindingConfig().run {
                    val viewDataBind = DataBindingUtil.inflate<ViewDataBinding>(
                        layoutInflater!!, viewType, container, false
                    )
                    // The binding observes the fragment's own lifecycle, not the view lifecycle.
                    viewDataBind.lifecycleOwner = this@BaseDataBindingLazyLoadFragment

                    viewModel?.let {
                        viewDataBind.setVariable(position, it)
                    }
                    for (i in 0 until cache.size()) {
                        viewDataBind.setVariable(
                            cache.keyAt(i), cache.valueAt(i)
                        )
                    }
                    binding = viewDataBind
                    rootFrame?.addView(viewDataBind.root)
                    if (container?.parent is HnBlurBasePattern) {
                        hnBlurBasePattern = container?.parent as HnBlurBasePattern
                        hnBlurBasePattern?.isBlurEnabled = ReflectionBlurUtils.isRealTimeBlurSupported
                    }
                }
            }
            Logger.d(TAG, "lazyLoad " + this@BaseDataBindingLazyLoadFragment::class.java.simpleName + "----" + mFirstLazyLoad)
            // onLazyLoad gets the first-load flag before setLazyLoaded clears it: the first show
            // passes true and later reloads pass false.
            onLazyLoad(mFirstLazyLoad)
            setLazyLoaded(true)
        }
        isVisibleToUser = isVisible
        if (isVisibleToUser) {
            mVisibleStartTime = System.currentTimeMillis()
            // onHiddenChanged calls this for every change, so onShowingChanged(true) can also run
            // when the page was already visible.
            onShowingChanged(true, mFirstLazyLoad)
        } else {
            visibleDuration = System.currentTimeMillis() - mVisibleStartTime
            if (mVisibleStartTime > 0) {
                onShowingChanged(false, mFirstLazyLoad)
                reportLazyLoadEvent(eventMap)
            }
        }
    }

    protected open fun reportLazyLoadEvent(eventMap: LinkedHashMap<String, String>) {}

    open fun onBackgroundChanged(isForeground: Boolean) {}

    abstract fun onLazyLoad(isFirstLazyLoad: Boolean)

    open fun onLazyLoadSkipped() {}

    open fun onVisibleAgain() {}

    fun setLazyLoaded(lazyLoaded: Boolean) {
        // Here mFirstLazyLoad only goes from true to false; a page sets it back through firstLazyLoad.
        this.mLazyLoaded = lazyLoaded
        if (lazyLoaded && mFirstLazyLoad) {
            mFirstLazyLoad=false
        }
    }

    /**
     * Only clears the loaded flags of this page and its visible child pages; nothing is reloaded
     * until a later judgeLazyInit(true).
     */
    open fun onNewIntent(intent: Intent?, scheme: String?) {
        Logger.d(TAG, "onNewIntent")
        setLazyLoaded(false)

        activity?.let {
            if (childFragmentManager.fragments.isNotEmpty()) {
                for (fragment in childFragmentManager.fragments) {
                    if (fragment !is BaseDataBindingLazyLoadFragment) continue
                    if (fragment.isVisible) {
                        fragment.setLazyLoaded(false)
                    }
                }
            }
        }
    }

    protected open fun onTouchIntercept(event: MotionEvent): Boolean {
        return false
    }

    /**
     * Sets isVisibleToUser first and calls judgeLazyInit whether or not the view exists.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        isVisibleToUser = !hidden
        judgeLazyInit(isVisibleToUser)
    }

    /**
     * A fling with negative velocityY calls startAnimation(false); returning false keeps the
     * list's normal fling. Every intercepted touch is passed to onTouchIntercept, but the list
     * always keeps the touch, and the hook's result is not used.
     */
    fun setupRecyclerListeners(recyclerView: HwRecyclerView?) {

        recyclerView?.setOnFlingListener(object : RecyclerView.OnFlingListener() {
            override fun onFling(velocityX: Int, velocityY: Int): Boolean {
                if (velocityY < 0) {
                    mSearchViewAnimation?.startAnimation(false)
                }

                return false
            }
        })

        recyclerView?.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                onTouchIntercept(e)
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
    }

    fun setupNestScrollAnimation(
        customerNestScrollParent: CustomerNestScrollParent?, recyclerView: HwRecyclerView?
    ) {
        // Skipped on tablet devices, where no search view animation is wired.
        if (DeviceUtils.isPad()) return
        customerNestScrollParent?.searchViewAnim = mSearchViewAnimation
        setupRecyclerListeners(recyclerView)
    }

    fun handleHeaderTouch(event: MotionEvent, recyclerView: HwRecyclerView?): Boolean {
        // Returns false when the list is null or has no child at index 0, and also when no search
        // animation is set.
        recyclerView?.getChildAt(0) ?: return false
        return mSearchViewAnimation?.handleMotionEvent(event) ?: false
    }

    companion object {
        private const val TAG = "BaseDataBindingLazyLoadFragment"
    }
}
