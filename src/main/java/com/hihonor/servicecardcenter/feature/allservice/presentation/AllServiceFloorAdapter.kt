/*
 * Feeds a RecyclerView grid floor with a header, one row per service and a bottom spacer, and
 * rebuilds its list whenever the manager's filtered service data emits. The init observer converts
 * each emission on the IO dispatcher, refills rangeList on the main thread and passes setResource
 * a copy that starts with a placeholder title entry. getItemViewType, getSize, getItemCount and
 * onBindViewHolder all work out positions from rangeList.size and offset, so they must agree on
 * that size. resetLayout supplies the column count and screen direction these methods read.
 * onCreate and onDestroy register and remove, as a pair, the package add and remove listeners that
 * trigger a reload.
 */
package com.hihonor.servicecardcenter.feature.allservice.presentation

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.exposure.view.ExposureConstraintLayout
import com.hihonor.servicecardcenter.contract.allservice.IAllService
import com.hihonor.servicecardcenter.contract.floor.FloorAdapter
import com.hihonor.servicecardcenter.contract.tracker.ITrackerManager
import com.hihonor.servicecardcenter.feature.allservice.domain.model.AllService
import com.hihonor.servicecenter.feature_all_service.R
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import unnamed.AllServiceItemBinding
import unnamed.AllServiceManager
import unnamed.AppContext
import com.hihonor.servicecore.utils.DoubleClickUtils as ClickUtils
import unnamed.LogUtils4 as Logger
import com.hihonor.servicecore.utils.BarUtils as NavigationBarUtils
import unnamed.ScreenTypeUtils
import unnamed.SystemHelper
import com.hihonor.servicecore.utils.extension.dp2px
import unnamed.loadImage
import unnamed.toTrackParams

/**
 * The context is used for inflation, for dp conversion and for starting the detail activity. The
 * manager supplies both the data stream and the data size.
 */
class AllServiceFloorAdapter(
    private val context: Context,
    val allServiceManager: AllServiceManager
) : FloorAdapter<IAllService, AllServiceItemBinding>(), DIAware {
    /**
     * Resolved lazily from the application context, which must implement DIAware, so
     * trackerManager is only looked up on the first click.
     */
    override val di: DI by lazy { (AppContext.getContext() as DIAware).di }
    private val trackerManager: ITrackerManager by instance()
    /**
     * Holds the services currently shown, without the placeholder title entry, so row binding
     * reads rangeList[movePosition - 1].
     */
    var rangeList = ArrayList<IAllService>()
    /**
     * Holds the most recently bound row view and is overwritten on every row bind.
     */
    private var itemView: View? = null
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private var allServiceScreenDirection = 0
    private var position = 0
    /**
     * Starts true so the first onCreate registers the package observers. It becomes false until
     * onDestroy, which stops a second registration.
     */
    private var isDestroyFloor = true

    /**
     * Copies the input so that inserting the placeholder never changes the caller's list, for
     * example rangeList.
     */
    fun setResourceList(serviceList: ArrayList<IAllService>) {
        val list = mutableListOf<IAllService>()
        list.addAll(serviceList as List<IAllService>)
        // An empty list gets no placeholder, so setResource receives an empty list rather than a
        // lone title entry.
        if (list.size > 0) {
            list.add(0, AllService("", "标题"))
        }
        setResource(list)
    }

    class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = itemView.findViewById<View>(R.id.service_title) as TextView
        val iconView: ImageView = itemView.findViewById<View>(R.id.service_icon) as ImageView
        val exposureLayout: ExposureConstraintLayout =
            itemView.findViewById<View>(R.id.all_service_item) as ExposureConstraintLayout
    }

    /**
     * Observes forever, with no lifecycle owner, so the adapter keeps receiving emissions for as
     * long as the manager's LiveData holds this observer.
     */
    init {
        allServiceManager.filterAllServiceData.observeForever({ it ->
            Logger.verbose("observeForever")
            GlobalScope.launch(Dispatchers.Main) {
                //子线程处理，不耽误主线程加载
                val iAllServiceList =
                    withContext(Dispatchers.IO) {
                        // A null emission yields null here.
                        it?.let { it1 -> allServiceManager.convertToAllServiceList(it1) }
                    }

                // Clears and refills on the main dispatcher, so binding, which also runs on the
                // main thread, never sees a half-filled list.
                rangeList.clear()
                rangeList.addAll(iAllServiceList as ArrayList<IAllService>)
                setResourceList(rangeList)
                // Only the header position is notified, so the header can show or hide itself
                // through its itemCount check.
                notifyItemChanged(offset)

            }
            // Runs right after the coroutine is launched, before the conversion finishes, so it
            // logs the size from before this emission is applied.
            Logger.info("init rangList size is ${rangeList.size}")
        })
    }

    override suspend fun getDataSize(): Int {
        return allServiceManager.repository.dataSource.getDataSize()
    }

    override fun onBindItem(binding: AllServiceItemBinding, item: IAllService, holder: RecyclerView.ViewHolder) {}

    /**
     * Returns the span count for a position. On a tablet with screen direction 2, the header and
     * bottom spacer span all columns and each row spans half. For example, 8 columns give rows a
     * span of 4, so two rows share a line; everywhere else each item spans the full line.
     */
    override fun getSize(position: Int): Int {
        return if (ScreenTypeUtils.isTablet() && (allServiceScreenDirection == 2)) {
            if (position == 0 || position == rangeList.size + 1) columnNumber
            else columnNumber / 2
        } else {
            columnNumber
        }

    }

    // 6: header, 5: empty view at the bottom, 7: service row
    override fun getItemViewType(position: Int): Int {
        // With n services, the header sits at offset and rows at offset+1 to offset+n. The spacer
        // sits at offset+n+1; for example, offset 0 and n 3 put the spacer at 4.
        val i = rangeList.size
        val itemViewType = if (position == offset) {//第一个元素可能是个header
            6
        } else if (position == i + offset + 1) {
            5
        } else {
            7
        }
        return itemViewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        Logger.verbose("onCreateViewHolder viewType ${viewType}")
        if (viewType == 6) {
            val itemView = inflater.inflate(R.layout.header, parent, false) as View
            return HeaderHolder(itemView)
        }

        if (viewType == 5) {
            val itemView = inflater.inflate(R.layout.empty_view_layout, parent, false) as View
            return EmptyHolder(itemView)
        }

        // Every view type other than 6 and 5 is inflated as a service row.
        val itemView = inflater.inflate(R.layout.all_service_row_layout, parent, false)
        return RowHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RowHolder) {
            Logger.verbose("rangeList.size =  ${rangeList.size}" )
            itemView = holder.itemView
            // Gives the header 0 and the first row 1.
            val movePosition = position - offset
            Logger.debug("realPosition = $movePosition")
            val layoutParams = holder.itemView.layoutParams as GridLayoutManager.LayoutParams
            // Negative side margins widen the row beyond its grid cell: by 20dp on wide screens,
            // 18dp on compact screens and 12dp otherwise. The tablet branch below may override
            // these.
            if(SystemHelper.isWideScreen()){
                layoutParams.setMarginStart(context.dp2px(-20f))
                layoutParams.marginEnd = context.dp2px(-20f)
            }else
            if (ScreenTypeUtils.isCompactScreen()) {
                layoutParams.setMarginStart(context.dp2px(-18f))
                layoutParams.marginEnd = context.dp2px(-18f)
            } else {
                layoutParams.setMarginStart(context.dp2px(-12f))
                layoutParams.marginEnd = context.dp2px(-12f)
            }

            if (ScreenTypeUtils.isTablet()) {
                if (allServiceScreenDirection == 2) {
                    // On a tablet with direction 2, rows start at movePosition 1 after a
                    // full-width header, so odd rows fill the first column and even rows the
                    // second. Each side gets mirrored padding and margins so the inner gap and
                    // outer edges line up.
                    if (movePosition % 2 == 0) {
                        itemView?.setPadding(context.dp2px(18f), 0, context.dp2px(24f), 0)
                        layoutParams.setMarginStart(context.dp2px(0f))
                        layoutParams.marginEnd = context.dp2px(-18f)
                    } else {
                        itemView?.setPadding(context.dp2px(24f), 0, context.dp2px(18f), 0)
                        layoutParams.setMarginStart(context.dp2px(-18f))
                        layoutParams.marginEnd = context.dp2px(0f)
                    }
                    // This hides dividers on the last line. With 4 services, rows 3 and 4 share
                    // the last line and both lose the divider. With 5 services, only row 5 sits on
                    // the last line.
                    if (rangeList.size % 2 == 0) {
                        if (movePosition == rangeList.size - 1 || movePosition == rangeList.size) {
                            itemView?.findViewById<View>(R.id.divider)?.visibility = View.GONE
                        } else {
                            itemView?.findViewById<View>(R.id.divider)?.visibility = View.VISIBLE
                        }
                    } else {
                        if (movePosition == rangeList.size) {
                            itemView?.findViewById<View>(R.id.divider)?.visibility = View.GONE
                        } else {
                            itemView?.findViewById<View>(R.id.divider)?.visibility = View.VISIBLE
                        }
                    }
                } else {
                    // In single-column layouts only the final row, where movePosition equals
                    // rangeList.size, hides its divider.
                    itemView?.setPadding(context.dp2px(24f), 0, context.dp2px(24f), 0)
                    if (movePosition == rangeList.size) {
                        itemView?.findViewById<View>(R.id.divider)?.visibility = View.GONE
                    } else {
                        itemView?.findViewById<View>(R.id.divider)?.visibility = View.VISIBLE
                    }
                }
            } else {
                if (ScreenTypeUtils.isFoldScreen()) {
                    itemView?.setPadding(context.dp2px(24f), 0, context.dp2px(24f), 0)
                    if (movePosition == rangeList.size) {
                        itemView?.findViewById<View>(R.id.divider)?.visibility = View.GONE
                    } else {
                        itemView?.findViewById<View>(R.id.divider)?.visibility = View.VISIBLE
                    }
                } else {
                    if(SystemHelper.isWideScreen()){
                        itemView?.setPadding(context.dp2px(32f), 0, context.dp2px(32f), 0)
                    }else {
                        itemView?.setPadding(context.dp2px(24f), 0, context.dp2px(24f), 0)
                    }

                    if (movePosition == rangeList.size) {
                        itemView?.findViewById<View>(R.id.divider)?.visibility = View.GONE
                    } else {
                        itemView?.findViewById<View>(R.id.divider)?.visibility = View.VISIBLE
                    }
                }
            }
            (holder.itemView as View).layoutParams = layoutParams
            // Equals movePosition - 1, so the first row reads rangeList[0].
            val itemPosition = position - 1 - offset

            val itemListSize = rangeList.size

            // Stops before the list is read if the list shrank after layout. The row keeps the
            // layout set above, but its text, icon and click listener are not updated.
            if (itemPosition >= itemListSize) {
                Logger.error("itemPosition IndexOutOfBoundsException")
                return
            }

            val allService = rangeList[itemPosition]
            val appName = allService.appName()
            holder.exposureLayout.setExposureBindData(rangeList[itemPosition])
            holder.titleView.text = appName
            Logger.info("itemPosition = $itemPosition + appName = $appName")
            holder.iconView.loadImage(
                imgUrl = rangeList[itemPosition].appIconUrl(),
                placeholderDrawableResId = R.drawable.all_service_icon_normal_bg,
                isCircleCrop = true,
                radius = context.dp2px(8f)
            )

            // The listener captures this bind's allService, so a rebound view reports its newest
            // item.
            holder.itemView.setOnClickListener {
                if (ClickUtils.isDoubleClick(it, intervalTime = null)) {
                    Logger.debug("isDoubleClick");
                } else {
                    trackerManager.trackEvent(
                        appId = 0,
                        eventId = "880601104",
                        map = (allService as AllService).toTrackParams(1, "S00", "main_page"),
                    )

                    val serviceIdList = arrayListOf<String>()
                    // A null iServiceList gives an empty range and so an empty id list. A null
                    // element or id is stored as the text "null" because of toString on a nullable
                    // value.
                    for (index in (allService.iServiceList()?.indices
                        ?: IntRange.EMPTY)) {
                        serviceIdList.add(allService.iServiceList()?.get(index)?.serviceId().toString())
                    }
                    val cn = ComponentName(
                        "com.hihonor.servicecenter",
                        "com.hihonor.servicecardcenter.feature.servicecard.presentation.ui.ServiceCardActivity"
                    )

                    val intent = Intent()
                    intent.putStringArrayListExtra(
                        "service_id",
                        serviceIdList
                    )

                    intent.putExtra("app_name", appName)
                    intent.putExtra("from_tag", "main_page")
                    intent.putExtra("from_id", "S00")

                    intent.putExtra("floor", "3")
                    intent.putExtra("card_detail_jump_source", "allServiceActivity")

                    intent.component = cn
                    // Starting an activity from a non-Activity context requires
                    // FLAG_ACTIVITY_NEW_TASK, and the context here may be any Context.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)

                }
            }
        } else if (holder is HeaderHolder) {
            Logger.verbose("CardHolderHeader")
            // An itemCount of 1 means rangeList is empty, so the header is hidden instead of
            // showing a title with no rows below it.
            if (itemCount == 1) {
                holder.itemView.visibility = View.GONE
            } else {
                holder.itemView.visibility = View.VISIBLE
            }
            val layoutParams = holder.itemView.layoutParams as GridLayoutManager.LayoutParams
            if (ScreenTypeUtils.isCompactScreen()) {
                layoutParams.setMarginStart(context.dp2px(6f))
            } else {
                layoutParams.setMarginStart(context.dp2px(12f))
            }

            Logger.verbose("CardHolderHeader holder.itemView.layoutParams.height ${holder.itemView.layoutParams.height}")

        } else if (holder is EmptyHolder) {
            // The spacer's height is 40dp on compact screens and 56dp otherwise, plus the
            // navigation bar height when a bar is present. For example, a 48px bar with 40dp equal
            // to 120px gives 168px.
            val layoutParams = holder.itemView.layoutParams as GridLayoutManager.LayoutParams
            if (ScreenTypeUtils.isCompactScreen()) {
                if (NavigationBarUtils.hasNavigationBar(context)) {
                    layoutParams.height =
                        NavigationBarUtils.getNavigationBarHeight(context) + context.dp2px(40f)
                } else {
                    layoutParams.height = context.dp2px(40f)
                }
            } else {
                if (NavigationBarUtils.hasNavigationBar(context)) {
                    layoutParams.height =
                        NavigationBarUtils.getNavigationBarHeight(context) + context.dp2px(56f)
                } else {
                    layoutParams.height = context.dp2px(56f)
                }
            }
            // Assigning the params again makes the view apply the new height.
            holder.itemView.layoutParams = layoutParams
        }
    }

    /**
     * With n services this counts the header and the spacer on top of the rows, for example 3
     * gives 5. An empty list still counts the header alone, which then hides itself.
     */
    override fun getItemCount(): Int {
        var size = rangeList.size
        size = if (size > 0) (size + 1) + 1 else 1; //底部新增一个视图
        return size
    }

    /**
     * The observer is created lazily as a single instance, so the same object that onCreate
     * registers is the one onDestroy can remove.
     */
    private val allServiceOb: Observer<String> by lazy {
        Observer<String> { packageName ->
            if (SystemHelper.isTargetPackage(AppContext.getContext(), packageName)) {
                // The package cache is refreshed only for target packages, but every add or remove
                // event reloads the service list.
                SystemHelper.refreshPackage(packageName)
            }

            GlobalScope.launch(Dispatchers.Main) {
                allServiceManager.reloadAllService()
            }
        }
    }

    /**
     * The isDestroyFloor guard makes repeated onCreate calls register the shared observer only
     * once per create and destroy cycle.
     */
    fun onCreate() {
        if (isDestroyFloor) {
            LiveEventBus.get("android.intent.action.PACKAGE_ADDED", String::class.java)
                .observeForever(allServiceOb)
            LiveEventBus.get("android.intent.action.PACKAGE_REMOVED", String::class.java)
                .observeForever(allServiceOb)
            isDestroyFloor = false
        }
    }


    /**
     * Removes the observers without checking the flag and resets it, so a later onCreate registers
     * them again.
     */
    fun onDestroy() {
        LiveEventBus.get("android.intent.action.PACKAGE_ADDED", String::class.java)
            .removeObserver(allServiceOb)
        LiveEventBus.get("android.intent.action.PACKAGE_REMOVED", String::class.java)
            .removeObserver(allServiceOb)
        isDestroyFloor = true
    }

    class HeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class EmptyHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun isInnerDataEmpty(): Boolean {
        /**
         * A LiveData value that has not been set yet counts as empty.
         */
        return allServiceManager.allServiceList.value?.isEmpty() ?: true
    }

    /**
     * Stores the values read by getSize and row binding. screenWidth is not used here, and
     * existing views only pick up the new values when they are bound again.
     */
    override fun resetLayout(columnNumber: Int, screenDirection: Int, screenWidth: Int) {
        Logger.debug( "columnNumber = $columnNumber")
        this@AllServiceFloorAdapter.columnNumber = columnNumber
        allServiceScreenDirection = screenDirection
    }
}
