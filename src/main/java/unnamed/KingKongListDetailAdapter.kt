/*
 * Adapter for a RecyclerView that shows a list of KingKongListingModel entries followed by one
 * trailing spacing row. getItemViewType maps each model subtype to a view type, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder works out a content width from a column
 * system for the current device before it lays out a header picture, an introduction text or a
 * service card. Card taps and add-button taps go through shared lazy listeners that map the tapped
 * view back into items. Card taps resolve only after onAttachedToRecyclerView has stored the
 * RecyclerView. The analytics fields are read when a service row binds, so they must be set before
 * binding.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.CardInfo
import com.hihonor.servicecardcenter.feature.kingkong.databinding.ItemIntroductionContentBinding
import com.hihonor.servicecardcenter.feature.kingkong.databinding.ItemKingkongListServiceBinding
import com.hihonor.servicecardcenter.feature.kingkong.databinding.KkItemRecommendHeaderPicContentBinding
import com.hihonor.servicecardcenter.feature.kingkong.presentation.data.KingKongListingModel
import com.hihonor.servicecenter.feature_kingkong.R
import com.hihonor.servicecore.utils.BarUtils
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.servicecore.utils.extension.getScreenHeight
import com.hihonor.servicecore.utils.extension.getScreenWidth
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem
import kotlin.math.roundToInt

/**
 * King-kong detail page adapter.
 *
 * Render:
 * 1.[HeaderPicViewHolder] header picture and top spacing.
 * 2.[IntroductionViewHolder] introduction text.
 * 3.[ServiceViewHolder] service card item.
 * 4.[SpacingFooterViewHolder] bottom spacing.
 *
 */
@SuppressLint("NotifyDataSetChanged")
class KingKongListDetailAdapter(
    private val owner: LifecycleOwner,
    val onItemClick: (uniformModel: UniformModel?) -> Unit,
    private val onAddClick: (uniformModel: UniformModel?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read into the exposure map each time a service row binds; a null value is sent as an empty
     * string.
     */
    var kingkongId: String? = null
    var kingkongName: String? = null
    var spId: String? = null
    var spName: String? = null
    /**
     * Set in onAttachedToRecyclerView and cleared on detach; while it is null, card clicks find no
     * holder and do nothing.
     */
    var recyclerView: RecyclerView? = null
    
    /**
     * Called with (0, 0) every time the header row binds.
     */
    var onSizeChanged: ((offsetY: Int, evaluatorIndex: Int) -> Unit)? = null
    var onVisibilityChanged: ((isHeaderPictureVisible: Boolean) -> Unit)? = null
    
    // Data Source
    var items: List<KingKongListingModel> = emptyList()
    
    /**
     * A single listener shared by all service rows, created on first bind without synchronization,
     * so it must first be touched from the UI thread. It reads bindingAdapterPosition at click
     * time, so it follows rows that have moved since binding.
     */
    private val clickListener = lazy(LazyThreadSafetyMode.NONE) {
        View.OnClickListener { view ->
            (recyclerView?.findContainingViewHolder(view) as? ServiceViewHolder)?.let {
                // While a row is being removed this can be NO_POSITION (-1); getOrNull then yields
                // null and the click is dropped.
                val position = it.bindingAdapterPosition
                val current = items.getOrNull(position) as? KingKongListingModel.ListingUniformModel
                current?.uniformMode?.let { uniformMode ->
                    onItemClick.invoke(uniformMode)
                }
            }
        }
    }
    
    /**
     * Shared add-button listener that takes the position from the button's tag rather than from
     * the holder. That tag is the position at the last bind, so it matches items only while rows
     * are rebound after the list changes.
     */
    private val addClickListener = lazy(LazyThreadSafetyMode.NONE) {
        View.OnClickListener { view ->
            val position = (view.tag as? Int) ?: 0
            val current = items.getOrNull(position) as? KingKongListingModel.ListingUniformModel
            current?.uniformMode?.let { uniformMode ->
                onAddClick.invoke(uniformMode)
            }
        }
    }
    
    /**
     * One touch listener instance, built with this adapter, is shared by every service row.
     */
    private val touchListener = lazy(LazyThreadSafetyMode.NONE) { ServiceItemTouchListener(this) }
    
    /**
     * Each view type gets its own holder. An unknown type, which getItemViewType reports as -1,
     * ends in the else branch.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> HeaderPicViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.kk_item_recommend_header_pic_content,
                    parent,
                    false
                )
            )
            
            TYPE_INTRODUCTION -> IntroductionViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_introduction_content,
                    parent,
                    false
                )
            )
            
            TYPE_SERVICE -> {
                val binding: ItemKingkongListServiceBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_kingkong_list_service,
                    parent,
                    false
                )
                // The preview background is chosen once per holder at inflation, not on each bind:
                // none in dark mode, white otherwise.
                if (isDarkMode()) {
                    binding.ivMCardPreview.background = null
                } else {
                    binding.ivMCardPreview.setBackgroundResource(com.hihonor.servicecenter.R.color.magic_white)
                }
                ServiceViewHolder(
                    binding
                )
            }
            
            // The footer height is the default bottom dimension, plus the navigation bar height
            // when one exists, minus 8dp. For example, 48px + 63px − 24px (8dp at density 3) gives
            // 87px.
            TYPE_SPACING -> SpacingFooterViewHolder(Space(parent.context).apply {
                var footerHeight = parent.context.resources.getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.magic_dimens_default_bottom_fixed)
                
                val barUtils = BarUtils
                if (barUtils.hasNavigationBar(parent.context)) {
                    footerHeight += barUtils.getNavigationBarHeight(parent.context)
                }
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    footerHeight - parent.context.dp2px(8f)
                )
                
            })
            
            else -> {
                // An unrecognised type still gets a plain View holder so layout can continue;
                // onBindViewHolder ignores it.
                Logger.e(TAG, "invalid viewType or spacing view type")
                EmptyViewHolder(View(parent.context))
            }
        }
    }
    
    /**
     * The extra slot is the spacing footer, so an empty items list still yields one row.
     */
    override fun getItemCount(): Int {
        return items.size + 1
    }
    
    /**
     * The footer check must come first, because position itemCount − 1 equals items.size and has
     * no model.
     */
    override fun getItemViewType(position: Int): Int {
        // Last position add spacing viewType
        if (position == itemCount - 1) {
            return TYPE_SPACING
        }
        
        // Unknown subtypes return -1, which onCreateViewHolder turns into an EmptyViewHolder.
        return when (items.getOrNull(position)) {
            is KingKongListingModel.HeaderPicture -> TYPE_HEADER
            is KingKongListingModel.Introduction -> TYPE_INTRODUCTION
            is KingKongListingModel.ListingUniformModel -> TYPE_SERVICE
            else -> -1
        }
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The footer has no data, so it returns before the width calculation.
        if (holder.itemViewType == TYPE_SPACING) {
            Logger.d(TAG, "spacingFooter ViewHolder")
            return
        }
        val context = holder.itemView.context
        // Column count depends on the device. An unfolded Tahiti or a portrait pad takes 6 columns
        // and a landscape pad takes 8. Other devices take 4, minus 16dp when card mode three is
        // on. A new HwColumnSystem is built on every bind.
        val contentWidth = when {
            DeviceUtils.isTahitiAndOpenState() || (DeviceUtils.isPad() && context.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) -> {
                HwColumnSystem(
                    context,
                    "c4m24g16-c8m24g16-c12m24g16",
                    context.getScreenWidth(),
                    context.getScreenHeight(),
                    Resources.getSystem().displayMetrics.density
                ).getColumnWidth(6).toInt()
            }
            DeviceUtils.isPad() -> {
                HwColumnSystem(
                    context,
                    "c4m24g16-c8m24g16-c12m24g16",
                    context.getScreenWidth(),
                    context.getScreenHeight(),
                    Resources.getSystem().displayMetrics.density
                ).getColumnWidth(8).toInt()
            }
            else -> {
                if (HiboardUtils.isCardModeThree()) {
                    HwColumnSystem(
                        context,
                        "c4m24g16-c8m24g16-c12m24g16",
                        context.getScreenWidth(),
                        context.getScreenHeight(),
                        Resources.getSystem().displayMetrics.density
                    ).getColumnWidth(4).toInt() - context.dp2px(8f) * 2
                } else {
                    HwColumnSystem(
                        context,
                        "c4m24g16-c8m24g16-c12m24g16",
                        context.getScreenWidth(),
                        context.getScreenHeight(),
                        Resources.getSystem().displayMetrics.density
                    ).getColumnWidth(4).toInt()
                }
            }
        }
        
        // Half of the width left over beside the content, used here only for logging. For example,
        // a 1080px screen with 1000px of content gives 40.
        val safeLRMargin = (context.getScreenWidth() - contentWidth) / 2
        Logger.d(
            TAG,
            "contentWidth = $contentWidth  safeLRMargin = $safeLRMargin  screenWidth = ${context.getScreenWidth()}"
        )
        when (holder) {
            is HeaderPicViewHolder -> {
                val current = items.getOrNull(position) as? KingKongListingModel.HeaderPicture
                val binding = holder.binding
                val picUrl = current?.picUrl.orEmpty()
                Logger.d(TAG, "bind header picture VH")
                // header picture bind
                onSizeChanged?.invoke(0, 0)
                // The top spacer takes the status bar height, falling back to 1px when that height
                // is reported as 0 or less.
                val offsetY = if (StatusBarUtils.getStatusBarHeight() > 0) StatusBarUtils.getStatusBarHeight() else 1
                binding.vTopSpacingHeaderPic.layoutParams.height = offsetY
                val ss = binding.ivHeaderPic.layoutParams as ConstraintLayout.LayoutParams
                // On an unfolded Tahiti or a pad, the image gets the fixed contentWidth and sits
                // below the spacer. Otherwise width 0 lets it stretch between the parent edges,
                // pinned to the parent top.
                ss.width = if (DeviceUtils.isOpenTahitiOrPad()) contentWidth else 0
                ss.height = 0
                ss.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                ss.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                ss.topToTop = if (DeviceUtils.isOpenTahitiOrPad())
                    ConstraintLayout.LayoutParams.UNSET else
                    ConstraintLayout.LayoutParams.PARENT_ID
                ss.topToBottom = if (DeviceUtils.isOpenTahitiOrPad())
                    R.id.v_top_spacing_header_pic else
                    ConstraintLayout.LayoutParams.UNSET
                // With height 0 and an "h" ratio, ConstraintLayout derives the height from the
                // width at 1.31:1. For example, a 1310px width gives a 1000px height.
                ss.dimensionRatio = "h,1.31:1"
                // Reassigning the params makes the view request a new layout with the changed
                // constraints.
                binding.ivHeaderPic.layoutParams = ss
                // The picture work is posted to run after the view's pending layout, so it sees
                // the size set above; it receives this adapter as well.
                binding.ivHeaderPic.post(
                    HeaderPicRunnable(
                        binding, picUrl, this
                    )
                )
            }
            
            is IntroductionViewHolder -> {
                val current = items.getOrNull(position) as? KingKongListingModel.Introduction
                // A null or empty introduction hides the text and collapses it to 1px with an 18dp
                // bottom margin.
                val hasIntroduction = !current?.introduction.isNullOrEmpty()
                holder.binding.apply {
                    if (hasIntroduction) {
                        this.introduction = current?.introduction
                        this.tvContent.isVisible = true
                        this.tvContent.layoutParams.apply {
                            val layoutParams = this as? ViewGroup.MarginLayoutParams
                            layoutParams?.run {
                                height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                                // Card mode three indents 8dp on each side, the same 8dp per side
                                // that contentWidth loses in that mode on phones.
                                if (HiboardUtils.isCardModeThree()) {
                                    setMargins(
                                        context.dp2px(8f),
                                        0,
                                        context.dp2px(8f),
                                        0
                                    )
                                } else {
                                    setMargins(0, 0, 0, 0)
                                }
                            }
                        }
                    } else {
                        this.tvContent.isVisible = false
                        this.tvContent.layoutParams.apply {
                            val layoutParams = this as? ViewGroup.MarginLayoutParams
                            layoutParams?.run {
                                height = 1
                                setMargins(0, 0, 0, context.dp2px(18f))
                            }
                        }
                    }
                }
            }
            
            is ServiceViewHolder -> {
                val current = items.getOrNull(position) as? KingKongListingModel.ListingUniformModel
                val binding = holder.binding
                // apply returns the receiver, so the Logger.e branch after the elvis runs only
                // when uniformMode is null.
                current?.uniformMode?.apply {
                    val uniformModel : UniformModel? = this
                    // The shared listeners are reattached on each bind because holders are
                    // recycled between rows.
                    binding.root.setOnClickListener(clickListener.value)
                    binding.root.setOnTouchListener(touchListener.value)
                    // The add listener reads this position back, since the button is not looked up
                    // through its holder.
                    binding.btAdd.tag = position
                    binding.btAdd.setOnClickListener(addClickListener.value)
                    binding.tvCardName.text = uniformModel?.cardInfo?.presentInfo?.serviceName
                    binding.tvBrief.text = uniformModel?.cardInfo?.presentInfo?.brief
                    // The preview takes two columns of a 12dp-gutter column system, plus 4dp on
                    // devices that are neither unfolded Tahiti nor pad. The height is the width
                    // divided by 2.1052632, so a 400px width gives about 190px.
                    fun loadCardPreview(cardInfo: CardInfo?) {
                        val resource = binding.root.context.resources
                        val radius = resource.getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.hwcardview_corner_radius_card)
                        val columnSystem = HwColumnSystem(
                            context,
                            "c4m24g12-c8m24g12-c12m24g12",
                            context.getScreenWidth(),
                            context.getScreenHeight(),
                            Resources.getSystem().displayMetrics.density
                        )
                        var width = columnSystem.getColumnWidth(2)
                        if (!DeviceUtils.isOpenTahitiOrPad()) {
                            width += context.dp2px(4f)
                        }
                        val height = width / 2.1052632f
                        val layoutParams = binding.ivMCardPreview.layoutParams
                        layoutParams.width = width.roundToInt()
                        layoutParams.height = height.roundToInt()
                        if(cardInfo != null){
                            // Size "S" uses a placeholder drawable sized to the preview and
                            // rounded to the card radius, shown both while loading and on error.
                            // "M" uses the shared configurer. Any other size, or a null cardInfo,
                            // loads no image here.
                            when(cardInfo.cardBaseInfo?.cardSize){
                                "S" -> {
                                    val previewPlaceholder = ZoomedConvertedDrawable(
                                        AppContext.context,
                                        width.roundToInt(),
                                        height.roundToInt(),
                                        radius
                                    )
                                    ImageLoader.load(binding.ivMCardPreview,
                                        cardInfo.presentInfo?.previewImg
                                    ) {
                                        placeholder(previewPlaceholder)
                                        error(previewPlaceholder)
                                    }
                                }
                                "M" ->ImageLoader.load(binding.ivMCardPreview, cardInfo.presentInfo?.previewImg, PlaceholderLoadConfigurer.INSTANCE)
                            }
                        }
                        // The corner radius and the 6dp padding on the preview container are
                        // applied whatever the card size.
                        binding.slPreviewContainer.setCornerRadius(radius)
                        binding.slPreviewContainer.setPadding(
                            context.dp2px(6f), context.dp2px(6f), context.dp2px(6f),
                            context.dp2px(6f)
                        )
                    }
                    loadCardPreview(uniformModel?.cardInfo)
                    // The end padding is 20dp, or 28dp in card mode three, and the start padding
                    // is 6dp less. That gives 14dp or 22dp at the start and 2dp top and bottom.
                    fun playerPadding() {
                        with(binding.root) {
                            val leftPadding = context.dp2px(6f)
                            val topPadding = context.dp2px(2f)
                            val rightPadding = context.dp2px(if (HiboardUtils.isCardModeThree()) 28f else 20f)
                            this.setPaddingRelative(rightPadding - leftPadding, topPadding, rightPadding, topPadding)
                            // An unfolded Tahiti or a pad gets the rounded-corner press selector;
                            // other devices get the plain one.
                            if (DeviceUtils.isOpenTahitiOrPad()) setBackgroundResource(R.drawable.kk_selector_rank_service_item_press_corner) else setBackgroundResource(R.drawable.kk_selector_rank_service_item_press)
                        }
                    }
                    playerPadding()
                    // The spacer width is the horizontal middle dimension minus the 6dp that the
                    // preview container already adds as padding.
                    fun adjustSpacingView() {
                        val context = binding.root.context
                        val scHorz = context.resources.getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.magic_dimens_element_horizontal_middle_2)
                        val scaleHorz = context.dp2px(6f)
                        val mSpaceW = scHorz - scaleHorz
                        val layoutParams = binding.spacePreview2Desc.layoutParams
                        layoutParams.width = mSpaceW
                    }
                    adjustSpacingView()
                    // Every value is a string: nulls become "". The exception is card_type, which
                    // goes through a string template, so a null there becomes "null". tp_id,
                    // tp_name, floor, app_scan_install and event_type are fixed.
                    fun bindExposureEvent() {
                        val eventData = mapOf(
                            "tp_id" to "SA8",
                            "tp_name" to "kingkong_page_one",
                            "sp_id" to (spId ?: ""),
                            "sp_name" to (spName ?: ""),
                            "kingkong_id" to (kingkongId ?: ""),
                            "kingkong_name" to (kingkongName ?: ""),
                            "floor" to "20",
                            "card_id" to (uniformModel?.cardInfo?.cardBaseInfo?.cardId ?: ""),
                            "card_name" to (uniformModel?.cardInfo?.presentInfo?.cardName ?: ""),
                            "card_type" to "${uniformModel?.cardInfo?.cardParam?.cardType}",
                            "card_size" to (uniformModel?.cardInfo?.cardBaseInfo?.cardSize ?: ""),
                            "service_id" to (uniformModel?.cardInfo?.cardBaseInfo?.serviceId ?: ""),
                            "service_name" to (uniformModel?.cardInfo?.presentInfo?.serviceName ?: ""),
                            "app_name" to (uniformModel?.cardInfo?.belongAppInfo?.appName ?: ""),
                            "package_name" to (uniformModel?.cardInfo?.belongAppInfo?.packageName ?: ""),
                            "app_scan_install" to "0",
                            "event_type" to "0"
                        )
                        // Assigned on every bind, so a recycled holder carries the data of the row
                        // it now shows.
                        binding.exposureRoot.exposureBindData = eventData
                    }
                    bindExposureEvent()
                } ?: Logger.e(
                    TAG,
                    "current position is %s data is null",
                    position.toString()
                )
            }
            
            else -> {}
        }
    }
    
    /**
     * The RecyclerView is stored before the layout-manager check, so clicks work with any layout
     * manager.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        
        // Only a GridLayoutManager gets the span lookup; other managers return here.
        val layoutManager = recyclerView.layoutManager as? GridLayoutManager ?: return
        // Service cards take one span each, while the header, introduction, footer and unknown
        // rows take the full span count.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (getItemViewType(position)) {
                    TYPE_SERVICE -> 1
                    else -> {
                        layoutManager.spanCount
                    }
                }
            }
        }
    }
    
    /**
     * Dropping the reference makes later card clicks no-ops and keeps the detached RecyclerView
     * from being held.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }
    /**
     * Each holder only keeps its binding; all state is set in onBindViewHolder.
     */
    class IntroductionViewHolder(
        val binding: ItemIntroductionContentBinding
    ) : RecyclerView.ViewHolder(binding.root)
    class HeaderPicViewHolder(
        val binding: KkItemRecommendHeaderPicContentBinding
    ) : RecyclerView.ViewHolder(binding.root)
    class ServiceViewHolder(
        val binding: ItemKingkongListServiceBinding
    ) : RecyclerView.ViewHolder(binding.root)
    /**
     * Holds the bare Space built in onCreateViewHolder, whose height is fixed at creation.
     */
    class SpacingFooterViewHolder(space: Space) : RecyclerView.ViewHolder(space)
    /**
     * Target for unknown view types; nothing is bound to it.
     */
    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)
    companion object {
        /**
         * Tag passed to Logger in this adapter.
         */
        private const val TAG = "KingKongListDetailAdapter"
        
        // view types
        const val TYPE_HEADER = 2
        /**
         * The type values must stay distinct, and none may be -1, which getItemViewType uses for
         * unknown models.
         */
        const val TYPE_SERVICE = 4
        const val TYPE_SPACING = 5
        const val TYPE_INTRODUCTION = 3
    }
   
}
