/*
 * Shows at most one header row listing recently used services, built from the model that
 * updateRecentModel stores in recentCategory. The row count is 1 only while that model reports
 * recent data, and storing a model does not notify the adapter, so callers must trigger a refresh
 * themselves. onCreateViewHolder wires the lazily built tracking data, click handlers and UI info
 * into each holder once. onBindViewHolder turns services of types "4" and "2" into numbered items
 * and hands the row the current exposureHelper. The RecyclerView reference is kept only while the
 * adapter is attached.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getServiceName
import com.hihonor.servicecardcenter.commonui.recent.widget.RecentServicesGroupFrameLayout
import com.hihonor.servicecardcenter.contracts.person.IRecentServiceManager
import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.CategoryTrackParams
import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.FastAppRecentCategoryModel
import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.FastServiceTrackParams
import com.hihonor.servicecardcenter.widget.exposure.view.SubTitleLayout
import com.hihonor.servicecenter.feature_fastapp.R
import org.kodein.di.DITrigger
import org.kodein.di.instance

class FastServiceShelfRecentHeaderAdapter(
    val activity: FragmentActivity?,
    val pageInfo: PageInfo
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), org.kodein.di.DIAware {

    /**
     * Resolved on first use; the cast throws if the application is not an org.kodein.di.DIAware, so
     * mRecentServiceManager cannot resolve before then.
     */
    override val di: org.kodein.di.DI by lazy { (AppContext.getApplication() as org.kodein.di.DIAware).di }
    val logTag = "FastServiceShelfRecentHeaderAdapter->"

    internal val mRecentServiceManager: IRecentServiceManager by instance()
    /**
     * When this is null or has no recent data, getItemCount returns 0 and no row is shown.
     */
    internal var recentCategory: FastAppRecentCategoryModel? = null
    /**
     * Non-null only between onAttachedToRecyclerView and onDetachedFromRecyclerView.
     */
    var recyclerView : RecyclerView? = null
        private set

    /** Set once the first model with recent data has been posted (RecentlyDataUpdatedHandler). */
    @JvmField
    var firstDataPosted = false
    /**
     * Read on every bind, so a new helper only reaches the row after the row is rebound.
     */
    var exposureHelper: RecyclerViewExposureHelper3<*>? = null
    private var hasPendingExposure = false

    /**
     * These lazy values use LazyThreadSafetyMode.NONE, so they must first be read from a single
     * thread; category is shared by both track-param objects.
     */
    val category : Category by lazy(LazyThreadSafetyMode.NONE) { Category("-1", "最近爱用") }
    internal val categoryTrackParams : CategoryTrackParams by lazy(LazyThreadSafetyMode.NONE) { CategoryTrackParams(tpId = pageInfo.tpId, tpName = pageInfo.tpName, 0, floor = "35", category = category)}
    private val exposureBindData: CategoryTrackerImpl by lazy(LazyThreadSafetyMode.NONE) { CategoryTrackerImpl(this) }
    private val uiInfo : RecentUIInfo by lazy(LazyThreadSafetyMode.NONE) { RecentUIInfo(1) }
    // Its JVM getter name differs from getServiceTrackParams() below.
    @get:JvmName("serviceTrackParamsProperty")
    private val serviceTrackParams : FastServiceTrackParams by lazy(LazyThreadSafetyMode.NONE) { FastServiceTrackParams(
        pageInfo.tpId, pageInfo.tpName, 0, "35", category, null, false, null, null, null, null, "0")
    }
    /**
     * A single listener instance is shared by every holder this adapter creates.
     */
    private val itemEventListener by lazy(LazyThreadSafetyMode.NONE) { ShelfCardActionHandler(this) }
    val itemAnimator by lazy(LazyThreadSafetyMode.NONE) { DefaultItemAnimator() }

    /** How RecentlyDataUpdatedHandler (Java) sets the recent model, a FastAppRecentCategoryModel. */
    fun updateRecentModel(model: Any?) {
        // Any other type, or null, clears recentCategory and so hides the row.
        recentCategory = model as? FastAppRecentCategoryModel
    }

    fun getServiceTrackParams(): FastServiceTrackParams {
        return serviceTrackParams
    }

    override val diTrigger: DITrigger?
        get() = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Throws ClassCastException for any holder not created by onCreateViewHolder.
        val headerHolder = holder as HeaderViewHolder

        // 渲染头部标题
        val hasRecentData = recentCategory?.hasRecentData() == true
        headerHolder.subTitleLayout.setTitle("最近爱用")

        // 渲染最近爱用
        val recentData: List<RecentFloorItem>? = if (hasRecentData) {
            // 序号只统计实际展示的条目
            var itemPosition = 0
            // Example: services typed "4" (with uniformModel), "3", "2" (entity null) and "2"
            // (with entity) give two items numbered 1 and 2, because skipped entries do not bump
            // itemPosition. If services is null, setNewData receives null.
            recentCategory?.services?.mapNotNull { recentServiceModel ->
                when (recentServiceModel.serviceType) {
                    "4" -> recentServiceModel.uniformModel?.let { uniformModel ->
                        itemPosition++
                        RecentFloorItem(
                            recentServiceModel.getIconUrl(),
                            uniformModel.getServiceName() ?: "",
                            uniformModel,
                            itemPosition,
                            "4"
                        )
                    }

                    "2" -> recentServiceModel.entity?.let { entity ->
                        itemPosition++
                        RecentFloorItem(
                            recentServiceModel.getIconUrl(),
                            entity.serviceName() ?: "",
                            entity,
                            itemPosition,
                            "2"
                        )
                    }

                    else -> null
                }
            }
        } else {
            emptyList()
        }
        headerHolder.recentServicesGroup.setNewData(recentData)
        // Reassigned on each bind so that the row uses the adapter's current helper.
        headerHolder.recentServicesGroup.recyclerViewExposureHelper = exposureHelper
    }

    /**
     * Listeners and tracking data are attached here once per holder rather than in
     * onBindViewHolder, so rebinding does not register them again.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_recent_fast_service_category, parent, false)
        val viewHolder = HeaderViewHolder(view)

        viewHolder.subTitleLayout.setMoreText(com.hihonor.servicecenter.R.string.show_more)
        viewHolder.subTitleLayout.exposureLayout.exposurePercent = 100
        viewHolder.subTitleLayout.exposureLayout.exposureBindData = exposureBindData
        viewHolder.subTitleLayout.moreBtn.setOnClickListener(JumpMorePageClickListener(this))
        viewHolder.recentServicesGroup.setUiInfo(uiInfo)
        viewHolder.recentServicesGroup.itemEventListener = itemEventListener
        return viewHolder
    }

    override fun getItemCount(): Int {
        // Must agree with the hasRecentData check in onBindViewHolder; when this returns 0, the
        // header is never bound.
        return if (recentCategory?.hasRecentData() == true) 1 else 0
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    /**
     * Looks up both child views once, when the holder is created.
     */
    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val subTitleLayout: SubTitleLayout = itemView.findViewById(R.id.sub_title)
        val recentServicesGroup: RecentServicesGroupFrameLayout =
            itemView.findViewById(R.id.fl_recent_services_group)
    }
}
