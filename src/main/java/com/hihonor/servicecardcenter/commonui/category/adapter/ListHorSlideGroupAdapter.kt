/*
 * Shows service groups as rows, each row a nested HwRecyclerView that lists one group's shelf
 * services through a ListHorSlideGroupServicesAdapter. Callers set measureResult, uiInfo and
 * groups before binding. onCreateViewHolder builds the row view and gives it an inner adapter.
 * onBindViewHolder then sets the row size again and passes the current measure data, uiInfo and
 * that position's group to the inner adapter, then refreshes it.
 */
package com.hihonor.servicecardcenter.commonui.category.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.commonui.R
import com.hihonor.servicecardcenter.commonui.category.model.UiService
import com.hihonor.servicecardcenter.commonui.category.model.UnifiedUIInfo
import com.hihonor.servicecardcenter.widget.recycleview.WrapContentLinearLayoutManager
import com.hihonor.servicecore.utils.Logger
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView
import unnamed.ListHorSlideGroupServicesAdapter
import unnamed.MeasureResult
import unnamed.UiServiceActionHandler

/**
 * 功能描述:
 * 横向滑动分组列表的适配器
 */
internal class ListHorSlideGroupAdapter(
    var measureResult: MeasureResult?,
    private val itemEventListener: UiServiceActionHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val TAG = "ListHorSlideGroupAdapter"

    var uiInfo: UnifiedUIInfo? = null
    /**
     * Each inner list fills one row, and getItemCount returns its size, so an empty list shows no
     * rows.
     */
    var groups: List<List<UiService.ShelfService>> = emptyList()

    internal class ServiceGroupViewHolder(view: HwRecyclerView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val hwRecyclerView = HwRecyclerView(parent.context).apply {
            setScrollTopEnable(false)
            enableScrollToTop(false)
            val result = measureResult!!

            // Width comes from measuredBackgroundWidth and height from measuredHeight, so every
            // row gets the same size.
            val params = ViewGroup.LayoutParams(result.measuredBackgroundWidth, result.measuredHeight)
            setBackgroundResource(R.drawable.common_ui_bac_service_group)
            layoutParams = params
            itemAnimator = null
            adapter = ListHorSlideGroupServicesAdapter(measureResult, itemEventListener)
            // 组内列表不滚动
            layoutManager = object : WrapContentLinearLayoutManager(parent.context) {
                // Both scroll directions are turned off, so a row never scrolls by itself inside
                // the outer list.
                override fun canScrollVertically(): Boolean = false
                override fun canScrollHorizontally(): Boolean = false
            }

        }
        return ServiceGroupViewHolder(hwRecyclerView)
    }

    override fun getItemCount(): Int {
        return groups.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val recyclerView = holder.itemView as? RecyclerView
        if (recyclerView == null) {
            Logger.e(TAG, "holder.itemView is not recyclerView")
            return
        }
        // The inner adapter set at creation is reused. A new one is made and attached only when
        // the row has no adapter or one of another type.
        val serviceGroupAdapter =
            recyclerView.adapter as? ListHorSlideGroupServicesAdapter ?: ListHorSlideGroupServicesAdapter(
                measureResult, itemEventListener
            ).also {
                recyclerView.adapter = it
            }

        val result = measureResult!!
        // Layout params are set again on every bind, so a row picks up a measureResult that
        // changed after the row was created.
        recyclerView.layoutParams = ViewGroup.LayoutParams(
            result.measuredBackgroundWidth, result.measuredHeight
        )

        serviceGroupAdapter.apply {
            measureResult = this@ListHorSlideGroupAdapter.measureResult!!
            unifiedUIInfo = uiInfo
            // A position past the end of groups gets an empty group instead of throwing.
            shelfServices = groups.getOrElse(position) { emptyList() }
            notifyDataSetChanged()
        }
    }
}
