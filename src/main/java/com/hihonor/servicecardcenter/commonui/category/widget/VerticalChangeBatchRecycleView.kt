/*
 * Shows a rotating batch of shelf services in a grid of three rows, with the column count set by
 * the screen class. setServices stores the full list and a starting service id, cuts a window from
 * the list that wraps around its end, reorders that window from column order into row order with
 * buildExposureGroup, and passes it to the adapter, which is created on first use. refreshServices
 * moves the window on by one batch, reports which outgoing items were visible enough through the
 * change listener, and then updates the adapter. A configuration change clears the cached row
 * height and resets the span count and view height before the current batch is rebuilt.
 */
package com.hihonor.servicecardcenter.commonui.category.widget

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getServiceId
import com.hihonor.servicecenter.R
import com.hihonor.servicecardcenter.commonui.category.model.ChangeBatchServiceGroup
import com.hihonor.servicecardcenter.commonui.category.model.ChangeReplacedItem
import com.hihonor.servicecardcenter.commonui.category.model.UiService
import com.hihonor.servicecardcenter.commonui.category.model.UnifiedUIInfo
import com.hihonor.servicecardcenter.widget.recycleview.WrapContentGridLayoutManager
import com.hihonor.servicecore.utils.Logger
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView
import unnamed.ChangeBatchVerticalServicesAdapter
import unnamed.ChangeSuccessListener
import unnamed.ColumnSystemManager
import com.hihonor.express.presentation.utils.getVisibleAreaPercent
import unnamed.RecyclerViewExposureHelper3
import unnamed.spToPx
import unnamed.UiServiceActionHandler

class VerticalChangeBatchRecycleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : HwRecyclerView(context, attrs) {

    /** the number of services shown in one batch */
    companion object SpanCountHelper {
        /**
         * Batch size is the span count times three rows: 2 columns give 6, 3 give 9, and 1 gives
         * 3, so these branches must stay in step with spanCount.
         */
        fun getColumnCount(context: Context): Int {
            return when {
                ColumnSystemManager.isLargeOrPortrait(context) -> 6
                ColumnSystemManager.isWideScreen() -> 9
                else -> 3 // Here the logic is for phone
            }
        }
    }

    private var changeSuccessListener: ChangeSuccessListener? = null
    private var recyclerViewExposureHelper: RecyclerViewExposureHelper3<*>? = null

    /**
     * Id of the first service in the visible batch; when it is null, empty or not found, the
     * window starts at index 0.
     */
    private var currentServiceId: String? = null

    /**
     * Read at call time by the delegate, so a listener set after the adapter exists still gets the
     * events.
     */
    @JvmField var itemEventListener: UiServiceActionHandler? = null

    /**
     * Snapshot of the configuration last applied, compared by equality to skip a rebuild when
     * nothing changed.
     */
    private var currentConfiguration: Configuration = Configuration(context.resources.configuration)

    private var services = listOf<UiService.ShelfService>()

    val logTAG get() = "VerticalChangeBatchRecycleView->" + logFlag

    /**
     * Template row that is never attached (attachToRoot is false); it only measures a row's
     * height.
     */
    private val singleServiceItemView by lazy {
        LayoutInflater.from(context)
            .inflate(R.layout.common_ui_item_fast_service_default, this, false)
    }

    /**
     * Built once with the span count seen at first use; later changes go through setSpanCount in
     * applyConfiguration.
     */
    private val mLayoutManager: WrapContentGridLayoutManager by lazy {
        WrapContentGridLayoutManager(context, spanCount)
    }

    /**
     * Columns per batch; getColumnCount must equal this value times three, because
     * buildExposureGroup assumes three rows.
     */
    private val spanCount: Int
        get() {
            val result = when {
                ColumnSystemManager.isLargeOrPortrait(context) -> 2
                ColumnSystemManager.isWideScreen() -> 3
                else -> 1 // Here the logic is for phone
            }
            Logger.d(logTAG, "getSpanCount result = $result")
            return result
        }

    /**
     * Null means the row height must be measured again; applyConfiguration clears it.
     */
    private var cachedItemHeight: Int? = null

    private var logFlag: String = ""

    /**
     * Gives the adapter one fixed handler that forwards to whatever itemEventListener holds;
     * handleClick reports false when no listener is set.
     */
    private val itemEventListenerDelegate by lazy {
        object : UiServiceActionHandler {
            override fun dismiss(uiService: UiService) { itemEventListener?.dismiss(uiService) }
            override fun getActionState(uiService: UiService) = itemEventListener?.getActionState(uiService)
            override fun handleClick(uiService: UiService, view: android.view.View) = itemEventListener?.handleClick(uiService, view) ?: false
            override fun updateProgress(uiService: UiService, i: Int) { itemEventListener?.updateProgress(uiService, i) }
        }
    }

    /**
     * Reuses the installed adapter when it has the right type, otherwise creates one with the
     * measured row height and installs it, so the first read has a side effect.
     */
    private val contentAdapter: ChangeBatchVerticalServicesAdapter
        get() {
            var myAdapter = adapter
            if (myAdapter !is ChangeBatchVerticalServicesAdapter) {
                myAdapter =
                    ChangeBatchVerticalServicesAdapter(
                        itemEventListenerDelegate,
                        getServiceCalculateItemHeight()
                    )
                adapter = myAdapter
            }
            return myAdapter
        }

    /**
     * The item animator is removed so that swapping a batch is not animated by the RecyclerView
     * itself, and the height is set to three measured rows when layout params already exist.
     */
    init {
        Logger.d(logTAG, "init...")
        enableScrollToTop(false)
        setScrollTopEnable(false)
        itemAnimator = null
        setLayoutManager(mLayoutManager)
        layoutParams?.let {
            it.height = getServiceCalculateItemHeight() * 3
        }
    }

    /**
     * The id and list must be stored before getCurrentGroupServices reads them; a configuration
     * that changed while detached is applied after the data.
     */
    fun setServices(serviceId: String?, services: List<UiService.ShelfService>) {
        currentServiceId = serviceId
        this.services = services
        val groupServices = getCurrentGroupServices()
        val batchServiceGroup = buildExposureGroup(ChangeBatchServiceGroup(groupServices, null))
        Logger.d(logTAG, "setNewData")
        contentAdapter.updateData(batchServiceGroup)
        val configuration = context.resources.configuration
        if (configuration != currentConfiguration) {
            applyConfiguration(configuration)
        }
    }

    /**
     * Example: with 5 services, the current id at index 3 and a group size of 3, the picked
     * indices are 3, 4 and 0; with 2 services they are 0, 1 and 0, so items repeat.
     */
    private fun getCurrentGroupServices(): List<UiService.ShelfService> {
        if (services.isEmpty()) {
            return emptyList()
        }
        val groupSize = SpanCountHelper.getColumnCount(context)
        val groupServices = mutableListOf<UiService.ShelfService>()
        val index = services.takeIf { !currentServiceId.isNullOrEmpty() }
            ?.indexOfFirst { currentServiceId == it.service.getServiceId() }
            ?.takeIf { it >= 0 }
            ?: 0
        var serviceIndex = index
        for (i in 0 until groupSize) {
            serviceIndex %= services.size
            services.getOrNull(serviceIndex)?.let { groupServices.add(it) }
            serviceIndex++
        }
        return groupServices
    }

    /**
     * Returns the new first id, or an empty string when the list is empty. Example: 10 services,
     * the current batch starting at 2 and a group size of 3 give a new batch of 5, 6 and 7.
     */
    fun refreshServices(): String {
        val groupSize = SpanCountHelper.getColumnCount(context)
        // The outgoing batch is read before currentServiceId moves on.
        val lastData = getCurrentGroupServices()
        val groupServices = mutableListOf<UiService.ShelfService>()
        val beforeCurrentIndex = services.takeIf { !currentServiceId.isNullOrEmpty() }
            ?.indexOfFirst { currentServiceId == it.service.getServiceId() }
            ?.takeIf { it >= 0 }
            ?: 0
        var serviceIndex = beforeCurrentIndex + groupSize
        for (i in 0 until groupSize) {
            if (services.isEmpty()) break
            serviceIndex %= services.size
            services.getOrNull(serviceIndex)?.let { groupServices.add(it) }
            serviceIndex++
        }
        currentServiceId = groupServices.getOrNull(0)?.service?.getServiceId()
        val batchServiceGroup = ChangeBatchServiceGroup(
            newData = groupServices,
            lastData = lastData,
        )
        val newServiceId = currentServiceId
        val data = buildExposureGroup(batchServiceGroup)
        Logger.d(logTAG, "setNewData")

        // Unique scene of VerticalChangeBatch here to handle changeExposure
        data.lastData?.takeIf { it.isNotEmpty() && changeSuccessListener != null }?.let {
            Logger.d(logTAG, "handle changed exposure")
            val exposureItemList = mutableListOf<ChangeReplacedItem>()
            // The child at each index shows the outgoing item at the same index, because both
            // lists are in the adapter's row order; only IconServiceVerticalAnimationLayout
            // children are measured.
            it.forEachIndexed { index: Int, shelfService: UiService.ShelfService ->
                val wxBatchBaseLayout = getChildAt(index)
                (wxBatchBaseLayout as? IconServiceVerticalAnimationLayout)?.let { changeLayout ->
                    changeLayout.getExposureView().let { exposureView ->
                        val visibleAreaPercent =
                            exposureView.getVisibleAreaPercent(emptyList())

                        val percent = visibleAreaPercent?.percent ?: 0
                        Logger.d(
                            logTAG,
                            "ChangeBatchExposure visibleAreaPercent = $visibleAreaPercent" +
                                    ",exposurePercent = ${exposureView.exposurePercent}" +
                                    ",data.exposureTime = ${exposureView.exposureTime}" +
                                    ",percent = $percent"
                        )
                        // A missing threshold counts as 100 and a missing percent as 0. Example: a
                        // threshold of 50 and a visible share of 60 record the item with the time
                        // since exposureTime, and then the clock restarts.
                        if (percent >= (exposureView.exposurePercent ?: 100)) {
                            val duration = System.currentTimeMillis() - exposureView.exposureTime
                            exposureItemList.add(
                                ChangeReplacedItem(
                                    shelfService,
                                    percent,
                                    duration.toString()
                                )
                            )
                            Logger.d(logTAG, "wxChangeBatchExposure duration = $duration")
                            exposureView.exposureTime = System.currentTimeMillis()
                        }
                    }
                }
            }
            // Called whenever the old batch is non-empty and a listener is set, even with an empty
            // list, and before updateData so the children still show the old items.
            changeSuccessListener?.onChangeSuccess(exposureItemList)
        }

        contentAdapter.updateData(data)
        return newServiceId.orEmpty()
    }

    /**
     * Input is in column order (index = column * 3 + row) and the output is in row order. With 2
     * columns the indices are 0, 3, 1, 4, 2, 5; missing indices are skipped, and the current
     * spanCount is read.
     */
    fun buildExposureGroup(batchServiceGroup: ChangeBatchServiceGroup): ChangeBatchServiceGroup {
        // split rows and columns
        val newDataInner = mutableListOf<UiService.ShelfService>()
        val lastDataInner = mutableListOf<UiService.ShelfService>()
        for (rowIndex in 0..2) {
            for (columnIndex in 0 until spanCount) {
                val index = columnIndex * 3 + rowIndex
                batchServiceGroup.newData?.getOrNull(index)?.let {
                    newDataInner.add(it)
                }
                batchServiceGroup.lastData?.getOrNull(index)?.let {
                    lastDataInner.add(it)
                }
            }
        }
        val changeBatchServiceGroup = batchServiceGroup.copy(
            newData = newDataInner,
            lastData = lastDataInner
        )
        return changeBatchServiceGroup
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Logger.d(logTAG, "onAttachedToWindow")
        val configuration = context.resources.configuration
        // Configuration changes made while detached are only picked up here.
        if (configuration == currentConfiguration) {
            return
        }
        applyConfiguration(configuration)
    }

    /**
     * The order matters: the cache is cleared before measuring, and the span count is set before
     * buildExposureGroup reads spanCount.
     */
    fun applyConfiguration(configuration: Configuration) {
        cachedItemHeight = null
        mLayoutManager.setSpanCount(spanCount)
        currentConfiguration = Configuration(configuration)
        val itemHeight = getServiceCalculateItemHeight()
        val groupServices = getCurrentGroupServices()
        val batchServiceGroup =
            buildExposureGroup(ChangeBatchServiceGroup(groupServices, null))

        // Reads the adapter property once; the getter may create and install a new adapter.
        val contentAdapter = contentAdapter
        contentAdapter.updateData(batchServiceGroup)

        // Existing rows are rebound with the adapter's payload only when the measured height
        // differs from the one the adapter holds.
        if (itemHeight != contentAdapter.itemHeight) {
            contentAdapter.itemHeight = itemHeight
            contentAdapter.batchServiceGroup?.newData?.let {
                contentAdapter.notifyItemRangeChanged(0, it.size, contentAdapter.payloadKey)
            }
        }

        layoutParams?.let {
            it.height = itemHeight * 3
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Logger.d(logTAG, "onConfigurationChanged")
        applyConfiguration(newConfig)
    }

    /**
     * Measures the template with a fixed sample text in all three text fields, unbounded in both
     * directions (spec 0), and caches the result.
     */
    private fun getServiceCalculateItemHeight(): Int {
        return cachedItemHeight ?: let {
            val configuration = resources.configuration
            val tenSp = spToPx(16)
            // the font scale is capped at 1.3 for the measurement
            val maxTenSp =
                if (configuration.fontScale > 1.3f) tenSp * 1.0f / configuration.fontScale * 1.3f else tenSp.toFloat()
            singleServiceItemView.findViewById<HwTextView>(R.id.tv_service_name)
                .let { tvServiceName ->
                    tvServiceName.text = "中文字符"
                    tvServiceName.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTenSp)
                }
            singleServiceItemView.findViewById<HwTextView>(R.id.tv_leaf_category_name).text =
                "中文字符"
            singleServiceItemView.findViewById<HwTextView>(R.id.tv_brief).text = "中文字符"
            singleServiceItemView.measure(0, 0)
            singleServiceItemView.measuredHeight.also {
                cachedItemHeight = it
            }
        }
    }

    /**
     * Same effect as assigning the public itemEventListener field.
     */
    fun setItemEventListener(listener: UiServiceActionHandler) {
        itemEventListener = listener
    }

    fun setChangeSuccessListener(changeSuccessListener: ChangeSuccessListener) {
        this.changeSuccessListener = changeSuccessListener
    }

    fun setLogFlag(flag: String) {
        logFlag = flag
    }

    /**
     * When the info differs and data exists, the group is replaced by a copy and every row is
     * redrawn; the new info is stored in the same call.
     */
    fun setUiInfo(uiInfo: UnifiedUIInfo) {
        with(contentAdapter) {
            if (unifiedUIInfo != uiInfo) {
                batchServiceGroup?.let {
                    batchServiceGroup =
                        it.copy(newData = it.newData)
                    notifyDataSetChanged()
                }
            }
            unifiedUIInfo = uiInfo
        }
    }

    fun setRecyclerViewExposureHelper(recyclerViewExposureHelper: RecyclerViewExposureHelper3<*>?) {
        this.recyclerViewExposureHelper = recyclerViewExposureHelper
    }
}
