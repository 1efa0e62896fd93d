/*
 * Binds each shelf row of the home page: a horizontal card list that sits inside one row of an
 * outer RecyclerView. createBinding gives each row a CardShelfPagerAdapter, a snap helper and a
 * view pool that all rows share. onPositionChanged sets the column count and paddings that
 * calculateItemWidth and bindCardShelf read, so it must run before binding for card widths to be
 * right. The outer scroll listener and onViewAttached cancel or restart real-card loading through
 * CardShelfCache flags. onAttachedToRecyclerView2 clears that cache when display settings change,
 * and the "more" click logs a tracking event and opens the card list screen.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.cardfactory.PermanentFactory
import com.hihonor.servicecardcenter.feature.mainpage.databinding.CardShelfTypeItemLayoutBinding
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeCardModel
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShelfModel
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.toJson
import com.hihonor.servicecore.utils.extension.getScreenWidth
import com.squareup.moshi.Types

/**
 * Implements ClickBinder so that onItemHelperAttached can register this proxy as the click target
 * of more_layout.
 */
class CardShelfTypeProxy(private val context: Context, private val lifecycleOwner: LifecycleOwner) :
    BaseBindingAdapter<Any, ViewDataBinding>(), BinderLazyProvider.ClickBinder {
    override fun getLayoutId(): Int {
        return com.hihonor.servicecenter.feature_mainpage.R.layout.card_shelf_type_item_layout
    }

    /**
     * The item must be a HomeShelfModel, and any other type throws ClassCastException here. When
     * isDoubleClick reports a repeat tap, both the tracking and the navigation are skipped.
     */
    override fun onMoreClick(item: Any?, view: View, position: Int) {
        item as HomeShelfModel
        if (!DoubleClickUtils.isDoubleClick()) {
            Logger.d("Exposure_tg","moreLayout  click_more track_event->name:%s", item.category?.categoryName)
            // Null names and codes become empty strings, so every tracking value is non-null. The
            // map is made mutable so the algorithm fields can be added below.
            val paramsMap = mapOf(
                "categoryName" to (item.category?.categoryName ?: ""),
                "category_id" to (item.categoryCode ?: ""),
                "type" to (item.resourceType ?: ""),
                "tp_id" to "SB7",
                "tp_name" to "home_new_page",
                "floor" to "23",
            ).toMutableMap()
            // Algorithm fields are added only when the filtered card list is non-empty, and
            // algo_id and algo_trace_id only when they are non-null.
            if (!item.serviceListAfterFilter.isNullOrEmpty()) {
                item.algoId?.let { paramsMap["algo_id"] = it }
                item.algoTraceId?.let { paramsMap["algo_trace_id"] = it }
                paramsMap["exp_policy_code"] = item.category?.expInfo?.expPolicyCode ?: ""
            }
            // The LinkedHashMap copy hands over the parameters in insertion order.
            TrackManagerImpl.instance.trackEvent(0, "880602102", LinkedHashMap(paramsMap))

            val intent = Intent()
            // The target activity is named by a string, so renaming or moving that class is not
            // caught at compile time.
            intent.setClassName(
                context.packageName,
                "com.hihonor.servicecardcenter.feature.cardshelf.presentation.ui.CardListActivity"
            )
            // The context may not be an Activity, and Android rejects startActivity from a
            // non-Activity context unless this flag is set.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("showRecommendTips", false)
            intent.putExtra("from_tag", "home_new_page")
            intent.putExtra("from_id", "SB7")
            intent.putExtra("categoryName", item.category?.categoryName)
            intent.putExtra("categoryCode", item.category?.categoryCode)
            intent.putExtra("spaceCode", "SC_HOME_SHELF")
            intent.putExtra("exp_policy_code", item.category?.expInfo?.expPolicyCode)
            // The cards are passed as JSON typed as List<HomeCardModel>. When the filtered list is
            // null, the extra is left out.
            item.serviceListAfterFilter?.let {
                intent.putExtra("cardListString", it.toJson(Types.newParameterizedType(List::class.java, HomeCardModel::class.java)))
            }
            context.startActivity(intent)
        }
    }

    /**
     * These three paddings stay 0 until onPositionChanged runs. They feed both the inner list
     * padding and calculateItemWidth.
     */
    private var itemPaddingStart: Int = 0
    private var itemPaddingEnd: Int = 0
    private var titlePadding: Int = 0

    /**
     * Starts at 2 and is only changed in onPositionChanged, which only ever sets 2, 4 or 6, so the
     * division in calculateItemWidth never divides by zero.
     */
    private var columnNumber = 2
    private val cardSpacing = context.resources.getDimensionPixelSize(R.dimen.ui_8_dip)
    /**
     * One pool is shared by every inner card list this proxy creates, so card views can be reused
     * across shelves.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool()
    var exposureHelper: RecyclerViewExposureHelper3<Any>? = null
    /**
     * The outer list, captured on attach. It stays null until then, and onViewAttached skips its
     * delayed scroll handling while it is null.
     */
    private var recyclerView: RecyclerView? = null

    /**
     * The checks are nested, so only the first setting that differs is written back to
     * CardShelfCache. For example, if dark mode differs, the locale and font scale are not
     * compared or updated during this attach.
     */
    override fun onAttachedToRecyclerView2(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        Logger.d("CardShelfTypeProxy->", "onAttachedToRecyclerView")
        var needReload = true
        if (isDarkMode() != CardShelfCache.darkMode) {
            Logger.d("CardShelfTypeProxy->", "darkMode changed, reload cache!")
            CardShelfCache.darkMode = isDarkMode()
        } else {
            if (CardShelfCache.locale != context.resources.configuration.locale) {
                Logger.d("CardShelfTypeProxy->", "locale changed, reload cache!")
                CardShelfCache.locale = context.resources.configuration.locale
            } else {
                if (CardShelfCache.fontScale != context.resources.configuration.fontScale) {
                    Logger.d("CardShelfTypeProxy->", "fontScale changed, reload cache!")
                    CardShelfCache.fontScale = context.resources.configuration.fontScale
                } else {
                    needReload = false
                }
            }
        }
        // Any difference drops every cached card and destroys the factory views tagged "homePage",
        // so cards are rebuilt with the new settings.
        if (needReload) {
            CardShelfCache.cardCache.clear()
            PermanentFactory.destroyView("homePage", -1)
        }
        // The same listener instance is removed in onDetachedFromRecyclerView2, which keeps the
        // add and remove calls paired.
        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromRecyclerView2(recyclerView: RecyclerView) {
        Logger.d("CardShelfTypeProxy->", "onDetachedFromRecyclerView")
        recyclerView.removeOnScrollListener(scrollListener)
    }

    /**
     * Property initializers run at construction, before any attach callback, so this listener
     * already exists when onAttachedToRecyclerView2 uses it.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            onShelfScrollStateChanged(recyclerView, newState)
        }
    }

    /**
     * Visits every visible outer row and acts only on shelf rows that have a
     * CardShelfPagerAdapter. The cast throws if the outer list uses another layout manager.
     */
    fun onShelfScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
        for (i in firstVisiblePosition..lastVisiblePosition) {
            val viewHolder = recyclerView.findViewHolderForAdapterPosition(i)
            if (viewHolder is BindingViewHolder2<*>) {
                val vb = viewHolder.binding
                if (vb is CardShelfTypeItemLayoutBinding) {
                    val adapter = vb.recyclerview.adapter
                    val cardShelfPagerAdapter = if (adapter is CardShelfPagerAdapter) adapter else null
                    // Pending loads are cancelled on every state change. Idle then schedules
                    // message 1137 after 60 ms, while dragging or settling clears the loading
                    // flags and cancels the pending load tracking event.
                    cardShelfPagerAdapter?.cancelStartLoad()
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        Logger.d("CardShelfTypeProxy->", "onShelfScrollStateChanged")
                        cardShelfPagerAdapter?.handler?.sendEmptyMessageDelayed(1137, 60)
                    } else {
                        cardShelfPagerAdapter?.let {
                            CardShelfCache.loadingRealCard = false
                            CardShelfCache.reloadCards = false
                            TrackManagerImpl.instance
                                .cancelEventHa(1, "880602105", "CARDSHELF_LOAD_KEY")
                        }
                    }
                    cardShelfPagerAdapter?.notifyCardsVisibility(newState)
                }
            }
            if (i == lastVisiblePosition) {
                break
            }
        }
    }

    /**
     * For example, in portrait a device where isOpenTahitiOrPad is true gets 4 columns and other
     * devices get 2. In landscape a tablet gets 6, a fully opened folding screen gets 4 and other
     * devices get 2.
     */
    override fun onPositionChanged(screenDirection: Int) {
        Logger.d("CardShelfTypeProxy->", "setScreenDirection screenDirection = $screenDirection")
        Logger.d("CardShelfTypeProxy->", "setColumnNumber runs and this is: $this")
        columnNumber = when (screenDirection) {
            Configuration.ORIENTATION_PORTRAIT -> if (DeviceUtils.isOpenTahitiOrPad()) 4 else 2
            else -> if (DeviceUtils.isTablet()) {
                6
            } else {
                if (DeviceUtils.isFoldingScreenFull()) {
                    4
                } else {
                    2
                }
            }
        }

        // With card mode three, the paddings are start = ui_16 + ui_8, end = ui_8 + ui_8, and
        // title = start + ui_8. Otherwise they are ui_16, ui_8 and ui_24. Tahiti-open and pad
        // devices use ui_24 and ui_16, with the title matching the start padding.
        if (DeviceUtils.isTahitiAndOpenState() || DeviceUtils.isPad()) {
            itemPaddingStart = context.resources.getDimensionPixelSize(R.dimen.ui_24_dip)
            itemPaddingEnd = context.resources.getDimensionPixelSize(R.dimen.ui_16_dip)
            titlePadding = itemPaddingStart
        } else {
            if (HiboardUtils.isCardModeThree()) {
                itemPaddingStart = context.resources.getDimensionPixelSize(R.dimen.ui_16_dip) +
                        context.resources.getDimensionPixelSize(R.dimen.ui_8_dip)
                itemPaddingEnd = context.resources.getDimensionPixelSize(R.dimen.ui_8_dip) +
                        context.resources.getDimensionPixelSize(R.dimen.ui_8_dip)
                titlePadding = itemPaddingStart + context.resources.getDimensionPixelSize(R.dimen.ui_8_dip)
            } else {
                itemPaddingStart = context.resources.getDimensionPixelSize(R.dimen.ui_16_dip)
                itemPaddingEnd = context.resources.getDimensionPixelSize(R.dimen.ui_8_dip)
                titlePadding = context.resources.getDimensionPixelSize(R.dimen.ui_24_dip)
            }
        }
    }

    override fun bindItem(binding: ViewDataBinding, item: Any?, position: Int, payload: Parcelable?) {
        binding as CardShelfTypeItemLayoutBinding
        item as HomeShelfModel
        Logger.d(
            "CardShelfTypeProxy->",
            "onBindView and categoryName = ${item.category?.categoryName}, " +
                    "preVersionCode = ${item.preVersionCode}, currentVersionCode = ${item.currentVersionCode}"
        )
        // Padding is set before bindCardShelf so the inner list reflects the latest
        // onPositionChanged values.
        binding.recyclerview.setPaddingRelative(itemPaddingStart, 0, itemPaddingEnd, 0)
        // A full bind passes an empty payload list. The adapter is then pointed at this binding's
        // own list.
        bindCardShelf(binding, item, listOf(), payload)
        val adapter = binding.recyclerview.adapter
        if (adapter is CardShelfPagerAdapter) {
            adapter.recyclerView = binding.recyclerview
        }
    }

    /**
     * A partial rebind skips the padding update and the adapter relink that bindItem performs.
     */
    override fun bindItemWithPayloads(
        binding: ViewDataBinding,
        item: Any?,
        position: Int,
        payloads: List<Any?>,
        payload: Parcelable?
    ) {
        bindCardShelf(binding as CardShelfTypeItemLayoutBinding, item as HomeShelfModel, payloads, payload)
    }

    override fun saveItemState(binding: ViewDataBinding): Parcelable? {
        binding as CardShelfTypeItemLayoutBinding
        val serviceTitle = binding.serviceTitle.text
        val layoutManager = binding.recyclerview.layoutManager
        Logger.d("CardShelfTypeProxy->", "onViewBingRecycled: serviceTitle = $serviceTitle, layoutManager = $layoutManager")
        // The inner list's saved state, which includes its scroll position, is what bindCardShelf
        // later hands to CardShelfRestoreRunnable as the payload.
        return binding.recyclerview.onSaveInstanceState()
    }

    override fun createBinding(parent: ViewGroup, inflater: LayoutInflater): ViewDataBinding {
        // The safe cast still throws ClassCastException if the base returns a different binding
        // type, and the !! below throws if it returns null.
        val binding = super.createBinding(parent, inflater) as CardShelfTypeItemLayoutBinding?
        binding?.apply {
            // The card width is fixed from the paddings and column count at creation time.
            // bindCardShelf corrects it later if they have changed since.
            recyclerview.adapter = CardShelfPagerAdapter(
                context,
                cardSpacing,
                calculateItemWidth(),
                this@CardShelfTypeProxy.lifecycleOwner,
                recyclerview
            )
            CardSnapHelper().attachToRecyclerView(recyclerview)
            recyclerview.setRecycledViewPool(recycledViewPool)
            recyclerview.addOnScrollListener(ShelfScrollListener(recyclerview, this@CardShelfTypeProxy))
            // With no item animator, the notifyItemRangeChanged that follows a width change
            // redraws cards without change animations.
            recyclerview.itemAnimator = null
        }
        return binding!!
    }

    override fun onViewAttached(binding: ViewDataBinding) {
        binding as CardShelfTypeItemLayoutBinding
        Logger.d("CardShelfTypeProxy->", "onViewBindAttachedToWindow holder.vb = $binding")
        Logger.d("CardShelfTypeProxy->", "startLoadRealCard")
        // A pending reload takes priority over the scroll check. If the outer list is mid-scroll,
        // the scroll-state handling is re-run 150 ms later through ShelfScrollRunnable.
        if (CardShelfCache.reloadCards) {
            binding.recyclerview.adapter.apply {
                if (this is CardShelfPagerAdapter) {
                    startLoadRealCard(false)
                }
            }
        } else {
            if (CardShelfCache.scrolling) {
                recyclerView?.let {
                    Logger.d("CardShelfTypeProxy->", "onViewAttachedToWindow onShelfScrollStateChanged")
                    it.postDelayed(ShelfScrollRunnable(this, it), 150)
                }
            }
        }
    }

    override fun onViewDetached(binding: ViewDataBinding) {
    }

    /**
     * For example, with a screen width of 1080, paddings of 48 and 24, a spacing of 24 and 2
     * columns: (1080 − (48 + 24 + 24) − 24) / 2 = 480. Integer division drops any remainder.
     */
    fun calculateItemWidth(): Int {
        return (context.getScreenWidth() - (itemPaddingStart + itemPaddingEnd +
                cardSpacing) - (columnNumber - 1) * cardSpacing) / columnNumber
    }

    /**
     * Registering here is what routes taps on more_layout to onMoreClick.
     */
    override fun onItemHelperAttached(itemHelper: BinderLazyProvider<Any>) {
        itemHelper.addClickListener(com.hihonor.servicecenter.feature_mainpage.R.id.more_layout, this)
    }

    fun bindCardShelf(vb: CardShelfTypeItemLayoutBinding, item: HomeShelfModel, payloads: List<Any?>, payload: Parcelable?) {
        Logger.d(
            "CardShelfTypeProxy->",
            "refresh and categoryName = ${item.category?.categoryName}, " +
                    "preVersionCode = ${item.preVersionCode}, currentVersionCode = ${item.currentVersionCode}"
        )
        Logger.d("CardShelfTypeProxy->", "itemPaddingStart = $itemPaddingStart, itemPaddingEnd = $itemPaddingEnd")
        val titleItemLayout = vb.titleItemLayout
        titleItemLayout.setPaddingRelative(titlePadding, 0, titlePadding, 0)

        // The title row is shown only for layout type 4. The exposure data below is set whether or
        // not the title is visible.
        when(item.layoutType) {
            4 -> {
                titleItemLayout.visibility = View.VISIBLE
                item.category?.categoryName?.let { vb.serviceTitle.text = it }
            }
            else -> {
                titleItemLayout.visibility = View.GONE
            }
        }

        titleItemLayout.exposureBindData = CategoryModel(
            item.category,
            IconServiceUtils.mapResourceType(item),
            item.displayedIdx
        )

        titleItemLayout.exposurePercent = 100
        val adapter = vb.recyclerview.adapter
        val cardShelfPagerAdapter = if (adapter is CardShelfPagerAdapter) adapter else null
        cardShelfPagerAdapter?.let {
            item.serviceListAfterFilter?.let { cardList ->
                for (model in cardList) {
                    // The loop stops at the first element that is not a HomeCardModel. Cards after
                    // it get no channel id, yet filterIsInstance still submits them.
                    if (model !is HomeCardModel) {
                        break
                    }
                    // Channel id: fixed prefix, category index padded to four digits, then card index
                    val channelIdBuffer = StringBuffer().append("0002").append("0001")
                    val categoryIndex = item.displayedIdx + 1
                    val categoryChannelId = when (categoryIndex.toString().length) {
                        1 -> StringBuffer("200")
                        2 -> StringBuffer("20")
                        3 -> StringBuffer("2")
                        else -> StringBuffer()
                    }
                    categoryChannelId.append(categoryIndex.toString())
                    Logger.i("CardShelfTypeProxy->", "categoryChannelId = %S", categoryChannelId)
                    // A missing card or card index counts as 0, which gives the card part "0001".
                    val cardIndex = model.card?.cardIndex ?: 0
                    val channelId = channelIdBuffer.append(categoryChannelId)
                        .append(StringBuffer("000").append((cardIndex + 1).toString())).toString()
                    Logger.d("CardShelfTypeProxy->", "channelId = $channelId")
                    model.setAttachmentField(item, channelId)
                }
                // The width is compared after submitList. When it has changed, every submitted
                // card is re-bound so the new width takes effect.
                val cardWidth = calculateItemWidth()
                val submitList = cardList.filterIsInstance<HomeCardModel>().toMutableList()
                it.submitList(submitList, CardShelfRestoreRunnable(payload, vb))
                if (it.cardWidth != cardWidth) {
                    it.cardWidth = cardWidth
                    it.notifyItemRangeChanged(0, submitList.size)
                }
            }
        }
        // Cancelling first means each bind leaves only one fresh real-card load pending.
        cardShelfPagerAdapter?.cancelStartLoad()
        cardShelfPagerAdapter?.startLoadRealCard(false)
    }
}
