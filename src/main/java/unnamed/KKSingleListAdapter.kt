/*
 * Turns a list of KKSingleListModel entries into RecyclerView rows: an optional header picture, an
 * introduction text, service items, and always one trailing spacer. getItemViewType maps each
 * model subclass to a view type, onCreateViewHolder inflates the matching data-binding layout, and
 * onBindViewHolder sizes and positions every row from a column width chosen per device form. The
 * caller sets models, dividerHiddenPositions, kingkongName, kingkongId, the callbacks and
 * exposureTracker; all of them are read at bind time. A payload bind only refreshes service-item
 * dividers, and onAttachedToRecyclerView installs a span lookup so only service items share a grid
 * row.
 */
package unnamed

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.isSmallGame
import com.hihonor.servicecardcenter.feature.kingkong.databinding.ItemKkSingleListBinding
import com.hihonor.servicecardcenter.feature.kingkong.databinding.ItemSingleListIntroductionBinding
import com.hihonor.servicecardcenter.feature.kingkong.databinding.KkItemRecommendHeaderPicContentBinding
import com.hihonor.servicecardcenter.feature.kingkong.presentation.data.KKSingleListModel
import com.hihonor.servicecenter.feature_kingkong.R
import com.hihonor.servicecore.utils.BarUtils
import com.hihonor.servicecore.utils.DensityUtils
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.servicecore.utils.extension.getScreenHeight
import com.hihonor.servicecore.utils.extension.getScreenWidth
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem

internal class KKSingleListAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set in onAttachedToRecyclerView and cleared in onDetachedFromRecyclerView, so it is null
     * whenever the adapter is not attached.
     */
    var recyclerView: RecyclerView? = null
    var parentGroup: ViewGroup? = null
    /**
     * Drives both the item count and the view types; reassigning it does not notify the
     * RecyclerView from inside this adapter.
     */
    var models: List<KKSingleListModel> = listOf()
    /**
     * Positions whose service-item divider becomes INVISIBLE, so it keeps its space; every other
     * service row shows it. Both the full bind and the payload bind read this list.
     */
    val dividerHiddenPositions: MutableList<Int> = mutableListOf()
    /**
     * When non-null, it is asked to track the root and exposure layout of each service row that is
     * bound with a model.
     */
    var exposureTracker: MenuPopHelper? = null
    /**
     * Invoked with (0, 0) every time the header picture row is bound.
     */
    var spacingCallback: ((Int, Int) -> Unit)? = null
    var emptyStateCallback: ((Boolean) -> Unit)? = null
    /**
     * Receives the click parameters (event type 1) together with the clicked service's
     * UniformModel.
     */
    var exposureDataCallback: ((LinkedHashMap<String, String>, UniformModel) -> Unit)? = null
    /**
     * kingkongName and kingkongId are copied into every exposure map, and an empty string is used
     * when they are null.
     */
    var kingkongName: String? = null
    var kingkongId: String? = null

    class HeaderPicViewHolder(val binding: KkItemRecommendHeaderPicContentBinding) :
        RecyclerView.ViewHolder(binding.root)

    class IntroductionViewHolder(val binding: ItemSingleListIntroductionBinding) :
        RecyclerView.ViewHolder(binding.root)

    class UniformModelViewHolder(val binding: ItemKkSingleListBinding) :
        RecyclerView.ViewHolder(binding.root)

    class SpaceViewHolder(space: Space) :
        RecyclerView.ViewHolder(space)

    class EmptyViewHolder(view: View) :
        RecyclerView.ViewHolder(view)

    /**
     * With 3 models the count is 4 and position 3 is the spacer. With empty models the list holds
     * only the spacer at position 0.
     */
    override fun getItemCount(): Int = models.size + 1 // add a spacing view for bottom

    /**
     * The last position is checked first, so the spacer type never depends on models.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == itemCount - 1) {
            return TYPE_SPACING
        }
        // Any model subclass not listed below, or a null, falls through to TYPE_INVALID.
        val model = models.getOrNull(position)
        return when (model) {
            is KKSingleListModel.HeaderPicture -> TYPE_HEADER_PIC
            is KKSingleListModel.Introduction -> TYPE_INTRODUCTION
            is KKSingleListModel.UniformModelItem -> TYPE_UNIFORM
            else -> TYPE_INVALID
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
        RecyclerView.ViewHolder {
        // Each view type maps to one holder class, and onBindViewHolder dispatches on the holder
        // class, so these pairings must stay in step.
        when (viewType) {
            TYPE_HEADER_PIC -> {
                val binding =
                    inflateBinding<KkItemRecommendHeaderPicContentBinding>(
                        parent,
                        R.layout.kk_item_recommend_header_pic_content
                    )
                return HeaderPicViewHolder(binding)
            }
            TYPE_INTRODUCTION -> {
                val binding =
                    inflateBinding<ItemSingleListIntroductionBinding>(
                        parent,
                        R.layout.item_single_list_introduction
                    )
                return IntroductionViewHolder(binding)
            }
            TYPE_UNIFORM -> {
                val binding =
                    inflateBinding<ItemKkSingleListBinding>(
                        parent,
                        R.layout.item_kk_single_list
                    )
                return UniformModelViewHolder(binding)
            }
            TYPE_SPACING -> {
                val space = Space(parent.context)
                // The spacer height is fixed when the holder is created: the bottom dimension,
                // plus the navigation bar height when BarUtils reports a bar. A recycled spacer
                // keeps that height.
                val spacingHeight =
                    parent.context.resources.getDimensionPixelSize(
                        com.hihonor.servicecenter.R.dimen.magic_dimens_default_bottom_fixed
                    )
                val totalHeight = if (BarUtils.hasNavigationBar(AppContext.getAppContext())) {
                    spacingHeight + BarUtils.getNavigationBarHeight(AppContext.getAppContext())
                } else {
                    spacingHeight
                }
                space.layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        totalHeight
                    )
                return SpaceViewHolder(space)
            }
            else -> {
                // Unknown types still get a holder, an empty plain View, which onBindViewHolder
                // leaves alone because no branch matches it.
                Logger.e(TAG, "invalid viewType or spacing view type")
                val view = View(parent.context)
                return EmptyViewHolder(view)
            }
        }
    }

    /**
     * The parent is passed so the inflated root gets layout params from it, and attachToParent is
     * false because RecyclerView adds the view itself.
     */
    inline fun <reified T : ViewDataBinding> inflateBinding(
        group: ViewGroup,
        @LayoutRes layoutId: Int
    ): T {
        val inflater = LayoutInflater.from(group.context)
        return DataBindingUtil.inflate(inflater, layoutId, group, false)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The spacer needs no binding, and returning early also skips building the column system.
        if (holder.itemViewType == TYPE_SPACING) {
            Logger.d(TAG, "spacingFooter ViewHolder")
            return
        }
        val context = holder.itemView.context
        // init column system
        val columnSystem = HwColumnSystem(
            context,
            COLUMN_SYSTEM_NAME,
            context.getScreenWidth(),
            context.getScreenHeight(),
            Resources.getSystem().displayMetrics.density
        )
        // card mode three uses the four-column width minus the extension on both sides
        val columnWidth = if (HiboardUtils.isCardModeThree()) {
            // Card mode three is checked first. For example, a 4-column width of 328 px with 8 dp
            // equal to 24 px gives 328 - 48 = 280. Otherwise Tahiti open or pad vertical takes 6
            // columns, other pads 8, and everything else 4.
            columnSystem.getColumnWidth(4).toInt() - context.dp2px(
                EXTEND_WIDTH_CARD_MODE3
            ) * 2
        } else if (DeviceUtils.isTahitiAndOpenStateOrPadVertical(context)) {
            columnSystem.getColumnWidth(6).toInt()
        } else {
            if (DeviceUtils.isPad()) {
                columnSystem.getColumnWidth(8).toInt()
            } else {
                columnSystem.getColumnWidth(4).toInt()
            }
        }
        // This is null only for positions outside models; the as? casts below then yield null and
        // each field falls back.
        val model = models.getOrNull(position)
        when (holder) {
            is HeaderPicViewHolder -> {
                val binding = holder.binding
                val headerPicModel = model as? KKSingleListModel.HeaderPicture
                spacingCallback?.invoke(0, 0)
                // The spacer matches the status bar height, or becomes 1 px when that height is
                // zero or negative.
                binding.vTopSpacingHeaderPic.layoutParams.height =
                    if (StatusBarUtils.getStatusBarHeight() > 0) {
                        StatusBarUtils.getStatusBarHeight()
                    } else {
                        1
                    }
                // Off Tahiti-open and pad, the picture stretches between the parent edges and is
                // pinned to the parent top. On those devices it is columnWidth wide, centered, and
                // placed below the status-bar spacer. Both top constraints are written on every
                // bind, so the unused one is reset to UNSET.
                val params = binding.ivHeaderPic.layoutParams as ConstraintLayout.LayoutParams
                params.width = if (!DeviceUtils.isOpenTahitiOrPad()) {
                    ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                } else {
                    columnWidth
                }
                params.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                params.topToTop = if (DeviceUtils.isOpenTahitiOrPad()) {
                    ConstraintLayout.LayoutParams.UNSET
                } else {
                    ConstraintLayout.LayoutParams.PARENT_ID
                }
                params.topToBottom = if (DeviceUtils.isOpenTahitiOrPad()) {
                    R.id.v_top_spacing_header_pic
                } else {
                    ConstraintLayout.LayoutParams.UNSET
                }
                // The "h," form derives height from width: a 1310 px wide image becomes 1000 px
                // high.
                params.dimensionRatio = RATIO_HEADER_PIC
                binding.ivHeaderPic.layoutParams = params
                // Loading is posted to the view's queue, so it runs after this bind returns and
                // the new layout params are in place. The loader receives a model that may be
                // null.
                binding.ivHeaderPic.post(KKSingleListHeaderPicLoader(binding, headerPicModel, this))
            }

            is IntroductionViewHolder -> {
                val binding = holder.binding
                val introductionModel = model as? KKSingleListModel.Introduction
                // A null introduction is bound as an empty string.
                binding.introduction = introductionModel?.introduction.orEmpty()
                val context = binding.root.context
                // This centers the text in the column: a 1080 px screen with a 900 px column gives
                // 90 px on each side.
                val padding = (context.getScreenWidth() - columnWidth) / 2
                val layoutParams = binding.root.layoutParams
                // Margins and height are changed only when the root carries MarginLayoutParams.
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    layoutParams.marginStart = padding
                    layoutParams.marginEnd = padding
                    layoutParams.topMargin = DensityUtils.dp2px(DIMEN_PX_24_F)
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    // An empty introduction collapses to 1 px with a 16 dp top margin instead of
                    // 24 dp and wrap content. Both cases set every value, so a recycled row is
                    // fully reset.
                    if (introductionModel?.introduction.isNullOrEmpty()) {
                        layoutParams.height = 1
                        layoutParams.topMargin = DensityUtils.dp2px(DIMEN_PX_16_F)
                    }
                }
            }

            is UniformModelViewHolder -> {
                val binding = holder.binding
                val uniformModelItem = model as? KKSingleListModel.UniformModelItem
                val context = binding.root.context
                val uniformModel = uniformModelItem?.uniformModel
                binding.tvServiceName.text =
                    uniformModel?.iconInfo?.presentInfo?.serviceName
                binding.tvLeafCategoryName.text =
                    uniformModel?.iconInfo?.iconBaseInfo?.categoryInfo?.leafCategoryName
                binding.root.setBackgroundResource(R.drawable.kk_selector_listing_service_item_press)
                val brandName = uniformModel?.iconInfo?.presentInfo?.brandName
                val brief = uniformModel?.iconInfo?.presentInfo?.brief
                // The separator string is inserted only when both brandName and brief are
                // non-empty. A brand alone yields "brand", and a brief alone yields "brief".
                val brandNameAndBrief = if (brandName.isNullOrEmpty().not()) {
                    if (brief.isNullOrEmpty()) {
                        ""
                    } else {
                        context.getString(R.string.brief_splicing)
                    }
                } else {
                    ""
                }
                binding.tvBrandNameBrief.text =
                    (uniformModel?.iconInfo?.presentInfo?.brandName
                        ?: "") +
                        brandNameAndBrief +
                        (brief ?: "")
                uniformModel?.let {
                    // Exposure data uses event type 0 for display; clicks below use 1.
                    binding.exposureLayout.exposureBindData = buildExposureParams(0, it)
                }
                ImageLoader.load(
                    binding.ivServiceIcon,
                    uniformModel?.iconInfo?.presentInfo?.iconUrl
                ) { FastAppImageLoader(context).invoke(this) }
                binding.root.apply {
                    // padding and margins depend on the device form
                    if (DeviceUtils.isTahitiAndOpenStateOrPadVertical(context)) {
                        // The inner padding plus the margin add up to half of the free space. For
                        // example, a 1600 px screen with a 1000 px column and 18 px of padding
                        // gives a 282 px margin per side, so the padded content spans exactly
                        // columnWidth.
                        val padding = context.dp2px(EXTEND_WIDTH_WITH_TWO_COLUMNS)
                        setPadding(padding, 0, padding, 0)
                        val horizontalMargin = (context.getScreenWidth() - columnWidth) / 2 - padding
                        val marginSize = horizontalMargin
                        val mp = this.layoutParams as? ViewGroup.MarginLayoutParams
                        mp?.marginStart = marginSize
                        mp?.marginEnd = marginSize
                    } else {
                        if (DeviceUtils.isPad()) {
                            val horizontalPadding = context.dp2px(EXTEND_WIDTH_WITH_TWO_COLUMNS)
                            setPadding(horizontalPadding, 0, horizontalPadding, 0)
                            val horizontalMargin =
                                (context.getScreenWidth() - columnWidth) / 2 - horizontalPadding
                            // margins alternate with the position's parity
                            val mp = this.layoutParams as? ViewGroup.MarginLayoutParams
                            // Odd positions get the outer margin only at the end, and even
                            // positions only at the start. With a 1000 px column on a 2000 px
                            // screen and 18 px padding, that one margin is 482 px.
                            if (position % 2 != 0) {
                                mp?.marginStart = 0
                                mp?.marginEnd = horizontalMargin
                            } else {
                                mp?.marginStart = horizontalMargin
                                mp?.marginEnd = 0
                            }
                        } else {
                            // On phones there is no margin, and padding centers the content: 1080
                            // px screen - 984 px column gives 48 px per side.
                            val paddingWidth = (context.getScreenWidth() - columnWidth) / 2
                            setPadding(paddingWidth, 0, paddingWidth, 0)
                            // reset marginStart, marginEnd
                            (this.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                                marginStart = 0
                                marginEnd = 0
                            }
                        }
                    }
                }
                // The divider is refreshed on a full bind too, so a fresh bind agrees with
                // dividerHiddenPositions.
                updateDividerVisibility(binding, position)
                // The row and its open button fire the same callback with event type 1, and
                // DoubleClickUtils filters out double clicks. Nothing fires when the model is
                // null.
                binding.root.setOnClickListener { v ->
                    if (!DoubleClickUtils.isDoubleClick(v)) uniformModel?.let { exposureDataCallback?.invoke(buildExposureParams(1, it), it) }
                }
                binding.btOpen.setOnClickListener { v ->
                    if (!DoubleClickUtils.isDoubleClick(v)) uniformModel?.let { exposureDataCallback?.invoke(buildExposureParams(1, it), it) }
                }
                // Tracking and the long-click listener are set only for non-null models. Small
                // games get ServiceIconLongClickListener and all other services get
                // LongPressListener.
                uniformModel?.let { model ->
                    val isSmallGame = model.isSmallGame()
                    exposureTracker?.track(binding.root, binding.exposureLayout, false)
                    binding.root.setOnLongClickListener(
                        if (!isSmallGame) {
                            LongPressListener(this, binding, model)
                        } else {
                            ServiceIconLongClickListener(this, binding, model)
                        }
                    )
                }
            }
        }
    }

    // payload updates only refresh the divider of service items
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list, or a holder that is not a service row, goes to super, which runs
        // the full two-argument bind. Otherwise the payload contents are ignored and only the
        // divider is refreshed.
        if (payloads.isEmpty() || holder !is UniformModelViewHolder) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        updateDividerVisibility(holder.binding, position)
    }

    /**
     * Each call builds a new insertion-ordered map. Missing service ID, name or brand values
     * become empty strings, and the source is always "0".
     */
    fun buildExposureParams(eventType: Int, uniformModel: UniformModel):
        LinkedHashMap<String, String> {
        val exposureMap: LinkedHashMap<String, String> = LinkedHashMap()
        exposureMap[KEY_EVENT_TYPE] = eventType.toString()
        exposureMap[KEY_TP_ID] = TP_ID_KING_KONG
        exposureMap[KEY_TP_NAME] = KEY_TP_NAME_KK_SINGLE_LIST
        exposureMap[KEY_SERVICE_ID] =
            uniformModel.iconInfo?.iconBaseInfo?.serviceId
                ?: ""
        exposureMap[KEY_SERVICE_NAME] =
            uniformModel.iconInfo?.presentInfo?.serviceName
                ?: ""
        exposureMap[KEY_BRAND_NAME] =
            uniformModel.iconInfo?.presentInfo?.brandName
                ?: ""
        exposureMap[KEY_SERVICE_SOURCE] = VALUE_SERVICE_SOURCE_ZERO
        exposureMap[KEY_KINGKONG_NAME] =
            kingkongName ?: ""
        exposureMap[KEY_KINGKONG_ID] =
            kingkongId ?: ""
        return exposureMap
    }

    fun updateDividerVisibility(
        binding: ItemKkSingleListBinding,
        position: Int
    ) {
        // This is a linear lookup over the list; duplicate entries have no extra effect.
        val isInList = position in dividerHiddenPositions
        binding.vDivider.visibility = if (isInList) View.INVISIBLE else View.VISIBLE
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        (recyclerView.layoutManager as? GridLayoutManager)?.let { gridLayoutManager ->
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // With spanCount 2, the header, introduction, spacer and invalid rows take
                    // both spans, while service items take one each, so two sit side by side.
                    return when (getItemViewType(position)) {
                        TYPE_UNIFORM -> {
                            1 // normal item occupy 1 grid
                        }

                        else -> gridLayoutManager.spanCount // other items occupy all grids
                    }
                }
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Dropping the reference keeps the adapter from holding a detached RecyclerView.
        this.recyclerView = null
    }

    companion object {
        private const val TAG = "KKSingleListAdapter"
        /**
         * Passed as the layout name to HwColumnSystem on every full bind.
         */
        private const val COLUMN_SYSTEM_NAME = "c4m24g16-c8m24g16-c12m24g16"
        /**
         * View type ids. TYPE_INVALID marks unrecognized models, and the rest pair with the holder
         * classes above.
         */
        private const val TYPE_INVALID = -1
        private const val TYPE_HEADER_PIC = 2
        private const val TYPE_INTRODUCTION = 3
        private const val TYPE_UNIFORM = 4
        private const val TYPE_SPACING = 5
        /**
         * EXTEND_WIDTH_CARD_MODE3 and EXTEND_WIDTH_WITH_TWO_COLUMNS are in dp and converted with
         * dp2px at bind time.
         */
        private const val EXTEND_WIDTH_CARD_MODE3 = 8f
        private const val RATIO_HEADER_PIC = "h,1.31:1"
        private const val EXTEND_WIDTH_WITH_TWO_COLUMNS = 6f
        /**
         * DIMEN_PX_16_F and DIMEN_PX_24_F are passed to DensityUtils.dp2px to get the
         * introduction's top margin.
         */
        private const val DIMEN_PX_16_F = 16f
        private const val DIMEN_PX_24_F = 24f
        /**
         * The remaining constants are the keys and fixed values written into every map built by
         * buildExposureParams.
         */
        private const val TP_ID_KING_KONG = "SC3"
        private const val KEY_EVENT_TYPE = "event_type"
        private const val KEY_TP_ID = "tp_id"
        private const val KEY_TP_NAME = "tp_name"
        private const val KEY_TP_NAME_KK_SINGLE_LIST = "kingkong_page_three"
        private const val KEY_SERVICE_ID = "service_id"
        private const val KEY_SERVICE_NAME = "service_name"
        private const val KEY_BRAND_NAME = "brand_name"
        private const val KEY_SERVICE_SOURCE = "service_source"
        private const val VALUE_SERVICE_SOURCE_ZERO = "0"
        private const val KEY_KINGKONG_NAME = "kingkong_name"
        private const val KEY_KINGKONG_ID = "kingkong_id"
    }
}
