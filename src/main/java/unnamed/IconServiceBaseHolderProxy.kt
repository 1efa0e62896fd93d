/*
 * Binds a shelf model to a horizontally paged RecyclerView of service icons inside a host list.
 * bindWithState and bindWithPayloads both cast the item and pass it to fillContent. fillContent
 * hides empty shelves, fills the title, the more-click listener and the exposure data, sizes
 * columns and rows from the screen width, splits the filtered services into pages and submits them
 * to the pager adapter. onPositionChanged sets the grid counts and paddings that fillContent
 * reads, so it needs to run before binding. setupRecyclerView prepares each pager view with
 * snapping, the callback layout manager, the decoration and the scroll listener, and subclasses
 * supply findShelfHolder to map a host ViewHolder to its views.
 */
package unnamed

import android.content.res.Configuration
import android.os.Parcelable
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.CategoryService
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShelfModel
import com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.adapter.viewholder.IconServiceShelfPagerAdapter
import com.hihonor.servicecardcenter.feature.mainpage.util.LayoutCallbackLinearLayoutManager
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.servicecore.utils.extension.getScreenWidth
import com.hihonor.servicecardcenter.widget.recycleview.SlideSnapRecycleView
import com.hihonor.uikit.phone.hwrecyclerview.widget.HwRecyclerView
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView

abstract class IconServiceBaseHolderProxy(
    val activity: FragmentActivity,
    val rootView: ViewGroup,
) : RecyclerViewCallbacks<Any, ViewHolder> {

    /**
     * Groups the views of one shelf; the layout argument is not stored, and only the five views
     * are kept as properties.
     */
    class ShelfHolder(
        layout: ConstraintLayout,
        val exposureLayout: ExposureLinearLayout,
        val titleView: HwTextView,
        val moreView: HwTextView,
        val recyclerView: SlideSnapRecycleView,
    )

    /**
     * Holds the model last passed to fillContent; it is replaced on each bind, so with several
     * shelves it reflects only the latest one.
     */
    var shelfModel: HomeShelfModel? = null

    var exposureHelper: RecyclerViewExposureHelper3<Any>? = null

    val itemSpacing by lazy { activity.dp2px(8f) }

    var sideMargin: Int = 0

    private val itemDecoration by lazy { ShelfItemDecoration(this) }
    
    /**
     * The listener receives a lambda that reads exposureHelper when invoked, so a helper assigned
     * after creation is still picked up.
     */
    private val scrollListener by lazy { ShelfPageScrollListener { exposureHelper } }

    /**
     * The defaults of 2 columns and 1 row stay in effect until onPositionChanged runs.
     */
    var columnCount = 2
    var rowCount = 1

    private val columnGap by lazy {
        activity.resources.getDimensionPixelSize(R.dimen.ui_8_dip)
    }

    private val bottomPadding by lazy {
        activity.resources.getDimensionPixelSize(R.dimen.ui_8_dip)
    }

    var horizontalPadding: Int = 0

    override fun onAttachedToRecyclerView2(recyclerView: RecyclerView) {
    }

    override fun onDetachedFromRecyclerView2(recyclerView: RecyclerView) {

    }

    override fun onViewAttached(holder: ViewHolder) {

    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {

    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
    }

    /**
     * First bind with no payloads: fillContent runs with autoStart false, and an item that is not
     * a HomeShelfModel throws ClassCastException at the cast.
     */
    override fun bindWithState(
        holder: ViewHolder,
        item: Any,
        position: Int,
        recycledViewPool: Parcelable?,
    ) {
        val model = item as HomeShelfModel
        val categoryName = model.category?.categoryName
        Logger.d(
            "IconServiceBaseHolderProxy",
            "onBindView $categoryName ${model.serviceListAfterFilter?.size}"
        )
        fillContent(holder, model, position, recycledViewPool, false)
    }

    /**
     * The payloads list is ignored and the whole shelf is refilled with autoStart true, so this
     * differs from bindWithState only in that flag and the log text.
     */
    override fun bindWithPayloads(
        holder: ViewHolder,
        item: Any,
        position: Int,
        payloads: List<Any?>,
        state: Parcelable?,
    ) {
        val model = item as HomeShelfModel
        val categoryName = model.category?.categoryName
        Logger.d(
            "IconServiceBaseHolderProxy",
            "refresh onBindViewHolder $categoryName ${model.serviceListAfterFilter?.size}"
        )
        fillContent(holder, model, position, state, true)
    }

    fun fillContent(
        viewHolder: ViewHolder,
        item: HomeShelfModel,
        position: Int,
        recycledViewPool: Parcelable?,
        autoStart: Boolean,
    ) {
        // If the subclass cannot map the holder, nothing is changed, not even shelfModel.
        val holder = findShelfHolder(viewHolder) ?: return
        shelfModel = item

        Logger.d("IconServiceBaseHolderProxy", "fillContent $autoStart")
        val content = item.serviceListAfterFilter
        // A null or empty list hides the shelf and returns before the pager is touched, so the
        // list submitted earlier stays in the adapter.
        if (content.isNullOrEmpty()) {
            holder.exposureLayout.setGone(true)
            return
        }

        holder.exposureLayout.setVisible()

        holder.exposureLayout.setPaddingRelative(
            horizontalPadding,
            0,
            horizontalPadding,
            bottomPadding
        )

        val category = item.category
        holder.titleView.text = category?.categoryName

        holder.moreView.setOnClickListener(
            IconShelfMoreClickListener(
                this@IconServiceBaseHolderProxy,
                item,
                viewHolder
            )
        )
        holder.exposureLayout.exposureBindData =
            CategoryModel(
                item.category,
                IconServiceUtils.mapResourceType(item),
                item.displayedIdx
            )
        holder.exposureLayout.exposurePercent = 100

        // An adapter is created here only when setupRecyclerView has not already set one.
        if (holder.recyclerView.adapter == null) {
            holder.recyclerView.apply {
                adapter = IconServiceShelfPagerAdapter(activity, this@IconServiceBaseHolderProxy.rootView, this)
            }
        }

        // Example: a screen width of 1080, sideMargin 24 and itemSpacing 8 give 1080 - 48 - 8 =
        // 1024.
        val pageWidth = (rootView.context.getScreenWidth() - sideMargin * 2) - itemSpacing

        Logger.d("IconServiceBaseHolderProxy", "getPageWidth = $pageWidth")

        // With columnCount 2 the column width is (1024 - columnGap) / 2, and with rowCount 1 the
        // row height is the full 1024; integer division drops any remainder.
        val colWidth = (pageWidth - columnGap * (columnCount - 1)) / columnCount
        val rowHeight = (pageWidth - itemSpacing * (rowCount - 1)) / rowCount

        (holder.recyclerView.layoutManager as? LayoutCallbackLinearLayoutManager)
            ?.layoutCallback = FillLayoutCallback(this)

        // The as? cast above sets the layout callback only when setupRecyclerView installed
        // LayoutCallbackLinearLayoutManager. This action captures autoStart and the saved state
        // and runs from the submitList callback.
        val submitCallback = RestoreStateAction(autoStart, recycledViewPool, holder)

        // This side padding goes on the pager itself, separate from the horizontalPadding on the
        // exposure layout.
        holder.recyclerView.apply {
            setPaddingRelative(sideMargin, 0, sideMargin, 0)
        }
        (holder.recyclerView.adapter as? IconServiceShelfPagerAdapter)?.let { pagerAdapter ->
            val height = rowHeight
            val width = colWidth
            val pageSize = viewHolder.layoutPosition
            // When the stored itemWidth differs from the new rowHeight, every current page is
            // rebound before the new values are written.
            if (pagerAdapter.itemWidth != height) {
                pagerAdapter.notifyItemRangeChanged(0, pagerAdapter.itemCount)
            }

            pagerAdapter.itemWidth = height
            pagerAdapter.columnCount = width
            pagerAdapter.shelfModel = item
            pagerAdapter.pageSize = pageSize
            // services shown per page, by layout type
            val groupSize = when (item.layoutType) {
                7 -> 3
                8 -> 2
                6 -> 4
                else -> 4
            }

            val pageDataList = item.serviceListAfterFilter ?: emptyList()
            val servicePages = mutableListOf<ShelfItem<CategoryService>>()
            // With no services, no page is built and an empty list is submitted.
            if (pageDataList.isNotEmpty()) {
                // Example: 10 services with groupSize 4 give ceil(2.5) = 3 pages covering indices
                // 0-4, 4-8 and 8-10; the end index is clamped to the list size, so the last page
                // may be short.
                for (i in 0 until Math.ceil(pageDataList.size * 1.0 / groupSize).toInt()) {
                    var formIndex = i * groupSize
                    var endIndex = i * groupSize + groupSize
                    endIndex = if (endIndex >= pageDataList.size) pageDataList.size else endIndex
                    // subList returns a view backed by pageDataList, so each page shares storage
                    // with the model's list.
                    servicePages.add(
                        ShelfItem(
                            item.category,
                            pageDataList.subList(
                                formIndex,
                                endIndex
                            )
                        )
                    )
                }
            }
            // The page sizes are summed only for the log below; with the clamped split the sum
            // equals pageDataList.size.
            var pageDataListSize = 0
            for (page in servicePages) {
                pageDataListSize += page.serviceList.size
            }
            Logger.e(
                "IconServicePagerUtil",
                "data size : ${pageDataList.size} pageDataListSize:${pageDataListSize}"
            )
            // RestoreStateAction runs when the adapter invokes the submit callback, not
            // immediately.
            pagerAdapter.submitList(servicePages) { submitCallback.invoke() }
            Logger.d(
                "IconServiceBaseHolderProxy",
                "pager bind adapter ${item.category?.categoryName}"
            )
        }

        Logger.d("IconServiceBaseHolderProxy", "bindViewPager  $position")
    }

    abstract fun findShelfHolder(holder: ViewHolder): ShelfHolder?

    override fun onPositionChanged(configuration: Int) {
        // The parameter is compared with ORIENTATION_PORTRAIT, so it carries an orientation.
        // Portrait gives 2x1, or 4x2 when DeviceUtils.isOpenTahitiOrPad() is true. Landscape gives
        // 6x3 on tablets, 4x2 on a full folding screen and 2x1 otherwise.
        val columnCount: Int
        if (configuration == Configuration.ORIENTATION_PORTRAIT) {
            if (!DeviceUtils.isOpenTahitiOrPad()) {
                columnCount = 2
                rowCount = 1
            } else {
                columnCount = 4
                rowCount = 2
            }
        } else {
            if (DeviceUtils.isTablet()) {//tablet
                columnCount = 6
                rowCount = 3
            } else if (!DeviceUtils.isFoldingScreenFull()) {
                columnCount = 2
                rowCount = 1
            } else {//full
                columnCount = 4
                rowCount = 2
            }
        }
        // The local columnCount shadows the field, so the field is written only here, while
        // rowCount is written directly in each branch.
        this.columnCount = columnCount
        val context = AppContext.getContext()
        val resources = context.resources

        val marginVertical: Int
        // The isTahitiAndOpenState-or-pad branch and the default branch both use ui_24_dip
        // horizontally, and the card-mode-three branch uses ui_32_dip. The vertical value ends up
        // in sideMargin, which fillContent uses for the pager padding and the page width.
        if (DeviceUtils.isTahitiAndOpenState() || DeviceUtils.isPad()) {
            horizontalPadding = resources.getDimensionPixelSize(R.dimen.ui_24_dip)
            marginVertical = resources.getDimensionPixelSize(R.dimen.ui_20_dip)
        } else if (HiboardUtils.isCardModeThree()) {
            horizontalPadding = resources.getDimensionPixelSize(R.dimen.ui_32_dip)
            marginVertical = resources.getDimensionPixelSize(R.dimen.ui_20_dip)
        } else {
            horizontalPadding = resources.getDimensionPixelSize(R.dimen.ui_24_dip)
            marginVertical = resources.getDimensionPixelSize(R.dimen.ui_12_dip)
        }
        sideMargin = marginVertical
    }

    fun setupRecyclerView(view: RecyclerView) {
        // PagerSnapHelper makes a fling settle on one page. Attaching a second helper to the same
        // view throws, and the decoration and listener would be added twice, so call this only
        // once per view.
        PagerSnapHelper().attachToRecyclerView(view)
        // fillContent installs its layout callback only on this layout manager type.
        view.layoutManager = LayoutCallbackLinearLayoutManager(view.context)
        view.addItemDecoration(itemDecoration)
        view.addOnScrollListener(scrollListener)
        // With no item animator, page updates from notifyItemRangeChanged and submitList appear
        // without change animations.
        view.itemAnimator = null
        view.adapter = IconServiceShelfPagerAdapter(activity, rootView, view)
    }
}
