/*
 * Feeds a RecyclerView with a category's games, choosing per position between a standard listing
 * row, a big-picture row (when styleType is 8) and a trailing load-more footer. Attaching
 * registers a scroll listener and, for a GridLayoutManager, makes the footer span the full width;
 * detaching removes the listener and clears the stored recyclerView. Callers set dataList, hasMore
 * and loadState, and notifyLoadMoreIfNeeded then decides whether the footer is shown and whether
 * onLoadMore fires. Listing rows read shared state such as itemMargin and lastLineIndexes, and
 * big-picture rows read picContainerSize, so lastLineIndexes reflects the current dataList only
 * after refreshLastLineIndexes has run.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getMaterialImgUrl
import com.hihonor.servicecardcenter.feature.smallgame.databinding.ItemGameLoadMoreBinding
import com.hihonor.servicecardcenter.feature.smallgame.databinding.ItemMoreGameBigPictureListingBinding
import com.hihonor.servicecardcenter.feature.smallgame.databinding.ItemMoreGameListingBinding
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.RankCategoryGameUniformModel
import com.hihonor.servicecenter.feature_small_game.R
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.extension.dp2px

/**
 * 分类更多游戏列表适配器
 */
class CategoryGameAdapter(
    val smallGameManager: SmallGameManager,
    val owner: LifecycleOwner,
    val category: Category?,
    val onItemClick: ((RankCategoryGameUniformModel) -> Unit)?,
    val onLoadMore: (() -> Unit)?,
    val onItemClickWithPosition: ((RankCategoryGameUniformModel, Int) -> Unit)?,
    val exposureDataProvider: (RankCategoryGameUniformModel) -> LinkedHashMap<String, String>,
    val fastServiceEnabled: Boolean,
    val styleType: Int?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Built on first use by invoking SortIconsProvider; rankings with an entry get a drawable, all
     * others fall back to text.
     */
    private val sortIconMap by lazy(SortIconsProvider)

    /**
     * Pixel offset read once on first use and applied as the icon container's start margin only in
     * the ranked layout.
     */
    private val horizontalMargin by lazy(DimenOffsetProvider)

    /**
     * Assigning a new list triggers no notification, so callers issue their own notify calls; the
     * footer, when present, sits at index dataList.size.
     */
    var dataList: List<RankCategoryGameUniformModel> = emptyList()

    /**
     * Horizontal padding in pixels for listing rows: on both sides with one column, on the outer
     * side only with two columns.
     */
    var itemMargin = 0

    // 底部分割线下标集合
    val lastLineIndexes = arrayListOf<Int>()

    /**
     * Non-null only while attached; binding and notifyLoadMoreIfNeeded read its layout manager and
     * fall back to one column when it is null.
     */
    var recyclerView: RecyclerView? = null

    /**
     * When true, getItemCount adds one row for the footer; notifyLoadMoreIfNeeded toggles it
     * together with the matching insert or remove notification.
     */
    var hasLoadMoreFooter: Boolean = false
    /**
     * Controls the footer text, whether onLoadMore may fire, and whether the last row gets the
     * navigation bar height as bottom margin.
     */
    var hasMore: Boolean = false

    /**
     * After LoadMoreFailure the footer shows a retry prompt, and loading triggered by the footer
     * being visible is suppressed.
     */
    var loadState: LoadState = LoadState.Idle

    // 大图 图标size
    var picContainerSize: Int = 0

    /**
     * AdapterListUpdateCallback forwards insert, remove, move and change events to this adapter's
     * notify methods.
     */
    val scrollHelper by lazy { AdapterListUpdateCallback(this) }
    /**
     * Lazy, so the instance added on attach is the same one removed on detach.
     */
    private val scrollListener by lazy(LazyThreadSafetyMode.NONE) { CategoryMoreGameScrollListener(this) }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(scrollListener)

        (recyclerView.layoutManager as? GridLayoutManager)?.let { layoutManager ->
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // The footer takes every column so it sits on its own row; with spanCount 2, the
                // footer spans 2 and each game row spans 1.
                override fun getSpanSize(position: Int): Int =
                    if (getItemViewType(position) == VIEW_TYPE_LOAD_MORE) {
                        layoutManager.spanCount
                    } else {
                        1
                    }
            }
        }

        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Removing the same instance stops a detached adapter from still reacting to scrolls.
        recyclerView.removeOnScrollListener(scrollListener)
        this.recyclerView = null
    }

    /**
     * When categoryType is "-1", the count is capped at 25 and the footer is not added, so 40
     * items give 25 rows. Otherwise the count is dataList.size plus one when the footer is on, so
     * 20 items give 21.
     */
    override fun getItemCount(): Int {
        var size = dataList.size
        if (category?.categoryType == "-1") {
            return if (size > 25) {
                25
            } else {
                size
            }
        }
        size += if (hasLoadMoreFooter) {
            //增加1个加载更多view
            1
        } else {
            0
        }

        return size
    }

    /**
     * The footer test runs first, so the last position is the footer whenever hasLoadMoreFooter is
     * set; with 10 items, itemCount is 11 and position 10 is the footer.
     */
    override fun getItemViewType(position: Int) = when {
        hasLoadMoreFooter && position + 1 == itemCount -> VIEW_TYPE_LOAD_MORE
        styleType == 8 -> VIEW_TYPE_BIG_PIC_LISTING
        else -> VIEW_TYPE_LISTING
    }

    /**
     * Each layout is inflated without attaching to parent, because RecyclerView attaches the view
     * itself; an unknown type logs an error and returns a bare View holder instead of throwing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            VIEW_TYPE_LISTING -> ListingViewHolder(
                DataBindingUtil.inflate<ItemMoreGameListingBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_more_game_listing,
                    parent,
                    false
                )
            )

            VIEW_TYPE_BIG_PIC_LISTING -> BigPictureViewHolder(
                DataBindingUtil.inflate<ItemMoreGameBigPictureListingBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_more_game_big_picture_listing,
                    parent,
                    false
                )
            )

            VIEW_TYPE_LOAD_MORE -> LoadMoreViewHolder(
                DataBindingUtil.inflate<ItemGameLoadMoreBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_game_load_more,
                    parent,
                    false
                )
            )
            else -> {
                Logger.e(TAG, "invalid viewType")
                EmptyViewHolder(View(parent.context))
            }
        }

    /**
     * Game rows look up dataList with getOrNull, so a position past the data hides the row rather
     * than throwing; the footer ignores position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BigPictureViewHolder) {
            val itemRenderInfo = dataList.getOrNull(position)
            if (itemRenderInfo != null) {
                // A recycled holder may have been hidden below, so a bound row is shown again.
                holder.itemView.visibility = View.VISIBLE
                holder.bigPictureBinding
                    .renderItemData(position, itemRenderInfo, holder.itemView)
            } else {
                Logger.e(TAG, "item data is null")
                // GONE keeps a row with no data from taking up space.
                holder.itemView.visibility = View.GONE
            }
        } else if (holder is ListingViewHolder) {
            val itemRenderInfo = dataList.getOrNull(position)
            if (itemRenderInfo != null) {
                // A recycled holder may have been hidden below, so a bound row is shown again.
                holder.itemView.visibility = View.VISIBLE
                holder.listingBinding
                    .renderItemData(position, itemRenderInfo, holder.itemView)
            } else {
                Logger.e(TAG, "item data is null")
                holder.itemView.visibility = View.GONE
            }
        } else if (holder is LoadMoreViewHolder) {
            holder.loadMoreBinding.renderLoadMoreData()
        } else {
            Logger.e(TAG, "invalid viewHolder")
        }
    }

    /**
     * Binds one big-picture card; picContainerSize must be set before binding, otherwise the
     * picture container is sized 0 by 0.
     */
    private fun ItemMoreGameBigPictureListingBinding.renderItemData(
        position: Int,
        model: RankCategoryGameUniformModel,
        itemView: View
    ) {
        val context = root.context
        ImageLoader.loadImage(
            ivServiceIcon,
            model.gameUniformModel.uniformModel.iconInfo?.presentInfo?.iconUrl,
            RoundedCornerOptions(context) as ImageLoader.Options.() -> Unit
        )
        ImageLoader.loadImage(
            ivBigPic,
            model.gameUniformModel.uniformModel.getMaterialImgUrl(),
            RoundedCornerOptions(context) as ImageLoader.Options.() -> Unit
        )
        gameServiceName.text = model.gameUniformModel.uniformModel.iconInfo?.presentInfo?.serviceName
        tvLeafcategoryname.text =
            model.gameUniformModel.uniformModel.iconInfo?.iconBaseInfo?.categoryInfo?.leafCategoryName
        // A 4dp margin on every side gives 8dp between adjacent cards.
        val itemSpacing = root.context.dp2px(4f)
        root.updateLayoutParams {
            (this as? ViewGroup.MarginLayoutParams)?.let {
                it.marginStart = itemSpacing
                it.marginEnd = itemSpacing
                it.topMargin = itemSpacing
                it.bottomMargin = itemSpacing
            }
        }
        // The container is square: width and height both use picContainerSize.
        ivPicContainer.layoutParams.width = picContainerSize
        ivPicContainer.layoutParams.height = picContainerSize
        root.setOnClickListener(RankGameClickListener(this@CategoryGameAdapter, model, position))
        smallGameManager.setZoomTouchListener(itemView, ivServiceIcon, false)
        root.setOnLongClickListener(CategoryGameBigPictureLongClickListener(this@CategoryGameAdapter, this, model))
        // Exposure data is rebuilt from the current model on every bind, so a recycled view
        // carries this game's data; exposurePercent is set to 50.
        ivPicContainer.exposureBindData = exposureDataProvider(model)
        ivPicContainer.exposurePercent = 50
    }

    /**
     * Binds one listing row. Its layout depends on category.layoutInfo.layoutType, the grid's span
     * count, the font scale and lastLineIndexes, and each branch resets the views it touches so a
     * recycled row does not keep another position's state.
     */
    private fun ItemMoreGameListingBinding.renderItemData(
        position: Int,
        model: RankCategoryGameUniformModel,
        itemView: View
    ) {
        val context = root.context
        root.setBackgroundResource(R.drawable.selector_listing_game_item_press)
        // Only layoutType "3" shows the rank column and shifts the icon by horizontalMargin; any
        // other value, including null, hides the column and resets the margin to 0.
        if (category?.layoutInfo?.layoutType.equals("3", ignoreCase = false)) {
            llSort.visibility = View.VISIBLE
            flIvContainer.updateLayoutParams {
                (this as? ViewGroup.MarginLayoutParams)?.marginStart = horizontalMargin
            }
            // Rankings with a map entry (1 to 3) show a drawable; any other ranking, such as 4,
            // shows its number as text.
            val sortIcon = sortIconMap[model.ranking]
            if (sortIcon != null) {
                tvSort.visibility = View.GONE
                ivSort.visibility = View.VISIBLE
                ivSort.setImageResource(sortIcon)
            } else {
                tvSort.visibility = View.VISIBLE
                ivSort.visibility = View.GONE
                tvSort.text = model.ranking.toString()
            }
            // 根据字体缩放调整排名图标高度
            val sortContext = ivSort.context
            // Thresholds are checked from largest to smallest, so each scale matches one step:
            // fontScale 1.3 gives 26dp, 1.2 gives 24dp and 1.0 gives 22dp.
            val sortFontScale = sortContext.resources.configuration.fontScale
            ivSort.layoutParams.height = sortContext.dp2px(
                when {
                    sortFontScale >= 1.45f -> 28f
                    sortFontScale >= 1.3f -> 26f
                    sortFontScale >= 1.15f -> 24f
                    else -> 22f
                }
            )
        } else {
            llSort.visibility = View.GONE
            flIvContainer.updateLayoutParams {
                (this as? ViewGroup.MarginLayoutParams)?.marginStart = 0
            }
        }
        // The button text is overridden only when enabled; otherwise the text from the layout
        // stays.
        if (fastServiceEnabled) {
            btOpen.text = context.getText(com.hihonor.servicecenter.R.string.fast_service_open)
        }
        ImageLoader.loadImage(
            ivServiceIcon,
            model.gameUniformModel.uniformModel.iconInfo?.presentInfo?.iconUrl,
            RoundedCornerOptions(context) as ImageLoader.Options.() -> Unit
        )
        gameServiceName.text = model.gameUniformModel.uniformModel.iconInfo?.presentInfo?.serviceName
        val leafCategoryName =
            model.gameUniformModel.uniformModel.iconInfo?.iconBaseInfo?.categoryInfo?.leafCategoryName
        val brief = model.gameUniformModel.uniformModel.iconInfo?.presentInfo?.brief
        tvLeafcategoryname.text = leafCategoryName
        tvBrief.text = brief
        // Above the default font scale the description block gets 8dp of top and bottom padding,
        // otherwise 0; its horizontal padding is kept.
        val fontScale = context.resources.configuration.fontScale
        val descPadding = if (fontScale > 1.0f) {
            context.dp2px(8f)
        } else {
            0
        }
        llDescRoot.setPadding(llDescRoot.paddingLeft, descPadding, llDescRoot.paddingRight, descPadding)
        // Falls back to one column when the adapter is detached or the layout manager is not a
        // GridLayoutManager.
        val spanCount = (recyclerView?.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        when (spanCount) {
            1 -> root.setPadding(itemMargin, 0, itemMargin, 0)
            2 -> {
                val paddingStart: Int
                val paddingEnd: Int
                // (position + 1) % 2 is 1 for even positions (start column) and 0 for odd
                // positions (end column). Position 0 gets itemMargin at the start and 18dp at the
                // end; position 1 gets 18dp at the start and itemMargin at the end.
                when ((position + 1) % 2) {
                    0 -> {
                        paddingStart = root.context.dp2px(18f)
                        paddingEnd = itemMargin
                    }
                    1 -> {
                        paddingStart = itemMargin
                        paddingEnd = root.context.dp2px(18f)
                    }
                    else -> {
                        Logger.e(TAG, "check row  error")
                        paddingStart = 0
                        paddingEnd = 0
                    }
                }
                root.setPaddingRelative(paddingStart, root.paddingTop, paddingEnd, root.paddingBottom)
            }
            else -> {
                // Any other column count clears all padding.
                root.setPadding(0, 0, 0, 0)
                Logger.e(TAG, "spanCount error")
            }
        }
        // Rows in lastLineIndexes hide their divider with INVISIBLE, which keeps the row height
        // unchanged.
        val isLastLine = lastLineIndexes.indexOf(position) != -1
        vDivider.visibility = if (isLastLine) View.INVISIBLE else View.VISIBLE
        // This cast requires MarginLayoutParams, which RecyclerView.LayoutParams extends.
        val layoutParams = root.layoutParams as ViewGroup.MarginLayoutParams
        Logger.d(TAG, "set bottomMargin hasLoadMoreFooter = $hasLoadMoreFooter  isLastLine = $isLastLine")
        // Only a last-line row with no footer and no further pages gets a bottom margin equal to
        // the navigation bar height; every other row gets 0.
        layoutParams.bottomMargin = if (hasLoadMoreFooter || !isLastLine || hasMore) {
            0
        } else {
            HiboardUtils.navigationBarHeight
        }
        // The row and its Open button use different listener classes, both given the same model
        // and position.
        root.setOnClickListener(RankGameClickListener(this@CategoryGameAdapter, model, position))
        btOpen.setOnClickListener(RankCategoryClickListener(this@CategoryGameAdapter, model, position))
        smallGameManager.setZoomTouchListener(itemView, ivServiceIcon, false)
        root.setOnLongClickListener(CategoryGameListingLongClickListener(this@CategoryGameAdapter, this, model))
        exposureLayout.exposureBindData = exposureDataProvider(model)
    }

    /**
     * The footer shows one of three states, in priority order: no more pages, a failed load with
     * tap-to-retry, or a loading spinner. The click listener is cleared first, so a recycled
     * footer is clickable only in the failure state.
     */
    private fun ItemGameLoadMoreBinding.renderLoadMoreData() {
        (root.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 0
        root.setOnClickListener(null)
        if (!hasMore) {
            pbLoading.visibility = View.GONE
            tvState.setText(com.hihonor.servicecenter.R.string.no_more_services)
        } else if (loadState == LoadState.LoadMoreFailure) {
            pbLoading.visibility = View.GONE
            tvState.setText(com.hihonor.servicecenter.R.string.loading_failed_click_retry)
            root.setOnClickListener(LoadMoreRetryClickListener(this@CategoryGameAdapter))
        } else {
            pbLoading.visibility = View.VISIBLE
            tvState.setText(com.hihonor.servicecenter.R.string.common_loading)
        }
    }

    /**
     * 重新计算最后一行的下标
     */
    fun refreshLastLineIndexes() {
        // With 2 columns and an even count, the last two positions form the final row, so 10 items
        // give 9 and 8; otherwise only the last position is stored, so 9 items give 8. An empty
        // list stores only negative indexes, which match no position.
        lastLineIndexes.clear()
        val spanCount = (recyclerView?.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        if (dataList.size % spanCount == 0 && spanCount == 2) {
            lastLineIndexes.add(dataList.size - 1)
            lastLineIndexes.add(dataList.size - 2)
        } else {
            lastLineIndexes.add(dataList.size - 1)
        }
    }

    /**
     * Holds the binding that renderItemData writes to; its root is the recycled item view.
     */
    class ListingViewHolder(val listingBinding: ItemMoreGameListingBinding) :
        RecyclerView.ViewHolder(
            listingBinding.root
        )


    class BigPictureViewHolder(val bigPictureBinding: ItemMoreGameBigPictureListingBinding) :
        RecyclerView.ViewHolder(
            bigPictureBinding.root
        )

    /**
     * Fallback holder for unknown view types; onBindViewHolder only logs an error for it.
     */
    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class LoadMoreViewHolder(val loadMoreBinding: ItemGameLoadMoreBinding) :
        RecyclerView.ViewHolder(
            loadMoreBinding.root
        )

    companion object {
        /**
         * The three ids must stay distinct, because getItemViewType returns them and
         * onCreateViewHolder switches on them.
         */
        const val VIEW_TYPE_LISTING = 4
        const val VIEW_TYPE_BIG_PIC_LISTING = 7
        const val VIEW_TYPE_LOAD_MORE = 5

        const val TAG = "CategoryMoreGame->"

        /**
         * 通知适配器加载更多
         */
        internal fun CategoryGameAdapter.notifyLoadMoreIfNeeded() {
            // isFullScreen is true when the items overflow the screen: the last completely visible
            // position is before the end, or the first completely visible position is past 0. With
            // 20 items and positions 0 to 7 fully visible, 8 < 20 gives true. It is also true when
            // there is no RecyclerView, no layout manager or a non-linear manager, and false for
            // empty data.
            val isFullScreen = recyclerView?.let { recyclerView ->
                val layoutManager = recyclerView.layoutManager ?: return@let true
                if (dataList.isEmpty()) return@let false
                val linearLayoutManager = layoutManager as? LinearLayoutManager ?: return@let true

                val lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition()
                val firstCompletelyVisibleItemPosition =
                    linearLayoutManager.findFirstCompletelyVisibleItemPosition()

                return@let lastVisibleItem + 1 < dataList.size || firstCompletelyVisibleItemPosition > 0
            } ?: true

            Logger.d(
                TAG,
                "isFullScreen = $isFullScreen " +
                        ",hasLoadMoreFooter = $hasLoadMoreFooter " +
                        " ,HasMore = ${hasMore},,dataSize = ${dataList.size}"
            )

            // When the content overflows, the footer is added if missing, and onLoadMore fires
            // only if the footer is the last visible view, scrolling has stopped, more pages exist
            // and the last load did not fail.
            if (isFullScreen) {
                if (!hasLoadMoreFooter) {
                    hasLoadMoreFooter = true
                    // The flag is set first, so itemCount already includes the footer at index
                    // dataList.size when the insert is announced.
                    notifyItemInserted(dataList.size)
                }
                val layoutManager = (recyclerView?.layoutManager as? LinearLayoutManager) ?: return
                val lastItemView =
                    layoutManager.findViewByPosition(layoutManager.findLastVisibleItemPosition()) ?: return

                // This is the LayoutManager's getItemViewType(View), which reads the type of the
                // view's holder.
                val isLastItem = layoutManager.getItemViewType(lastItemView) == VIEW_TYPE_LOAD_MORE
                val state = recyclerView?.scrollState ?: RecyclerView.SCROLL_STATE_IDLE
                val isScrolling = state != RecyclerView.SCROLL_STATE_IDLE
                val needLoadMore =
                    isLastItem && !isScrolling && hasMore && loadState != LoadState.LoadMoreFailure
                if (needLoadMore) {
                    Logger.d(TAG, "lastVisibleItemPosition is footer View  invoke onLoadMore")
                    this.onLoadMore?.invoke()
                }
            } else {
                // When everything fits on screen, no scroll can trigger loading. With no more
                // pages the footer is removed; otherwise the footer is shown and onLoadMore is
                // called at once, without the scroll-state and failure checks above.
                if (!hasMore) {
                    if (hasLoadMoreFooter) {
                        hasLoadMoreFooter = false
                        notifyItemRemoved(dataList.size)
                    }
                    Logger.d(TAG, "invoke on not hasMore")
                    return
                } else {
                    if (!hasLoadMoreFooter) {
                        hasLoadMoreFooter = true
                        notifyItemInserted(dataList.size)
                    }
                    this.onLoadMore?.invoke()
                }
            }
        }
    }
}
