/*
 * Shows a single search-bar row in a RecyclerView, filled with floor hint items from
 * SearchFloorViewModel. create() must be called first: it takes the activity from the animation
 * callback and starts observing the view model's LiveData, and each update refreshes the cached
 * items and rebinds the row. Binding gives those items and the default hint to the
 * CustomSearchView and attaches the listener. A search event builds tracking info from the view
 * that fired it and the text shown, checks protocol agreement and runs a SearchAgreeBlock on the
 * main thread.
 */
package com.hihonor.servicecardcenter.feature.search.presentation.adapter

import android.content.Context
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.bean.LauncherTrackParams
import unnamed.AppContext as AppContextProvider
import unnamed.LogUtils4 as AppLog
import com.hihonor.servicecore.utils.DensityUtils
import unnamed.ColumnSystemManager
import com.hihonor.servicecardcenter.common.util.DeviceUtils
import com.hihonor.servicecardcenter.contract.fastapp.IFastAppManager
import com.hihonor.servicecardcenter.contract.search.ISearchAnimaCallback
import com.hihonor.servicecardcenter.contract.search.ISearchFloorAdapter
import com.hihonor.servicecardcenter.feature.search.FeatureDIModule
import com.hihonor.servicecardcenter.feature.search.presentation.JumpToSearchManager
import unnamed.SearchManager
import com.hihonor.servicecardcenter.feature.search.presentation.model.SearchAgreeBlock
import unnamed.SearchHint as SearchFloorItem
import unnamed.SearchListener
import com.hihonor.servicecardcenter.feature.search.presentation.model.SearchTrackInfo
import com.hihonor.servicecardcenter.feature.search.presentation.viewmodel.SearchFloorViewModel
import com.hihonor.servicecardcenter.widget.searchview.view.CustomSearchView
import com.hihonor.servicecenter.feature_search.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance

class SearchFloorAdapter(context: Context) :
    RecyclerView.Adapter<SearchFloorAdapter.SearchFloorViewHolder>(), DIAware, ISearchFloorAdapter {
    var activity: AppCompatActivity? = null
    /**
     * When true, binding hides the bar: it becomes INVISIBLE on special devices and GONE
     * elsewhere.
     */
    private var searchViewGone = false
    val context = context
    private var searchViewHint:String? = null
    override val di: DI by lazy {
        (AppContextProvider.get() as DIAware).di
    }
    /**
     * There is always exactly one row, because the whole adapter is the search bar.
     */
    override fun getItemCount() = 1
    val searchManager: SearchManager by instance()
    val jumpToSearchManager: JumpToSearchManager by instance()
    /**
     * This is resolved from the feature's own DI container, unlike the managers above, which come
     * from the application container.
     */
    private val searchFloorViewModel: SearchFloorViewModel by FeatureDIModule.di.instance()

    /**
     * Holds the items the view model last delivered, so resume() and a rebind can restart the loop
     * without waiting for a new update.
     */
    private var dataList: MutableList<SearchFloorItem> = ArrayList()

    private val searchAnimaCallback: ISearchAnimaCallback? by FeatureDIModule.di.instance()

    private val fastAppManager: IFastAppManager? by instance()
    private var launcherTrackParams = LauncherTrackParams

    /**
     * Set on each bind and cleared by destroy(), so pause() and resume() do nothing while it is
     * null.
     */
    var searchView: CustomSearchView? = null

    private val searchListener = object : SearchListener {
        // Builds a tracking record with event S00 and a page path of main_page plus the launcher's
        // first tp name, then fills in the keyword fields according to which view raised the
        // search.
        override fun onSearch(key: String, from: String?, view: View?, text: CharSequence?, extra: String?) {
            val trackInfo = SearchTrackInfo()
            trackInfo.eventId = "S00"
            trackInfo.appendPage("main_page")
            val tpId = launcherTrackParams.getTpId(0)
            val tpName = launcherTrackParams.getTpName(0)
            trackInfo.appendPage(tpName)
            val defaultText =
                AppContextProvider.get().resources.getString(R.string.feature_search_default_hint)
            when (view?.id) {
                com.hihonor.servicecenter.R.id.search_view_sv -> {
                    trackInfo.textType = 1
                    // Text that is empty or equal to the default hint counts as no user input, so
                    // the default hint is recorded as the keyword and textType falls back from 1
                    // to 0.
                    if (text.isNullOrEmpty() || text == defaultText) {
                        trackInfo.textType = 0
                        trackInfo.keyword = defaultText
                        trackInfo.inputText = ""
                        trackInfo.hasText = true
                    } else {
                        trackInfo.keyword = text.toString()
                        trackInfo.hasText = false
                        trackInfo.inputText = text.toString()
                    }
                }
                com.hihonor.servicecenter.R.id.vf_search_input_text -> {
                    // hasText here only reflects whether any text was shown. For example, text
                    // equal to the default hint gives hasText true, while the keyword is still the
                    // default hint and textType is 0.
                    trackInfo.hasText = text.isNullOrEmpty().not()
                    trackInfo.textType = 0
                    trackInfo.keyword = if (text.isNullOrEmpty() || text == defaultText) {
                        defaultText
                    } else {
                        text.toString()
                    }
                    trackInfo.inputText = ""
                }
            }
            // Agreement is reported through a callback, and the finished record is handed to the
            // block together with this adapter and the result.
            fastAppManager?.isHiboardProtocolAgree(context) { isAgree ->
                val block = SearchAgreeBlock(this@SearchFloorAdapter, isAgree, trackInfo)
                // Run the block on the main thread, relaunching it there when called from another thread
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    AppLog.log("MainThreadUtils launch in main looper")
                    block.invoke()
                } else {
                    AppLog.log("MainThreadUtils launch in io thread, relaunch in main scope")
                    MainScope().launch {
                        block.invoke()
                    }
                }
            }
        }

        fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun onFocusChanged(isFocuse: Boolean) {

        }

    }

    /**
     * Created lazily so that one Observer instance serves every observeForever call made through
     * updateData().
     */
    private val searchObserver: Observer<List<SearchFloorItem>> by lazy {
        Observer<List<SearchFloorItem>> { list ->
            if (list.isNullOrEmpty().not()) {
                dataList.clear()
                dataList.addAll(list)
            } else {
                if (dataList.isEmpty()) {
                    dataList.addAll(listOf<SearchFloorItem>())
                }
            }
            notifyDataSetChanged()
        }
    }

    private fun updateData() {
        AppLog.log("SearchFloorAdapter update")
        // observeForever is not tied to any lifecycle, so the observer stays registered until it
        // is explicitly removed.
        searchFloorViewModel.floorData.observeForever(searchObserver)
    }

    fun create() {
        activity = searchAnimaCallback?.getActivity()
        updateData()
    }

    fun destroy() {
        // The view model gets a new, empty LiveData, so later observers start without the old
        // items.
        searchFloorViewModel.floorData = MutableLiveData()
        searchFloorViewModel.floorData.removeObserver(searchObserver)
        // Stops the search view's flipper and then drops the view and the cached items, which
        // makes pause() and resume() no-ops until the next bind.
        searchView?.clearFlipper()
        searchView = null
        dataList.clear()
    }

    fun pause() {
        searchView?.pause()
    }

    fun resume(){
        // Restarts flipping through the cached items, for example after pause().
        searchView?.startFlipperTimer2(dataList)
    }

    override fun setSearchViewGone(isGone: Boolean) {
        AppLog.log("SearchFloorAdapter isGone = $isGone")
        searchViewGone = isGone
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SearchFloorViewHolder, position: Int) {
        AppLog.log("SearchFloorAdapter: onBindViewHolder")
        searchView = holder.relativeSearchView
        holder.relativeSearchView.apply {
            if (searchViewGone) {
                // Special devices keep the bar's space by using INVISIBLE, while other devices
                // collapse it with GONE.
                if (DeviceUtils.isSpecialDevice()) {
                    visibility = View.INVISIBLE
                } else {
                    visibility = View.GONE
                }
            } else {
                visibility = View.VISIBLE
            }
        }
        // Special devices keep their layout's own padding. Elsewhere the horizontal padding is
        // 20dp on large screens and 12dp otherwise; for example, 12dp at density 3 gives about
        // 36px on each side.
        if (!DeviceUtils.isSpecialDevice()) {
            if (ColumnSystemManager.isLargeScreen()) {
                holder.itemView.setPadding((DensityUtils.dp2px(
                    AppContextProvider.get(),
                    20f
                )), 0, (DensityUtils.dp2px(context, 20f)), 0)
            } else {
                holder.itemView.setPadding((DensityUtils.dp2px(
                    AppContextProvider.get(),
                    12f
                )), 0, (DensityUtils.dp2px(context, 12f)), 0)
            }
        }
        holder.relativeSearchView.onSearchListener = searchListener
        val hint = AppContextProvider.get().resources
            .getString(R.string.feature_search_default_hint)
        // Hands the cached items and the default hint to the view for its looping display.
        holder.relativeSearchView.startLoopSearch(
            dataList, hint, true
        )

        searchViewHint = holder.relativeSearchView.getHint().toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchFloorViewHolder {
        AppLog.log("SearchFloorAdapter: onCreateViewHolder")
        // Special devices inflate a separate layout, and both layouts must contain a
        // CustomSearchView with the id relativeSearch for the holder to find.
        val view = if (DeviceUtils.isSpecialDevice()) {
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.special_layout_floor_search,
                    parent,
                    false
                )
        } else {
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.normal_layout_floor_search,
                    parent,
                    false
                )
        }
        return SearchFloorViewHolder(view)
    }

    class SearchFloorViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val relativeSearchView: CustomSearchView =
            view.findViewById(R.id.relativeSearch)
    }


}
