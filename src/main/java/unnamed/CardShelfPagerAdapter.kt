/*
 * Binds a list of card models into shelf items and fills visible items with real card content
 * after a delay. onBindViewHolder sizes each item, takes a cached card root view from
 * ShelfStateHolder.cardViews (or creates and caches one) under the key from createCardKey, and
 * shows its content or a placeholder. startLoadRealCard posts message 1137 to a main-thread
 * handler, and handleMessage then launches loadCardView for each visible position. When a position
 * has no usable root view, or now shows a different service, loadCardView rebinds that item and
 * posts the message again. ShelfStateHolder's isLoading, isDone and pending fields bracket a
 * single load-time track, which ends when pending falls back to zero or the lifecycle owner is no
 * longer resumed.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.hos.api.operation.views.MonitorView
import com.hihonor.servicecardcenter.cardfactory.HonorCardViewRoot
import com.hihonor.servicecardcenter.cardfactory.PermanentFactory
import com.hihonor.servicecardcenter.feature.mainpage.util.HomeCardShelfUtil
import java.lang.ref.WeakReference
import unnamed.IServiceInfoManager
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeCardModel
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.toPermanent
import com.hihonor.servicecardcenter.feature.mainpage.domain.usecase.CardShelfFilterUseCase
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureRelativeLayout
import com.hihonor.servicecardcenter.widget.shadowlayout.CustomShadowLayout
import com.hihonor.servicecenter.feature_mainpage.R
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.servicecore.utils.toJson
import com.hihonor.uikit.hwtextview.widget.HwTextView
import com.hihonor.uikit.phone.hwbutton.widget.HwButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance

/**
 * margin and cardWidth are pixel sizes used only in binding. recyclerView is read for its layout
 * manager and its view holders, so it must be the list this adapter serves.
 */
class CardShelfPagerAdapter(
    val context: Context,
    private val margin: Int,
    var cardWidth: Int,
    private val lifecycleOwner: LifecycleOwner,
    var recyclerView: RecyclerView
) : ListAdapter<HomeCardModel, BindingViewHolder2<ViewDataBinding>>(object : DiffUtil.ItemCallback<HomeCardModel>() {
    /**
     * Two rows are the same item only when both serviceId and categoryCode match, so one service
     * listed under two categories gives two separate rows.
     */
    override fun areItemsTheSame(oldItem: HomeCardModel, newItem: HomeCardModel): Boolean {
        return oldItem.serviceId == newItem.serviceId && oldItem.categoryCode == newItem.categoryCode
    }

    /**
     * Relies on HomeCardModel equality; any difference in content makes DiffUtil rebind that row
     * through onBindViewHolder.
     */
    override fun areContentsTheSame(oldItem: HomeCardModel, newItem: HomeCardModel): Boolean {
        return oldItem == newItem
    }
}), Handler.Callback, DIAware {
    // Resolved on first use from the application context, which must implement DIAware or the cast
    // throws.
    override val di: DI by lazy { (AppContext.getContext() as DIAware).di }
    private val serviceInfoManager: IServiceInfoManager by instance()
    // Built on the main looper with this adapter as its callback, so message 1137 is handled by
    // handleMessage on the main thread.
    val handler = Handler(Looper.getMainLooper(), this)
    // Rebuilt on every handled 1137 message as a sorted, duplicate-free list of visible positions.
    private val cardPosition = arrayListOf<Int>()

    fun startLoadRealCard(isFirst: Boolean) {
        Logger.d("homeCreateCard", "startLoadRealCard()")
        // The first load waits 60 ms and later loads wait 500 ms. Earlier queued messages are not
        // removed here, but handleMessage skips work while another 1137 is still queued, so a
        // burst of calls does the work once.
        handler.sendEmptyMessageDelayed(1137, if (isFirst) 60L else 500L)
    }

    fun cancelStartLoad() {
        // Drops any queued load. It does not stop coroutines already launched by handleMessage.
        handler.removeMessages(1137)
    }

    private val operationViewFactory: HosCardRepository = HosCardRepository()
    // Reports clicks of frequency-controlled cards (CardClickHandler).
    @JvmField
    val exposureTracker: FreqCtrlReporter = FreqCtrlReporter()

    init {
        // 新插入数据时，若列表停留在顶部，则滚动回第一项
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Returns without scrolling when the layout manager is not a LinearLayoutManager.
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    recyclerView.scrollToPosition(0)
                }
            }
        })
    }

    // Takes the cached root views that have native content and keeps the first one met for each
    // key type, in the map's iteration order. Only those get onVisibilityChanged(visible, 0). For
    // example, cached keys of types 3, 3 and 1 produce two calls, one per type.
    fun notifyCardsVisibility(visible: Int) {
        // 从stateHolder中获取所有持有视图的卡片
        val cardViews = ShelfStateHolder.cardViews.filter { it.value.hasNativeContent() }
        // 每种类型只保留第一张卡片
        val uniqueCardViews = LinkedHashMap<Any?, HonorCardViewRoot?>()
        cardViews.forEach { (key, value) ->
            if (uniqueCardViews[key.type()] == null) {
                uniqueCardViews[key.type()] = value
            }
        }
        uniqueCardViews.values
            .filter { it?.hasNativeContent() == true }
            .forEach { (it?.viewContent as? IHiBoardView)?.onVisibilityChanged(visible, 0) }
    }

    // Returns true for every message, so each message is consumed here, including codes other than
    // 1137.
    override fun handleMessage(msg: Message): Boolean {
        when(msg.what){
            1137 -> {
                // The message being handled is already off the queue, so a true result means a
                // newer load is still waiting. That newer message does the work instead.
                if (!handler.hasMessages(1137)) {
                    var mStartPosition = 0
                    var mEndPosition = 0

                    //获取RecyclerView可见范围的下标
                    try {
                        // If this cast throws, both positions stay 0 and only position 0 is
                        // loaded. If nothing is visible, both calls return -1, and the range
                        // -1..-1 yields no positions.
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        mStartPosition = layoutManager.findFirstVisibleItemPosition()
                        mEndPosition = layoutManager.findLastVisibleItemPosition()
                    } catch (e: Throwable) {
                        Logger.e("homeCreateCard", "layoutManager error ${e.message}")
                    }

                    //生成下标集合，以便于后续添加带该集合里的卡片
                    cardPosition.clear()
                    // Visible positions 2 to 4 give cardPosition = [2, 3, 4].
                    for (i in mStartPosition..mEndPosition) {
                        if (!cardPosition.contains(i) && i != -1) {
                            cardPosition.add(i)
                        }
                    }
                    cardPosition.sort()

                    Logger.i("homeCreateCard", "load real card mCardPosition = $cardPosition")

                    // 逐个加载可见位置上的卡片
                    for (i in cardPosition){
                        // Skips positions that are past the end of the current list, which can
                        // happen when the list has shrunk since the last layout.
                        if ( currentList.size <= i) {
                            continue
                        }
                        val cardModel = currentList[i]
                        // The model is read before launch, so each coroutine loads the item that
                        // was at position i when the message was handled. The coroutines run on
                        // the main thread and end with the owner's lifecycle scope.
                        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                            if (cardModel != null) {
                                loadCardView(cardModel, i)
                            }
                        }
                    }
                }
            }
        }
        return true
    }

    // Fills the root view at one position with its content. If that root view is missing, or the
    // position now shows another service, it rebinds the item and schedules another load pass
    // instead.
    private suspend fun loadCardView(cardModel: HomeCardModel, position: Int){
        // The first load after isLoading was set starts the load-time track and moves the state
        // from loading to done.
        if (ShelfStateHolder.isLoading && !ShelfStateHolder.isDone) {
            ShelfStateHolder.isDone = true
            ShelfStateHolder.isLoading = false
            TrackManagerImpl.instance.trackStartHa(
                1,
                "880602105",
                "CARDSHELF_LOAD_KEY"
            )
        }

        //先获取当前位置的卡片的key
        val key = createCardKey(cardModel)

        //从映射中找到之前持有的卡片视图
        val storedCard = ShelfStateHolder.cardViews[key]
        // While the track is open, each load counts as pending. If the owner is below RESUMED, the
        // track ends at once with an empty map and both flags reset.
        if (ShelfStateHolder.isDone) {
            ShelfStateHolder.pending += 1
            if (!lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                ShelfStateHolder.isDone = false
                ShelfStateHolder.isLoading = false
                TrackManagerImpl.instance.trackEndHa(
                    1,
                    "880602105",
                    "CARDSHELF_LOAD_KEY",
                    LinkedHashMap()
                )
            }
        }


        //获取等待加载卡片的根容器
        var itemCardView: HonorCardViewRoot? = storedCard
        // Null when no view holder is laid out for this position; that case never counts as an
        // empty container below.
        val shadowLayout =
            recyclerView.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<CustomShadowLayout>(
                R.id.card_view_layout
            )

        //当前位置已显示的服务名
        val shelfNameText = recyclerView.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<HwTextView>(R.id.serviceName_text)?.text
        // A cached view that is not a child of this container has been replaced. The loop then
        // takes the last card root child it finds in the container.
        if (storedCard != null && shadowLayout != null) {
            // 如果存储的 view 不在当前容器中，说明之前持有的已经被替换了，改用容器中现有的卡片视图
            val index = shadowLayout.children.indexOf(storedCard)
            if (index < 0) {
                for (child in shadowLayout.children) {
                    if (child is HonorCardViewRoot) {
                        itemCardView = child
                    }
                }
            }
        }

        //已显示的服务名与当前数据不一致时，说明该位置已换成其他服务
        val isServiceChanged = !shelfNameText.isNullOrEmpty() && shelfNameText != cardModel.serviceName

        Logger.i("homeCreateCard", "is same service name $isServiceChanged")

        // 服务发生变化或容器为空时，要重新加载卡片
        val needReload = isServiceChanged || shadowLayout?.childCount == 0

        // Reaching the else branch means there is no root view or a reload is needed. The item is
        // rebound and the pass is tried again.
        if (itemCardView != null && !needReload) {
            // 存储卡片视图
            ShelfStateHolder.cardViews[key] = itemCardView
            // Null when the root view has no CustomShadowLayout parent; the setPermanent calls
            // below are then skipped.
            val layout = itemCardView.parent as? CustomShadowLayout

            // Applies only to previewType 1 with no card loaded yet. Key type 3 reuses existing
            // content when there is some; every other type always gets a new view from
            // PermanentFactory.
            if (!itemCardView.hasCard() && cardModel.card?.previewType == 1) {
                // 原生卡片尚未加载时，创建或复用卡片内容视图
                val content = if (key.type() != 3 || itemCardView.viewContent == null) {
                    PermanentFactory.createView(key, false)
                } else {
                    itemCardView.viewContent
                }
                //绑定卡片的视图到根容器中
                updateCardLayout(layout, cardModel, content, itemCardView, key)
            } else {
                // previewType 0 shows an image preview, so the root view keeps its placeholder and
                // setPermanent gets false with the download icon view.
                if (cardModel.card?.previewType == 0) {
                    Logger.d("homeCreateCard", "load image view")
                    val operationView = cardModel.resource?.let {
                        HomeCardShelfUtil.createDownloadIconView(it)
                    }
                    itemCardView.showPlaceholder()
                    layout?.setPermanent(cardModel.toPermanent(), null, false, operationView)
                }

                Logger.d("homeCreateCard", "has card view cardName = ${key.serviceName()}")
            }
        } else {
            Logger.d("homeCreateCard", "item card view is null name = ${cardModel.serviceName}")
            if (ShelfStateHolder.isDone) {
                // Balances the pending increment made above, since this load does not finish.
                ShelfStateHolder.pending -= 1
            }
            // Rebinding creates and attaches a root view through onBindViewHolder. The retry is
            // posted 60 ms later after clearing any queued pass, so only one retry waits.
            notifyItemChanged(position)
            handler.removeMessages(1137)
            handler.sendEmptyMessageDelayed(1137, 60L)
            return
        }

        // 所有待加载卡片完成后，上报加载耗时埋点
        if (ShelfStateHolder.isDone) {
            ShelfStateHolder.pending -= 1
            if (ShelfStateHolder.pending == 0) {
                //卡片加载RTT数据埋点
                val map = LinkedHashMap<String, String>()
                map["region"] = "2"
                map["type"] = "minus_card_shelve_rtt"
                TrackManagerImpl.instance.trackEndHa(
                    1,
                    "880602105",
                    "CARDSHELF_LOAD_KEY",
                    map
                )
                ShelfStateHolder.isDone = false
                ShelfStateHolder.isLoading = false
            }
        }
    }

    // The boolean given to setPermanent matches what is shown: true with real content, false with
    // a placeholder when content is null.
    private fun updateCardLayout(layout: CustomShadowLayout?, Model: HomeCardModel, content: View?, itemCardView: HonorCardViewRoot, key: PermanentCardInfo) {
        val operationView = Model.resource?.let {
            HomeCardShelfUtil.createDownloadIconView(it)
        }
        if (content != null) {
            Logger.d("homeCreateCard", "updateContentView cardName = ${key.serviceName()}")
            itemCardView.updateContentView(content)
            layout?.setPermanent(Model.toPermanent(), null, true, operationView)
        } else {
            Logger.d("homeCreateCard", "resetHonorCardView cardName = ${key.serviceName()}")
            itemCardView.showPlaceholder()
            layout?.setPermanent(Model.toPermanent(), null, false, operationView)
        }
    }

    // Sizes the item, moves its cached root view into this item's container and sets up tracking
    // data, the title and the click handlers. Real content is filled in later by loadCardView.
    override fun onBindViewHolder(holder: BindingViewHolder2<ViewDataBinding>, position: Int) {
        //绑定数据
        val itemView = holder.itemView
        val cardModel = getItem(position)
        val cardWidth = cardWidth

        //若非自定义的曝光容器，则输出提示信息
        if (itemView !is ExposureRelativeLayout) {
            Logger.i("homeCreateCard", "itemView is not ExposureRelativeLayout,please check!")
            return
        } else {
            Logger.d("homeCreateCard", "bindCardItem and sCardWidth = ${cardWidth},serviceName = ${cardModel.serviceName}")

            //初始化曝光监测视图的数据
            itemView.exposureBindData = cardModel
            itemView.exposurePercent = 1

            //有运营资源时，设置到卡片容器和监测视图
            if (cardModel.resource != null) {
                itemView.findViewById<CustomShadowLayout>(R.id.card_view_layout)
                    .setOperationResource(cardModel.resource)

                val hiMonitorView =  itemView.findViewById<MonitorView>(R.id.monitor_view)
                // The monitor view gets the resource only for items whose isFromHosSdk is true;
                // null counts as false.
                if(hiMonitorView != null && cardModel.isFromHosSdk == true) {

                    hiMonitorView.setOperationResource(cardModel.resource)
                }
            }
            //根据数据调整卡片的宽高
            val cardView = itemView.findViewById<CustomShadowLayout>(R.id.card_view_layout)
            cardView.setShadowLevel(0)
            // With cardWidth 100 and margin 8, mCardWidth is 116 and mCardHeightS is 224. The
            // height is always 116, and the width is 116 for size "S" and 224 for any other size.
            val mCardWidth = cardWidth + margin * 2
            val mCardHeightS = 2 * mCardWidth - margin
            val lp = cardView.layoutParams
            lp!!.height = mCardWidth

            lp.width = if ((cardModel.card?.size) == "S") mCardWidth else mCardHeightS
            cardView.layoutParams = lp

            // 调整卡片标题的宽度和边距
            val layout = itemView.findViewById<RelativeLayout>(R.id.serviceName_layout) as View

            val lpName = layout.layoutParams
            if (lpName is ViewGroup.MarginLayoutParams) {
                // With the same numbers, the title is 100 wide for "S" and 208 wide otherwise,
                // always two margins narrower than the card.
                lpName.width = (if ((cardModel.card?.size) == "S") mCardWidth - margin * 2 else mCardHeightS - margin * 2)

                lpName.run {
                    // Places the title below the card: cardWidth plus one margin plus the
                    // difference between 8 dp and 6 dp, each converted to pixels.
                    topMargin = cardWidth + margin + context.dp2px(8f) - context.dp2px(6f)
                    marginStart = margin
                    marginEnd = margin
                }
                layout.layoutParams = lpName

            }

            Logger.d("homeCreateCard", "loadItemView cardName = ${cardModel.card?.cardName},previewType = ${cardModel.card?.previewType}")

            //创建卡片标识，供缓存映射数组使用
            val key = createCardKey(cardModel)

            //从缓存映射数组里找出已经加载到的跟当前key相同的卡片视图
            var itemCardView = ShelfStateHolder.cardViews[key]

            // A new root view is cached right away, so loadCardView finds it under the same key.
            if (itemCardView == null) {
                Logger.d("homeCreateCard", "loadItemView permanentModel itemCardView is null")
                itemCardView = HonorCardViewRoot(context, key, cardModel.card?.previewType, 1, WeakReference(context))
                //将该创建的视图作为缓存保存到数组中
                ShelfStateHolder.cardViews[key] = itemCardView
            }

            //从旧的父容器中移除卡片视图
            val oldParent = itemCardView.parent
            // A view can have only one parent, so it is removed from its old container first.
            // Clearing that container's layout transition makes the removal immediate instead of
            // animated.
            if (oldParent != null) {
                (oldParent as ViewGroup).layoutTransition = null
                itemCardView.clearAnimation()
                (oldParent as ViewGroup).removeView(itemCardView)
            }

            val cardContainerChild = cardView.getChildAt(0)
            // && binds before ||, so the container is cleared when its first child is another
            // view, or whenever it has more than one child.
            if (cardContainerChild != null && cardContainerChild != itemCardView || cardView.childCount > 1) {
                Logger.i("homeCreateCard", "loadItemView cardContainer removeAllViews")
                cardView.removeAllViews()
            }

            // A failed addView is only logged, and the rest of the bind still runs.
            try {
                cardView.addView(itemCardView)
                Logger.i("homeCreateCard", "loadItemView card name = ${cardModel.card?.cardName}")
            } catch (ex: Exception) {
                Logger.e("homeCreateCard", "loadItemView loadRealCard() addView  failed!,message=${ex.message}")
            }

            //true-显示内容，false-重置卡片视图
            val flag = itemCardView.viewContent != null
            Logger.d("homeCreateCard", "bindRealCard ${cardModel.serviceName} and flag = $flag")

            // 设置曝光埋点数据
            cardView.setTrackEventInfo(
                cardModel.toMap(
                    tpId = "SB7",
                    tpName = "home_new_page"
                )
            )

            // 创建运营资源视图（如果存在）
            val operationView = cardModel.resource?.let { HomeCardShelfUtil.createDownloadIconView(it) }

            // 扩展数据为空时才设置
            if (cardView.extraJsonString.isNullOrEmpty()) {
                cardView.extraJsonString = (
                    CardShelfFilterUseCase.ExtraBean(
                        algold = cardModel.algoId,
                        algoTraceId = cardModel.algoTraceId,
                        algoGroupId = cardModel.algoGroupId,
                        sourceType = cardModel.sourceType,
                        expPolicyCode = cardModel.expPolicyCode,
                        sdkSourceType = cardModel.sdkSourceType,
                        channelId = cardModel.channelId,
                    ).toJson()
                )
            }

            // The callback adds the item's visible percent to each event map that setPermanent's
            // card sends.
            cardView.setPermanent(cardModel.toPermanent(), null, flag, operationView) { eventMap ->
                // The visible share of the row goes with every card event (as on a card click).
                eventMap["exposure_ratio"] = itemView.visiblePercent.toString()
            }

            itemView.findViewById<HwTextView>(R.id.serviceName_text)
                .text = cardModel.serviceName

            // The title area and the add button share one listener class and differ only in the
            // code passed, 2 or 1.
            layout.setOnClickListener(CardShelfItemClickListener(this, cardModel, 2, itemView))

            val button = itemView.findViewById<HwButton>(R.id.add_button)
            button.setOnClickListener(CardShelfItemClickListener(this, cardModel, 1, itemView))
            val mCardButton = itemView.findViewById<HwButton>(R.id.btn_add_card)
            // A missing card starts visible but is hidden by the oneTouchAddType check below,
            // because its type is null. A card stays visible only if it is size "M", has
            // oneTouchAddType other than 0, and has a type other than "1". It is also hidden when
            // its type is "2" and its app is not installed.
            val isShowOneTouchAdd: Boolean = when {
                cardModel.card != null -> {
                    when {
                        (cardModel.card?.size) != "M" -> false
                        (cardModel.card?.oneTouchAddType) == 0 -> false
                        cardModel.card?.type.toString() == "1" -> false
                        else -> true
                    }
                }
                else -> true
            }
            mCardButton.visibility = if (isShowOneTouchAdd) View.VISIBLE else View.GONE
            //如果没有安装该卡片所属的App需要隐藏一键添加
            if (!AppInstallUtils.isAppInstalled(context, cardModel.card?.showPackageName) && (cardModel.card?.type.toString() == "2")) {
                mCardButton.visibility = View.GONE
            }

            when (cardModel.card?.oneTouchAddType) {
                1 -> {
                    // setCompoundDrawables draws using the drawable's own bounds, so the bounds
                    // are set first to the drawable's minimum size.
                    val icon = AppContext.getContext().resources.getDrawable(com.hihonor.servicecenter.R.drawable.ic_add_launcher)
                    icon.setBounds(0, 0, icon.minimumWidth, icon.minimumHeight)
                    mCardButton.setCompoundDrawables(icon, null, null, null)
                    mCardButton.text = AppContext.getContext().resources.getString(com.hihonor.servicecenter.R.string.launcher)
                }
                2 -> {
                    val icon = AppContext.getContext().resources.getDrawable(com.hihonor.servicecenter.R.drawable.ic_add_hiboard)
                    icon.setBounds(0, 0, icon.minimumWidth, icon.minimumHeight)
                    mCardButton.setCompoundDrawables(icon, null, null, null)
                    mCardButton.text = AppContext.getContext().resources.getString(com.hihonor.servicecenter.R.string.hiboard)
                }
                else -> {
                    mCardButton.visibility = View.GONE
                }
            }
            mCardButton.setOnClickListener(
                //处理 一键添加视图点击事件
                OneTouchAddClickListener(cardModel, this)
            )

            // 处理曝光视图点击事件
            cardView.validClickCallback = CardClickHandler(cardModel, this)

        }
    }

    // viewType is the layout resource id chosen by getItemViewType, so it is inflated directly
    // with data binding.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder2<ViewDataBinding> {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            viewType,
            parent,
            false
        )
        val holder = BindingViewHolder2(binding)
        Logger.d("homeCreateCard", "onCreateViewHolder : bindingAdapterPosition: " + holder.bindingAdapterPosition + " layoutPosition: " + holder.layoutPosition)
        // Every item gets a negative start margin of ui_8_dip, so neighbouring items overlap by
        // that amount.
        holder.itemView.setMargins(-context.resources.getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.ui_8_dip), 0, 0, 0)
        return holder
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onViewAttachedToWindow(holder: BindingViewHolder2<ViewDataBinding>) {
        Logger.d("homeCreateCard", "onViewAttachedToWindow")
    }

    /**
     * 视图离开窗口时，将其位置从待加载的卡片位置中移除
     * @param holder ViewHolder
     */
    override fun onViewDetachedFromWindow(holder: BindingViewHolder2<ViewDataBinding>) {
        Logger.i("homeCreateCard", "onViewDetachedFromWindow()")
        // Removes by value: the position is an Int element, not an index. NO_POSITION (-1) matches
        // nothing.
        cardPosition.remove(holder.absoluteAdapterPosition)
    }

    /**
     * 创建卡片标识，供缓存映射数组使用
     */
    private fun createCardKey(cardRealRes: HomeCardModel): PermanentCardInfo{
        // card must be non-null or this throws. cardId "42" in category "c" gives serviceKey
        // "42&chomePage". Models sharing card id and category therefore share one cached root
        // view.
        val card = cardRealRes.card!!
        val cardId = "${card.cardId}&${cardRealRes.categoryCode}"
        val from = "homePage"
        val serviceKey = "$cardId$from"
        // PermanentCardModel compares by value, so equal keys find the same cached card view.
        return PermanentCardModel(
            /* cardId = */ serviceKey,
            /* pageId = */ from,
            /* type = */ card.type,
            /* serviceKey = */ cardRealRes.serviceKey,
            /* size = */ card.size,
            /* serviceName = */ cardRealRes.serviceName,
            /* showImgUrl = */ card.showImgUrls,
            /* packageName = */ card.showPackageName,
            /* className = */ card.showClassName,
            /* showUrl = */ card.showUrls,
            /* versionCode = */ card.versionCode,
            /* minPlatformVersion = */ card.minPlatformVersion,
            /* pstate = */ cardRealRes.pstate,
            /* recallOrDownloadPackageName = */ card.recallOrDownloadPackageName,
            "", "0", 0
        )
    }

    // Returns a layout id, so onCreateViewHolder can inflate it directly. Items with isFromHosSdk
    // true get the ad layout, and false or null get the default layout.
    override fun getItemViewType(position: Int): Int {
        //根据当前条目的实体类来生成对应的视图
        val item = getItem(position)
        return if (item.isFromHosSdk == true) {
            R.layout.home_page_ad_card_item_layout
        } else {
            R.layout.home_page_default_card_item_layout
        }
    }
}
