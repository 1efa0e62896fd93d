/*
 * Fills a RecyclerView with a category header, one row per GameUniformModel and an optional
 * load-more footer. Whenever the header exists, adapter positions are one ahead of indexes in
 * items. The owner pushes state in through the public vars (items, hasLoadMoreFooter, noMoreData,
 * loadState, lastLinePositions), and every bind reads those values directly, so they must be
 * updated before the adapter is notified. While attached, a scroll listener built around this
 * adapter is registered on the list, and the list is kept in recyclerView. Clicks, long presses
 * and retries go to small listener classes that are handed this adapter and, for game rows, the
 * bound item.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.feature.smallgame.databinding.ItemGameLoadMoreBinding
import com.hihonor.servicecardcenter.feature.smallgame.databinding.ItemMoreGameHeaderPicContentBinding
import com.hihonor.servicecardcenter.feature.smallgame.databinding.ItemMoreGameWithbgBinding
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel
import com.hihonor.servicecenter.feature_small_game.R
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.extension.dp2px
import unnamed.HiboardUtils as SystemBarUtils

class CategoryMoreGameAdapter(
    val smallGameManager: SmallGameManager,
    val owner: LifecycleOwner,
    val category: Category?,
    val onLoadMoreRequest: () -> Unit,
    val onItemClick: (GameUniformModel) -> Unit,
    val onItemShare: (GameUniformModel, Bitmap, String) -> Unit,
    val exposureDataProvider: (GameUniformModel) -> LinkedHashMap<String, String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onLoadStateChanged: ((Boolean) -> Unit)? = null

    var onPositionChanged: ((Int, Int) -> Unit)? = null

    /**
     * Applied as left and right padding on the root of every game row at each bind.
     */
    var horizontalPadding = 0

    /**
     * When true, one extra row is counted at the end and typed as the load-more footer.
     */
    var hasLoadMoreFooter = false

    /**
     * Only a true value has an effect: the header image is switched to CENTER_CROP, and false
     * leaves the scale type set by the layout.
     */
    var centerCropHeader = false

    var isRefreshing = false

    /**
     * Read by the footer bind, where LoadMoreFailure selects the retry text and click handler.
     */
    var loadState: LoadState = LoadState.Idle

    /**
     * Read by both game-row and footer binds, so changing it needs a rebind of those rows to show.
     */
    var noMoreData = false

    /**
     * Replaced as a whole list, and row n of the adapter shows items[n - 1] because the header
     * takes row 0.
     */
    var items: List<GameUniformModel> = emptyList()

    /**
     * Non-null only between onAttachedToRecyclerView and onDetachedFromRecyclerView.
     */
    var recyclerView: RecyclerView? = null

    /**
     * Holds adapter positions, which include the header offset, not indexes into items; a game row
     * whose position is listed hides its divider and may get the bottom inset.
     */
    val lastLinePositions = ArrayList<Int>()

    /**
     * Lazy, so the same listener instance is added on attach and removed on detach; a new instance
     * would leave the old one registered.
     */
    private val scrollListener by lazy(LazyThreadSafetyMode.NONE) {
        LoadMoreScrollListener(this)
    }

    val nestedListener by lazy {
        CategoryAdapterCallback(this)
    }

    init {
        // Stable ids must be enabled before the adapter is attached to a RecyclerView, and the ids
        // come from getItemId below.
        setHasStableIds(true)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(scrollListener)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnScrollListener(scrollListener)
        this.recyclerView = null
    }

    override fun getItemCount(): Int {
        val headerCount = if (items.isNotEmpty()) 1 else 0
        val footerCount = if (hasLoadMoreFooter) 1 else 0
        // For example, 5 items with a footer give 7 rows: header, 5 games, footer. An empty list
        // with a footer gives 1 row.
        return items.size + headerCount + footerCount
    }

    /**
     * The header always gets TYPE_HEADER (3) as its id. Other rows use their position offset by
     * TYPE_HEADER, so their ids follow position, not item identity.
     */
    override fun getItemId(position: Int): Long =
        if (position == 0) TYPE_HEADER.toLong() else (position + TYPE_HEADER).toLong()

    override fun getItemViewType(position: Int): Int {
        // Position 0 is the header only when items is non-empty. With an empty list and
        // hasLoadMoreFooter set, the only row is typed as footer.
        return when {
            // 头部
            position == 0 && items.isNotEmpty() -> TYPE_HEADER
            // The footer is always the final position, so with 5 items and a footer it sits at
            // position 6.
            hasLoadMoreFooter && position + 1 == itemCount -> TYPE_LOAD_MORE // 加载更多
            else -> TYPE_GAME // 游戏卡片
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            TYPE_GAME -> {
                val binding = DataBindingUtil.inflate<ItemMoreGameWithbgBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_more_game_withbg,
                    parent,
                    false
                )
                GameItemViewHolder(binding)
            }

            TYPE_HEADER -> {
                val binding = DataBindingUtil.inflate<ItemMoreGameHeaderPicContentBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_more_game_header_pic_content,
                    parent,
                    false
                )
                // 设置transitionName
                binding.ivHeaderPic.transitionName = "gameCategoryAtmospherePic"
                binding.tvMoreGameCategoryName.transitionName = "gameCategoryTitle"
                binding.tvMoreGameSlogan.transitionName = "gameCategorySlogan"
                binding.llCategoryNameContainer.transitionName = "gameCategoryTitleContainer"
                binding.moreGameGradient.transitionName = "gradient_bottom_share"
                binding.ivHeaderPic10043.transitionName = "gameCategoryAtmospherePicReplace"
                // 字号按像素尺寸设置
                val resources: Resources = parent.context.resources
                // getDimensionPixelSize already returns pixels, and setting them with
                // COMPLEX_UNIT_PX stops the TextView from scaling the value a second time.
                binding.tvMoreGameSlogan.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(
                        com.hihonor.servicecenter.R.dimen.magic_text_size_body2
                    ).toFloat()
                )
                binding.tvMoreGameCategoryName.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.magic_text_size_headline8).toFloat()
                )
                HeaderViewHolder(binding)
            }

            TYPE_LOAD_MORE -> {
                val binding = DataBindingUtil.inflate<ItemGameLoadMoreBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_game_load_more,
                    parent,
                    false
                )
                LoadMoreViewHolder(binding)
            }

            else -> {
                // An unknown type does not throw; a blank View is returned and is later logged
                // again in onBindViewHolder.
                Logger.e("CategoryMoreGameWithBg->", "invalid viewType")
                EmptyViewHolder(View(parent.context))
            }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                val binding = holder.binding
                // The callback is fired with (0, 0) on every header bind, including rebinds of the
                // same holder.
                onPositionChanged?.invoke(0, 0)
                // Color.parseColor throws on a missing or malformed color string. The catch only
                // logs it, so the gradient keeps whatever background the view already had.
                try {
                    // 渐变色
                    binding.moreGameGradient.background = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(
                            Color.TRANSPARENT, Color.parseColor(
                                category?.layoutInfo?.iconHorizontal?.secondPageBgColor
                            )
                        )
                    )
                } catch (e: Exception) {
                    Logger.e(
                        "CategoryMoreGameWithBg->",
                        "parseColor error ,the error color is ${e.message}"
                    )
                }
                binding.tvMoreGameSlogan.text =
                    category?.layoutInfo?.iconHorizontal?.slogan
                binding.tvMoreGameCategoryName.text = category?.categoryName
                ImageLoader.load(
                    binding.ivHeaderPic10043,
                    category?.layoutInfo?.iconHorizontal?.atmospherePicUrl,
                    false
                )
                if (centerCropHeader) {
                    binding.ivHeaderPic.scaleType = ImageView.ScaleType.CENTER_CROP
                }
                // Posted rather than run inline, so the runnable executes on the UI thread after
                // this bind returns, once the view has had a chance to be laid out.
                binding.ivHeaderPic.post(GameHeaderPicRunnable(binding, this))
            }

            is GameItemViewHolder -> {
                // The header occupies position 0, so the item index is position - 1. An index
                // outside items yields null and the row is hidden instead of crashing.
                items.getOrNull(position - 1)?.let { item ->
                    holder.itemView.visibility = View.VISIBLE
                    val binding = holder.binding
                    val view = holder.itemView
                    val root = binding.root.context
                    // 按压态背景
                    binding.root.setBackgroundResource(R.drawable.selector_listing_game_item_press)

                    ImageLoader.load(
                        binding.ivServiceIcon,
                        item.uniformModel.iconInfo?.presentInfo?.iconUrl,
                        RoundedCornerOptions(root)
                    )
                    binding.gameServiceName.text =
                        item.uniformModel.iconInfo?.presentInfo?.serviceName
                    val category =
                        item.uniformModel.iconInfo?.iconBaseInfo?.categoryInfo?.leafCategoryName
                    val brief = item.uniformModel.iconInfo?.presentInfo?.brief
                    binding.tvLeafcategoryname.text = category
                    binding.tvBrief.text = brief

                    // 字体放大时增加描述区域的上下内边距
                    val dp2pxValue = if (root.resources.configuration.fontScale > 1.0f) {
                        root.dp2px(8f)
                    } else {
                        0
                    }
                    binding.root.setPadding(horizontalPadding, 0, horizontalPadding, 0)
                    binding.llDescRoot.setPadding(
                        binding.llDescRoot.paddingLeft,
                        dp2pxValue,
                        binding.llDescRoot.paddingRight,
                        dp2pxValue
                    )

                    val isItemPosOnLastLine: Boolean =
                        position in lastLinePositions
                    // INVISIBLE rather than GONE keeps the divider's space, so rows keep the same
                    // height.
                    binding.vDivider.visibility = if (isItemPosOnLastLine) View.INVISIBLE else
                        View.VISIBLE
                    val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
                    Logger.d(
                        "CategoryMoreGameWithBg->",
                        "hasLoadMoreFooter = $hasLoadMoreFooter  isLastLine = $isItemPosOnLastLine"
                    )

                    // The navigation bar height is added only when there is no footer, the row is
                    // on the last line and noMoreData is false. For example, a last-line row with
                    // hasLoadMoreFooter set gets 0, because the footer takes that inset itself.
                    params.bottomMargin =
                        if (hasLoadMoreFooter || !isItemPosOnLastLine || noMoreData) {
                            0
                        } else {
                            SystemBarUtils.navigationBarHeight
                        }
                    // Each bind creates new listeners holding the current item, so a recycled row
                    // never reports the item it showed before. The root and the open button share
                    // the same handling.
                    binding.root.setOnClickListener(CategoryMoreGameItemClickListener(this, item))
                    binding.btOpen.setOnClickListener(CategoryMoreGameItemClickListener(this, item))
                    smallGameManager.setZoomTouchListener(view, binding.ivServiceIcon, false)

                    // The binding is passed along with the item so the long-press handler can
                    // reach this row's views.
                    binding.root.setOnLongClickListener(GameItemLongClickListener(this, binding, item))

                    binding.exposureLayout.apply {
                        // The exposure data is rebuilt from the provider on every bind, so it
                        // always matches the item now shown.
                        exposureBindData = exposureDataProvider(item)
                    }
                } ?: run {
                    Logger.e("CategoryMoreGameWithBg->", "item data is null")
                    holder.itemView.visibility = View.GONE
                }
            }

            is LoadMoreViewHolder -> {
                val binding = holder.binding
                val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
                // The footer always reserves the navigation bar height below itself.
                params.bottomMargin = SystemBarUtils.navigationBarHeight
                // Cleared first because a recycled footer may still hold the retry listener from
                // an earlier failure bind.
                binding.root.setOnClickListener(null)
                binding.tvState.setTextColor(
                    binding.root.context.getColor(com.hihonor.servicecenter.R.color.magic_primary_inverse)
                )
                if (noMoreData) {
                    if (loadState == LoadState.LoadMoreFailure) {
                        binding.pbLoading.visibility = View.GONE
                        binding.tvState.setText(com.hihonor.servicecenter.R.string.loading_failed_click_retry)
                        binding.root.setOnClickListener(ClickActionListener(this, 1))
                    } else {
                        binding.pbLoading.visibility = View.VISIBLE
                        binding.tvState.setText(com.hihonor.servicecenter.R.string.common_loading)
                    }
                } else {
                    binding.pbLoading.visibility = View.GONE
                    binding.tvState.setText(com.hihonor.servicecenter.R.string.no_more_services)
                }
            }

            else -> {
                Logger.e("CategoryMoreGameWithBg->", "invalid viewHolder")
            }
        }
    }


    class HeaderViewHolder(val binding: ItemMoreGameHeaderPicContentBinding) :
        RecyclerView.ViewHolder(binding.root)

    class LoadMoreViewHolder(val binding: ItemGameLoadMoreBinding) :
        RecyclerView.ViewHolder(binding.root)

    class GameItemViewHolder(val binding: ItemMoreGameWithbgBinding) :
        RecyclerView.ViewHolder(binding.root)

    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        /**
         * Besides being a view type, TYPE_HEADER is also the header's stable id in getItemId.
         */
        private const val TYPE_HEADER = 3
        private const val TYPE_GAME = 4
        private const val TYPE_LOAD_MORE = 5
    }
}
