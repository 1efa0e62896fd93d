/*
 * Shows a full list of search results that arrive as JSON in the intent, laid out in a grid whose
 * column count, spacing and padding follow the device type and orientation. The adapter's item
 * clicks, the open button clicks, the attach and detach hooks and the bind step all feed one
 * exposure tracker. The tracker's RecyclerView binding is created lazily and then driven by the
 * activity's resume, pause and destroy callbacks. Package added and removed events from
 * LiveEventBus are observed for as long as the activity lives.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.search.presentation.ui.activity

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.util.SparseArray
import android.view.Window

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.base.data.uniformmodel.isMiniGame
import com.hihonor.servicecardcenter.feature.search.databinding.ActivitySearchMoreListBinding
import com.hihonor.servicecardcenter.feature.search.databinding.ItemSearchMoreBinding
import com.hihonor.servicecardcenter.feature.search.domain.model.SearchFullInfo
import com.hihonor.servicecenter.feature_search.R
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.servicecore.utils.extension.getScreenHeight
import com.hihonor.servicecore.utils.extension.getScreenWidth
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem

import java.io.IOException

import unnamed.BackClickListener
import com.hihonor.servicecardcenter.activity.MvvmBaseActivity as BaseDataBindingActivity
import org.kodein.di.Instance
import unnamed.ExposureLifecycle
import unnamed.SearchMoreExposureTracker as ExposureTracker
import org.kodein.type.TypeReference as GenericTypeReference
import unnamed.SearchMorePackageObserver as PackageChangeObserver
import unnamed.SearchFullInfoTypeToken
import unnamed.SearchMoreListViewModel
import unnamed.SearchMoreResultObserver as SearchResultObserver
import unnamed.SearchResultViewModel
import unnamed.SingleTypeBindingAdapter
import unnamed.SpacingItemDecoration
import unnamed.StatusBarUtils as StatusBarHelper
import org.kodein.type.typeToken
import unnamed.ColumnSystemManager as UiHelper
import org.kodein.type.TypeToken

class SearchMoreListActivity : BaseDataBindingActivity<ActivitySearchMoreListBinding, SearchMoreListViewModel>() {
    /**
     * Resolved through Kodein from a type token built from an anonymous TypeReference subclass,
     * which keeps the generic type at runtime; the second argument is null.
     */
    private val searchResultViewModel: SearchResultViewModel by Instance(
        typeToken(object : GenericTypeReference<SearchResultViewModel>() {}.superType) as TypeToken<SearchResultViewModel>, null)
    /**
     * Keeps the decoration added by the last updateLayout call so the next call can remove it
     * first; otherwise each configuration change would stack another spacing decoration.
     */
    private var itemDecoration: SpacingItemDecoration? = null

    /**
     * Built on first access, which normally happens in onResume after onCreate has set up
     * dataBinding, so rvMore already exists when it is bound.
     */
    private val lifecycleHelper: ExposureLifecycle<Any> by lazy {
        exposureTracker.bindRecyclerView(dataBinding.rvMore, false)
    }

    /**
     * One tracker instance is shared as the item click listener, the open button listener, the
     * attach and detach listener and the bind hook.
     */
    private val exposureTracker = ExposureTracker(this, "SB6", "search_sub_page", false)
    private val adapter = SingleTypeBindingAdapter<UniformModel>(R.layout.item_search_more).apply {
        onItemBind = ::itemBinding
        onItemClickListener = exposureTracker
        // The open button forwards its clicks to the exposure tracker
        if (childClickListeners == null) {
            childClickListeners = SparseArray(2)
        }
        childClickListeners?.put(R.id.bt_open, exposureTracker)
    }

    /**
     * Read once from the intent. A missing "type" extra falls back to 1, which makes
     * isFastAppSearch true.
     */
    private val typeArg: Int by lazy {
        intent.getIntExtra("type", 1)
    }

    private val searchObserver = SearchResultObserver(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate because Android requires window features to be requested
        // before any content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        StatusBarHelper.setupStatusBar(this)
        // Must run after super.onCreate, because it reads dataBinding for the list and toolbar
        // views.
        updateLayout()
        dataBinding.tvName.text =
            if (isFastAppSearch) getString(R.string.fastapp_fragment_title) else getString(R.string.game_fragment_search_title)
        dataBinding.ivBack.setOnClickListener(BackClickListener(this))
        dataBinding.rvMore.adapter = adapter
        // Attach and detach callbacks reach the tracker only for type 1; other types get clicks
        // and binds only.
        if (isFastAppSearch) {
            adapter.onItemAttachListener = exposureTracker
            adapter.onItemDetachListener = exposureTracker
        }

        // A missing "result" extra skips parsing and leaves the list empty. A parse failure that
        // Moshi reports as IOException is logged, and nothing is passed to the observer.
        val resultJson = intent.getStringExtra("result")
        resultJson?.let {
            try {
                val fullInfo = MoshiUtils.getMoshiBuild()
                    .adapter<SearchFullInfo>(SearchFullInfoTypeToken().type)
                    .fromJson(it)
                searchObserver.onChanged(fullInfo)
            } catch (e: IOException) {
                LogUtils.e("MoshiUtils getAdapter load error:${e.message}")
            }
        }

        // One observer handles both removal and install events. Observing with this activity as
        // owner ties both subscriptions to its lifecycle.
        val observer = PackageChangeObserver(this)
        LiveEventBus.get("android.intent.action.PACKAGE_REMOVED", String::class.java)
            .observe(this, observer)
        LiveEventBus.get("android.intent.action.PACKAGE_ADDED", String::class.java)
            .observe(this, observer)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_search_more_list
    }


    override fun getViewModelClass(): Class<SearchMoreListViewModel> {
        return SearchMoreListViewModel::class.java
    }

    override fun getVariableId(): Int? {
        return null
    }

    /**
     * Rebuilds the grid so that rotation or a window size change picks up the matching branch in
     * updateLayout.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateLayout()
    }

    /**
     * The first matching branch wins. A landscape pad therefore gets two columns with no list
     * padding, even though isOpenTahitiOrPad may also hold for it.
     */
    private fun updateLayout() {
        val spanColumn: Int
        val spacing: Int
        val padding: Int
        when {
            DeviceUtils.isPad() && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE -> {
                spanColumn = 2
                spacing = this.dp2px(24.0f)
                dataBinding.rvMore.setPadding(0, 0, 0, 0)
                dataBinding.llToolbarContainer.setPadding(
                    0,
                    StatusBarHelper.getStatusBarHeight(),
                    0,
                    0
                )
            }

            DeviceUtils.isOpenTahitiOrPad() -> {
                spanColumn = 1
                val screenWidth = this.getScreenWidth()
                val columnSpec = "c4m24g12-c8m24g12-c12m24g12"
                val columnSystem = HwColumnSystem(
                    this,
                    columnSpec,
                    screenWidth,
                    this.getScreenHeight(),
                    Resources.getSystem().displayMetrics.density
                )
                // The list is centred within a width of six columns. For example, with a 1200 px
                // screen, an 800 px column width and 12 dp equal to 36 px, totalPadding is 200 and
                // each side gets 164.
                val columnWidth = columnSystem.getColumnWidth(6).toInt()
                val totalPadding = (screenWidth - columnWidth) / 2
                spacing = this.dp2px(12f)
                padding = totalPadding - spacing
                dataBinding.rvMore.setPadding(padding, 0, padding, 0)
                dataBinding.llToolbarContainer.setPadding(
                    0,
                    StatusBarHelper.getStatusBarHeight(),
                    0,
                    0
                )
            }

            // Wide screens keep the list edge to edge but inset the toolbar by 8 dp on both sides.
            UiHelper.isWideScreen() -> {
                spanColumn = 1
                spacing = this.dp2px(32.0f)
                dataBinding.rvMore.setPadding(0, 0, 0, 0)
                padding = this.dp2px(8.0f)
                dataBinding.llToolbarContainer.setPadding(
                    padding,
                    StatusBarHelper.getStatusBarHeight(),
                    padding,
                    0
                )
            }

            else -> {
                spanColumn = 1
                spacing = this.dp2px(24.0f)
                dataBinding.rvMore.setPadding(0, 0, 0, 0)
                dataBinding.llToolbarContainer.setPadding(
                    0,
                    StatusBarHelper.getStatusBarHeight(),
                    0,
                    0
                )
            }
        }
        // A new GridLayoutManager is set on each call. The old decoration is removed before the
        // new one is added, so only one spacing is ever applied.
        dataBinding.rvMore.apply {
            layoutManager = GridLayoutManager(this@SearchMoreListActivity, spanColumn)
            itemDecoration?.let {
                removeItemDecoration(it)
            }
            itemDecoration = SpacingItemDecoration(spacing)
            addItemDecoration(itemDecoration!!)
        }
    }

    /**
     * Runs as the adapter's onItemBind and ignores bindings of any other type. The tracker records
     * the bind first, then the button label is chosen: the mini game open text for mini games,
     * otherwise the fast service open text.
     */
    private fun itemBinding(
        binding: ViewDataBinding,
        model: UniformModel,
        holder: RecyclerView.ViewHolder
    ) {
        if (binding !is ItemSearchMoreBinding) {
            return
        }
        exposureTracker.onItemBind(binding, model, holder)
        binding.btOpen.text = getString(
            if (model.isMiniGame()) R.string.small_game_open else com.hihonor.servicecenter.R.string.fast_service_open
        )
    }

    /**
     * Each callback runs the base activity first, then forwards the same event to the tracker's
     * RecyclerView binding.
     */
    override fun onDestroy() {
        super.onDestroy()
        lifecycleHelper.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        lifecycleHelper.onPause()
    }

    override fun onResume() {
        super.onResume()
        lifecycleHelper.onResume()
    }

    /**
     * Recomputed on every access from typeArg, so it always matches the intent's "type" extra.
     */
    private val isFastAppSearch get() = (typeArg == 1)

    companion object
}
