/*
 * Shows one floor row that holds a horizontal list of items, driven by the floor manager's
 * showKingKongData LiveData. At construction the adapter subscribes a FloorDataObserver to that
 * LiveData with observeForever, so updates reach it without any lifecycle owner. It reports itself
 * empty when the value is null or empty. Every position uses one layout as its view type, and
 * binding attaches the shared itemAdapter to the row's inner RecyclerView.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.kingkong.presentation.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecenter.feature_kingkong.R
import com.hihonor.servicecore.utils.LogUtils
import unnamed.BaseFloorAdapter
import org.kodein.di.DIAware
import org.kodein.di.DI
import org.kodein.di.DIContext
import org.kodein.di.AnyDIContext
import org.kodein.di.DITrigger
import unnamed.FloorAdapter
import com.hihonor.servicecardcenter.feature.kingkong.presentation.adapter.FloorDataObserver
import unnamed.KingKongFloorBinding
import unnamed.KingKongFloorManager
import unnamed.KingKongItemAdapter
import unnamed.AppContext.appContext

/**
 * 一层Adapter
 * */
@SuppressLint("NotifyDataSetChanged")
internal class KingKongFloorAdapter(
    private val context: Context,
    private val floorManager: KingKongFloorManager
) : BaseFloorAdapter(context), DIAware {

    /**
     * The application context must implement DIAware; otherwise this cast throws on first access
     * to di.
     */
    override val di: DI by lazy { (appContext as DIAware).di }

    /**
     * Built once without synchronization and attached to every bound row's inner RecyclerView, so
     * it must be reached from a single thread.
     */
    private val itemAdapter by lazy(LazyThreadSafetyMode.NONE) { KingKongItemAdapter() }

    /**
     * First touched in the init block, so it is created during construction.
     */
    private val dataObserver by lazy { FloorDataObserver(this) }

    private val floorAdapter by lazy { FloorAdapter(this) }

    override val diContext: DIContext<*>
        get() = AnyDIContext
    override val diTrigger: DITrigger?
        get() = null

    /**
     * Because observeForever has no lifecycle owner, the observer stays registered until something
     * removes it.
     */
    init {
        floorManager.showKingKongData.observeForever(dataObserver)
    }

    /**
     * A null value and an empty list both count as empty.
     */
    override fun isDataEmpty(): Boolean {
        return floorManager.showKingKongData.value.isNullOrEmpty()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        LogUtils.d("kingkong_show_client  onCreateViewHolder!")
        val holder = super.onCreateViewHolder(parent, viewType)
        // Yields null when the item view was not inflated through data binding, and the safe calls
        // below then skip setting the layout manager.
        val binding = DataBindingUtil.getBinding<KingKongFloorBinding>(holder.itemView)
        val layoutManager = binding?.recyclerView?.layoutManager
        if (layoutManager == null) {
            LogUtils.d("kingkong_show_client  layoutManager is null!")
            // The row lays its items out horizontally, but canScrollHorizontally returning false
            // stops the user from scrolling them.
            val layout = object : LinearLayoutManager(context) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
            layout.orientation = LinearLayoutManager.HORIZONTAL
            binding?.recyclerView?.layoutManager = layout
        }
        return holder
    }

    /**
     * The layout resource id is used as the view type, so all positions share one holder type.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.kingkong_floor_enter
    }

    override fun getSpanSize(position: Int): Int {
        return spanSize
    }

    /**
     * getSpanSize returns the stored spanSize for every position, so it keeps its earlier value
     * until this is called.
     */
    override fun setSpan(
        spanSize: Int, spanCount: Int
    ) {
        this.spanCount = spanCount
        this.spanSize = spanSize
    }

    override fun onBindItem(
        binding: ViewDataBinding, item: Any, holder: RecyclerView.ViewHolder
    ) {
        // Either cast throws ClassCastException on a different type; the list's contents are only
        // logged, never passed to itemAdapter.
        val kingKongFloorBinding = binding as KingKongFloorBinding
        val kingKongItems = item as List<*>
        LogUtils.i("kingkong_show_client  onBindItem! item size is ${kingKongItems.size}!")
        kingKongFloorBinding.recyclerView.adapter = itemAdapter
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
    }
}
