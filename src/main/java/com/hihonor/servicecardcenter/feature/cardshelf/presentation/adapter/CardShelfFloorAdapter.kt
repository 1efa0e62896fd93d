/*
 * Builds the card shelf grid. Category lists from serviceCardManager are reordered and trimmed
 * into rangeList, a flat sequence in which each category header (RangeCategory) is followed by a
 * few preview cards (RangeCard); these rows are bound as TitleHolder or CardHolder with span sizes
 * from getSize. Data arrives through observers that are registered when lifecycleOwner is set.
 * Each update runs rangeData and then setResource, which calls preload to build live card views
 * through PermanentFactory in three delayed, staggered queues split by card type. Finished views
 * go into cardViewCache, keyed by the model from card2Permanent, and each finished build notifies
 * its row so bindRealCard can swap the static image for the live view. Orientation changes
 * (resetLayout) and dark mode, locale or font scale changes rebuild the rows or drop the cache.
 */
package com.hihonor.servicecardcenter.feature.cardshelf.presentation.adapter

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.exposure.view.ExposureRelativeLayout
import com.hihonor.servicecardcenter.base.listener.NetworkStateManager
import com.hihonor.servicecardcenter.cardfactory.PermanentFactory
import com.hihonor.servicecardcenter.contract.exposure.ExposureInterface
import com.hihonor.servicecardcenter.contract.floor.FloorAdapter
import com.hihonor.servicecardcenter.contract.tracker.ITrackerManager
import com.hihonor.servicecardcenter.feature.cardshelf.domain.model.RangeCard
import com.hihonor.servicecardcenter.feature.cardshelf.presentation.ui.CardListActivity
import com.hihonor.servicecardcenter.feature.cardshelf.presentation.view.CardShelfShadowLayout
import com.hihonor.servicecore.liveeventbus.LiveEventBus
import com.hihonor.servicecenter.feature_card_shelf.R
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import unnamed.BasePermanentModel
import unnamed.CardLayoutHelper
import unnamed.ClickScaleTouchListener
import com.hihonor.servicecore.utils.DoubleClickUtils as ClickUtils
import unnamed.AppContext as ContextHolder
import unnamed.DeviceUtils
import unnamed.DisplayUtils
import unnamed.LogUtils4 as LogUtils
import unnamed.PermanentModel
import unnamed.RangeCategory
import unnamed.RangeItem
import unnamed.ServiceCardManager
import unnamed.ServiceCategory
import unnamed.SpringInterpolator
import unnamed.SystemUtils
import unnamed.TitleItemLayoutBinding
import unnamed.loadImage
import unnamed.toTrackParams

/**
 * Card Shelf Floor Adapter.
 */
class CardShelfFloorAdapter(context: Context, private val serviceCardManager: ServiceCardManager) :
    FloorAdapter<RangeItem, ViewDataBinding>(context), DIAware, ExposureInterface {

    /**
     * Resolves the DI container from the application-level context, which must implement DIAware
     * or the cast throws on first access; trackerManager is resolved through it lazily.
     */
    override val di: DI by lazy { (ContextHolder.getContext() as DIAware).di }

    /**
     * CARD_TYPE_NATIVE and CARD_TYPE_APPWIDGET also serve as view types for card rows, and
     * bindCardItem treats card types 1 to 3 as live cards; the wait constants set the start times
     * in preload and the deferred rebuild delay in bindRealCard.
     */
    companion object {
        /**
         * title layout
         */
        const val TITLE_LAYOUT_TYPE = 0

        /**
         * card_id
         */
        const val CARD_ID = "card_id"

        /**
         * load card interval
         */
        const val LOAD_CARD_INTERVAL = 200L

        /**
         * load native card wait time
         */
        const val LOAD_NATIVE_WAIT = 2000L

        /**
         * load js card wait time
         */
        const val JS_LOAD_WAIT = 2500L

        /**
         * load card wait time
         */
        const val LOAD_CARD_WAIT = 1500L

        /**
         * native card visible duration
         */
        const val SHOW_NATIVE_WAIT = 500L

        /**
         * native card type
         */
        const val CARD_TYPE_NATIVE = 1

        /**
         * AppWidget card type
         */
        const val CARD_TYPE_APPWIDGET = 2

        /**
         * js card type
         */
        const val CARD_TYPE_JS = 3
    }


    /**
     * Suspends on a row count query against the card table, so the result is the stored card
     * count, not the number of rows in rangeList.
     */
    override suspend fun getDataSize(): Int {
        return serviceCardManager.cardRepository.cardDao.count()
    }

    /**
     * Decides the initial phone-style flag before resetLayout has run. A foldable in full display
     * mode counts as not a phone; otherwise any device not reported as a tablet is a phone.
     * Example: a foldable that is folded on a non-tablet gives true, and the same device unfolded
     * gives false.
     */
    private fun computeIsPhone(): Boolean {
        // 是否可折叠屏幕
        val isFoldableFlag = isFoldable()
        // 当前显示模式是否为全屏模式
        var displayModeFlag = false
        if (isFoldableFlag) {
            displayModeFlag = isDisplayFullMode()
        }
        return if (isFoldableFlag && displayModeFlag) {
            // 可折叠屏幕全屏状态
            false
        } else {
            // 纯手机判断方法
            !(DeviceUtils.isTablet())
        }
    }

    /**
     * Reads the fold screen display mode by reflection on the static getDisplayMode method and
     * compares it with the class's DISPLAY_MODE_FULL int; passing the class as receiver is fine
     * because static methods ignore it. Any failure, including the class not being present, is
     * logged and yields false.
     */
    private fun isDisplayFullMode(): Boolean {
        var displayModeFlag = false
        try {
            val cl = Class.forName("com.hihonor.android.fsm.HwFoldScreenManagerEx")
            val m = cl.getMethod("getDisplayMode")
            val fieldDisplayMode = cl.getDeclaredField("DISPLAY_MODE_FULL")
            displayModeFlag = m.invoke(cl) == fieldDisplayMode.getInt(cl)
            LogUtils.debug("displayModeFlag=$displayModeFlag")
        } catch (e: ClassNotFoundException) {
            LogUtils.error("getDisplayMode," + (e.message ?: ""))
        } catch (e: Throwable) {
            LogUtils.error("getDisplayMode," + (e.message ?: ""))
        }
        return displayModeFlag
    }

    /**
     * Set when a new lifecycle owner arrives after cards were already built (firstInit false). The
     * next filterCardData emission is then ignored and flag cleared, so the value LiveData hands
     * to a fresh observer does not rebuild the list.
     */
    private var flag = false

    /**
     * Asks the fold screen manager by reflection whether the device folds; any failure, including
     * a missing class or a non-Boolean result, is logged and treated as not foldable.
     */
    private fun isFoldable(): Boolean {
        var isFoldableFlag = false
        try {
            val cl = Class.forName("com.hihonor.android.fsm.HwFoldScreenManagerEx")
            val m = cl.getMethod("isFoldable")
            isFoldableFlag = m.invoke(cl) as Boolean
            LogUtils.debug("isFoldableFlag=$isFoldableFlag")
        } catch (e: ClassNotFoundException) {
            LogUtils.error("isFoldable," + (e.message ?: ""))
        } catch (e: Throwable) {
            LogUtils.error("isFoldable," + (e.message ?: ""))
        }
        return isFoldableFlag
    }

    private val context: Context = context
    /**
     * Owner whose lifecycleScope runs the preload queues; it stays null until lifecycleOwner is
     * assigned, and preload launches nothing while it is null.
     */
    private var lifecycle: LifecycleOwner? = null
    /**
     * loadCount is the number of models queued by the latest preload, and loadedCount counts
     * createView calls since then; when the two meet, firstInit turns false.
     */
    private var loadCount = 0
    private var loadedCount = 0
    /**
     * Pixel width handed to resetLayout; bindCardItem derives every card size from it, so
     * resetLayout must run before cards are bound.
     */
    private var screenWidth = 0

    private val trackerManager: ITrackerManager by instance()

    /**
     * track click more item
     */
    private var eventMap = LinkedHashMap<String, String>()

    /**
     * Categories currently shown. rangeData removes categories that end up with no cards or with a
     * single small card, which keeps each remaining category's index equal to its slot in
     * rangeServiceList.
     */
    private var serviceCategoryList = ArrayList<ServiceCategory>()

    /**
     * Full ordered card list per kept category; the header's more link passes
     * rangeServiceList[item.index] to CardListActivity.
     */
    private val rangeServiceList = ArrayList<ArrayList<RangeCard>>()

    /**
     * Flat adapter contents: each kept category's header followed by its preview cards. Indices
     * here become PermanentModel.position and part of the cache tag.
     */
    private val rangeList = ArrayList<RangeItem>()

    /**
     * Scratch list that rangeDataForItem refills with one category's preview cards; rangeData
     * copies it into rangeList straight away, so afterwards it holds only the last category's
     * preview.
     */
    private val rangeCardList = ArrayList<RangeCard>()

    /**
     * Snapshot of rangeList taken at the start of each preload. setResource compares it element by
     * element with rangeList and resets cacheDoneCount when they differ, so the next preload is
     * not skipped.
     */
    private val rangeCardListShadow = ArrayList<RangeItem>()

    /**
     * card cache
     */
    internal val cardViewCache = HashMap<BasePermanentModel, View>()

    /**
     * positions whose fade-in animation has already been played
     */
    private val animPlayedList = ArrayList<Int>()

    /**
     * Preload progress: -1 after a reset, 0 once preload has launched its queues, then raised by
     * one as each of the three type queues finishes. At 3 every queue is done and preload does
     * nothing until something resets it; bindRealCard fades views in only while the value is at
     * most 3.
     */
    internal var cacheDoneCount = -1

    /**
     * Last seen dark mode, locale and font scale; isSystemModeChanged compares them with the
     * current configuration to decide whether cached card views must be rebuilt.
     */
    private var darkMode = SystemUtils.isDarkMode

    private var locale: Locale = context.resources.configuration.locale

    private var fontScale = context.resources.configuration.fontScale

    /**
     * Chooses phone-style margins, padding and preview rules; resetLayout overwrites it from the
     * orientation and width class.
     */
    private var isPhone = computeIsPhone()

    /**
     * title span size
     */
    private var titleSpanSize = -1

    /**
     * Last index walked by the non-phone preview loop in rangeDataForItem, so at most
     * moreTraverseTime + 1 cards are considered. It is 3 by default and after a wide resetLayout,
     * and 5 for extra wide landscape.
     */
    private var moreTraverseTime = 3

    /**
     * Grid cells a non-phone preview may fill, where a medium card counts 4 and a small card 2; it
     * is 8 by default and 12 for extra wide landscape.
     */
    private var maxGridNum = 8

    /**
     * Set on each bind to the adapter position minus offset; reading it before the first bind
     * throws.
     */
    private var realPosition: Int by Delegates.notNull()

    /**
     * True until every model queued by the latest preload has gone through createView. While it is
     * true, bindRealCard shows the static image for a card with no cached view instead of
     * scheduling its own build. clearCardViewCache sets it back to true when it drops cached
     * views.
     */
    private var firstInit = true

    /**
     * Package named by the last package added or removed event. preload destroys cached views of
     * that package's cards and then clears this value, and setResource skips the start delay while
     * it is set.
     */
    private var packageName = ""

    /**
     * Page id placed in every PermanentModel and passed to PermanentFactory.cardReload.
     */
    private val pageId = "cardShelf"

    /**
     * Turns false after the first connected network callback or a cache clear; only later
     * reconnects may trigger the JS card reload.
     */
    private var isFirstLoad = true

    /**
     * Allows one JS card reload on a reconnect; it is cleared after the reload and re-armed by
     * clearCardViewCache.
     */
    private var isSecondLoad = true

    /**
     * set layoutManager params
     */
    override fun resetLayout(columnNumber: Int, screenDirection: Int, screenWidth: Int) {
        // Picks the title span, preview traversal and grid limit from orientation and width class.
        // Wide portrait and wide landscape use span 4 with limit 8, extra wide landscape uses span
        // 6 with limit 12, and anything else uses the phone layout with span 2. The resulting
        // phone flag feeds rangeData before the full refresh, because preview sizes depend on it;
        // preload is not started from here.
        this.screenWidth = screenWidth
        this.columnNumber = columnNumber
        val isPhone =
            if (screenDirection == Configuration.ORIENTATION_PORTRAIT) {
                // portrait
                if (DeviceUtils.isWidePortrait()) {
                    resetLayout(4, 3, 8, false)
                    false
                } else {
                    resetLayout(2, 0, 0, true)
                    true
                }
            } else {
                // landscape
                if (DeviceUtils.isExtraWideLandscape()) {
                    resetLayout(6, 5, 12, false)
                    false
                } else if (DeviceUtils.isWideLandscape()) {
                    resetLayout(4, 3, 8, false)
                    false
                } else {
                    resetLayout(2, 0, 0, true)
                    true
                }
            }
        rangeData(isPhone)
        notifyDataSetChanged()
    }

    /**
     * Handles connectivity changes. The first connected callback only clears isFirstLoad; a later
     * connected callback while isSecondLoad is set reloads this page's JS cards once. A disconnect
     * only logs, and a null value does nothing because the checks compare with true and false.
     */
    private val networkObserver: Observer<Boolean> by lazy {
        Observer<Boolean> { isConnected ->
            LogUtils.debug("CardShelfFloorAdapter network state change:" + isConnected + ", isFirstLoad:" + isFirstLoad + ", isSecondLoad:" + isSecondLoad)
            if (isConnected == true) {
                // reload js card while network has been disconnected
                if (!isFirstLoad && isSecondLoad) {
                    PermanentFactory.cardReload(pageId)
                    isSecondLoad = false
                    LogUtils.debug("CardShelfFloorAdapter network has been restored, reload js card")
                }
                isFirstLoad = false
            } else if (isConnected == false) {
                LogUtils.debug("network changed,$isConnected")
            }
        }
    }

    init {
        // Registers networkObserver at construction, before any lifecycle owner is set.
        NetworkStateManager.observeNetworkChangeCallback(networkObserver)
    }

    /**
     * Rows are bound in onBindViewHolder by holder class, so this hook has nothing to do.
     */
    override fun onBindItem(binding: ViewDataBinding, item: RangeItem, holder: RecyclerView.ViewHolder) {

    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Adapter positions are shifted by offset to index rangeList; positions outside it are
        // skipped silently.
        realPosition = position - offset
        if (realPosition < 0 || realPosition >= rangeList.size) {
            return
        }
        // The casts rely on getItemViewType having given card rows a CardHolder and header rows a
        // TitleHolder.
        if (holder is CardHolder) {
            val rangeCard = rangeList[realPosition] as RangeCard
            bindCardItem(rangeCard, holder, position, realPosition)
        } else if (holder is TitleHolder) {
            val item = rangeList[realPosition] as RangeCategory
            bindTitleItem(item, holder)
        }
    }

    override fun getItemCount(): Int {
        return rangeList.size
    }

    /**
     * Small ('S') cards report CARD_TYPE_NATIVE and every other card CARD_TYPE_APPWIDGET.
     * onCreateViewHolder builds the same CardHolder for both, so the split only keeps the two
     * sizes in separate recycle pools.
     */
    override fun getItemViewType(position: Int): Int {
        val realPosition = position - offset
        return if (rangeList[realPosition] is RangeCategory) {
            TITLE_LAYOUT_TYPE
        } else if ((rangeList[realPosition] as RangeCard).card?.cardSize == "S") {
            CARD_TYPE_NATIVE
        } else {
            CARD_TYPE_APPWIDGET
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Header rows use data binding; card rows inflate a plain layout whose child views
        // CardHolder looks up once.
        return if (viewType == TITLE_LAYOUT_TYPE) {
            LogUtils.debug("onCreateViewHolder: card shelf service header")
            val bd = DataBindingUtil.inflate<TitleItemLayoutBinding>(
                inflater, R.layout.title_item_layout, parent, false
            )
            TitleHolder(bd)
        } else {
            val view = inflater.inflate(R.layout.card_item_layout, parent, false)
            CardHolder(view)
        }
    }

    class TitleHolder(val binding: TitleItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Holds the card row views plus state for each bind: renderToken marks the latest bind and
     * loadJob the deferred build, so a late build can tell that the holder was rebound.
     */
    class CardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val exposureLayout: ExposureRelativeLayout =
            itemView.findViewById<View>(R.id.item_card_layout) as ExposureRelativeLayout
        val cardViewLayout: CardShelfShadowLayout =
            itemView.findViewById<View>(R.id.card_view_layout) as CardShelfShadowLayout
        val serviceNameText: TextView =
            itemView.findViewById<View>(R.id.serviceName_text) as TextView

        var renderToken: String = ""
        var loadJob: Job? = null
    }

    /**
     * Grid span for each row. Headers take titleSpanSize (2, 4 or 6 after resetLayout, -1 before),
     * small cards take 1 and every other card takes 2.
     */
    override fun getSize(position: Int): Int {
        val realPosition = position
        return if (rangeList[realPosition] is RangeCategory) {
            titleSpanSize
        } else if ((rangeList[realPosition] as RangeCard).card?.cardSize == "S") {
            1
        } else {
            2
        }
    }

    /**
     * Fills a header row. Margins are wider in the phone layout (12dp start, 8dp end, against 6dp
     * and 2dp). The more link shows only when the preview leaves cards out, and its click opens
     * CardListActivity with the full list taken from rangeServiceList at the category's index.
     */
    private fun bindTitleItem(item: RangeCategory, holder: TitleHolder) {
        LogUtils.debug("item.index1111 = ${item.index}")
        holder.binding.titleText.text = item.name
        holder.binding.setRangeCategory(item)
        val titleParams = holder.binding.titleText.layoutParams
        val layoutParams = holder.binding.moreLayout.layoutParams
        if (titleParams is RelativeLayout.LayoutParams && layoutParams is RelativeLayout.LayoutParams) {
            if (isPhone) {
                titleParams.marginStart = DisplayUtils.dp2px(context, 12f)
                layoutParams.marginEnd = DisplayUtils.dp2px(context, 8f)
            } else {
                titleParams.marginStart = DisplayUtils.dp2px(context, 6f)
                layoutParams.marginEnd = DisplayUtils.dp2px(context, 2f)
            }
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
        }
        holder.binding.titleText.layoutParams = titleParams
        holder.binding.moreLayout.layoutParams = layoutParams

        holder.binding.moreLayout.visibility = if (item.showMore) View.VISIBLE else View.GONE
        // Clears the bound category's selected flag on every bind.
        holder.binding.rangeCategory?.selected = false
        LogUtils.debug("rangeCategory.type : " + item.type)
        holder.binding.moreLayout.setOnClickListener {
            LogUtils.debug("moreLayout.setOnClickListener")
            // Debounced through ClickUtils, so a rapid repeat click sends no second tracking event
            // and starts no second activity.
            if (!ClickUtils.isDoubleClick(holder.binding.moreLayout)) {
                LogUtils.debug(
                    "Exposure_tg card_shelf_floor_adapter  click_more track_event->name:%s",
                    item.name
                )
                // Sends the category name and type as the two-element array that exposureViewClick
                // reads.
                exposureViewClick(arrayOf(item.name, item.type))
                val intent = Intent(context, CardListActivity::class.java)
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("cardListTitle", item.name)
                intent.putExtra("showRecommendTips", false)
                intent.putExtra("from_tag", "main_page")
                intent.putExtra("from_id", "S00")
                intent.putParcelableArrayListExtra(
                    "cardList",
                    rangeServiceList[item.index]
                )
                context.startActivity(intent)
            }
        }
    }

    private fun bindCardItem(item: RangeCard, holder: CardHolder, position: Int, realPosition: Int) {
        holder.exposureLayout.setExposureBindData(item)
        holder.serviceNameText.text = item.serviceName
        // Inner padding around the card content is 8dp in the phone layout and 6dp otherwise.
        val padding = if (isPhone) DisplayUtils.dp2px(context, 8f) else DisplayUtils.dp2px(context, 6f)
        holder.cardViewLayout.setPadding(padding, padding, padding, padding)
        // Column content width is the screen minus the layout manager's side padding and both
        // paddings of every column, divided by the column count. Example: 1080 px wide, no side
        // padding, 2 columns, 24 px padding: (1080 - 96) / 2 = 492, cardWidth (492 + 24) * 2 =
        // 1032 and contentHeight 492 + 48 = 540.
        val paramWidth = (screenWidth - layoutManager.paddingStart -
                layoutManager.paddingEnd - (2 * columnNumber * padding)) / columnNumber
        // A medium card spans two columns, so its width covers two content widths plus their
        // padding; bindRealCard uses it for cards that are not small.
        val cardWidth = (paramWidth + padding) * 2
        val contentHeight = paramWidth + 2 * padding
        val params = holder.cardViewLayout.layoutParams
        params.height = contentHeight
        holder.cardViewLayout.layoutParams = params
        LogUtils.debug("padding = $padding，paramWidth = $paramWidth,mCardWidth = $cardWidth,layoutManager.width = ${layoutManager.width}")

        // name margin adjust
        val layoutParams = holder.serviceNameText.layoutParams
        if (layoutParams is RelativeLayout.LayoutParams) {
            // Places the service name just below the square content area: content width plus top
            // padding plus 4dp.
            layoutParams.topMargin = paramWidth + padding + DisplayUtils.dp2px(context, 4f)
            layoutParams.marginStart = padding
            layoutParams.marginEnd = padding
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        }
        holder.serviceNameText.layoutParams = layoutParams

        // larger bottom margin before the next category title and after the last item
        val exposureParams = holder.exposureLayout.layoutParams
        // Only GridLayoutManager params get the margin; other params types are written back
        // unchanged.
        if (exposureParams is GridLayoutManager.LayoutParams) {
            if (realPosition + 1 < rangeList.size) {
                if (rangeList[realPosition + 1] is RangeCategory) {
                    exposureParams.bottomMargin = DisplayUtils.dp2px(context, 12f)
                } else {
                    exposureParams.bottomMargin = DisplayUtils.dp2px(context, 8f)
                }
            } else {
                exposureParams.bottomMargin = DisplayUtils.dp2px(context, 12f)
            }
        }
        holder.exposureLayout.layoutParams = exposureParams

        // Card types 1 to 3 take the live-view path. Any other type shows only its image, and its
        // position is marked as animated so fadeInView never runs for it.
        if (item.card?.cardType in CARD_TYPE_NATIVE..CARD_TYPE_JS) {
            bindRealCard(holder, position, item, cardWidth, paramWidth, realPosition)
        } else {
            animPlayedList.add(position)
            setViewImage(item, holder)
        }
        val mode2Scale = SpringInterpolator(410f, 38f, 0.1F, 1F, 0.01F)
        val layout = holder.cardViewLayout
        LogUtils.debug("addClickScale")
        // Press feedback comes from ClickScaleTouchListener driven by the spring interpolator
        // built above.
        layout.setOnTouchListener(ClickScaleTouchListener(200L, mode2Scale, layout))
        holder.cardViewLayout.setOnClickListener {
            if (!ClickUtils.isDoubleClick(it)) {
                // Records the card click, then opens the detail page; debounced like the header's
                // more link.
                trackerManager.trackEvent(
                    0,
                    "880601102",
                    item.toTrackParams(1, "S00", "main_page")
                )
                LogUtils.debug("holder.cardViewLayout.setOnClickListener")
                showCardDetailPage(item)
            }
        }
        LogUtils.debug("CardShelfFloorAdapter: serviceName = ${item.serviceName}")
    }

    private fun bindRealCard(
        holder: CardHolder,
        pos: Int,
        item: RangeCard,
        width: Int,
        paramWidth: Int,
        realPosition: Int
    ) {
        // The model must match the one preload built for this rangeList index, because
        // cardViewCache is keyed by it.
        val ne = card2Permanent(item, realPosition)
        val view = cardViewCache[ne]

        // During the first load, a card that is not built yet keeps its static image; createView
        // notifies this row once the view is ready.
        if (firstInit && view == null) {
            setViewImage(item, holder)
        } else {
            val card = item.card!!
            LogUtils.debug("use preload card ${ne.tag}")
            // small cards use the plain grid width
            val w = if (card.cardSize == "S") paramWidth else width
            // Each bind gets a fresh token. The deferred job below compares it after each
            // suspension, so a holder rebound to another card in the meantime is left alone.
            // Cancelling the previous job and clearing child animations stops anything left over
            // from the earlier bind.
            val viewRenderToken = System.currentTimeMillis().toString()
            holder.renderToken = viewRenderToken
            holder.loadJob?.cancel()
            holder.loadJob = null
            val cardViewLayout = holder.cardViewLayout
            val count = cardViewLayout.childCount
            for (i in 0 until count) {
                holder.cardViewLayout.getChildAt(i).clearAnimation()
            }
            if (view == null) {
                // With no cached view, only renderMode 1 cards are rebuilt here; others keep the
                // static image.
                if (card.renderMode != 1) {
                    LogUtils.debug("reloading realCard load image permanentModel=${ne.serviceName}")
                    setViewImage(item, holder)
                } else {
                    holder.loadJob = MainScope().launch {
                        // Waits 2500 ms for card type 1 or 1500 ms otherwise, then forces a new
                        // build through createView even if another view was cached in the
                        // meantime.
                        val timeout = if (ne.cardType == 1) JS_LOAD_WAIT else LOAD_CARD_WAIT
                        delay(timeout)
                        if (viewRenderToken != holder.renderToken) {
                            LogUtils.debug("viewRenderToken !={} holder.renderToken={}")
                            return@launch
                        }
                        createView(ne, true)
                        // Checked again on the main thread because createView suspends. If the
                        // build left nothing in the cache, the static image is shown instead.
                        withContext(Dispatchers.Main.immediate) {
                            if (viewRenderToken != holder.renderToken) {
                                LogUtils.debug("viewRenderToken !={} holder.renderToken={}")
                                return@withContext
                            }
                            val newView = cardViewCache[ne]
                            if (newView != null) {
                                // The fade plays only for a view that has no parent yet, and
                                // fadeInView also limits it to once per position.
                                if (cacheDoneCount <= 3 && newView.parent == null) {
                                    fadeInView(holder, newView, position = pos)
                                }
                                CardLayoutHelper.attachCardView(
                                    holder.cardViewLayout,
                                    newView,
                                    card.cardType!!,
                                    w,
                                    paramWidth,
                                    item.serviceName
                                )
                            } else {
                                setViewImage(item, holder)
                            }
                        }
                    }
                }
            } else {
                // A cached view is attached straight away, faded in only if it has no parent yet.
                if (cacheDoneCount <= 3 && view.parent == null) {
                    fadeInView(holder, view, position = pos)
                }
                CardLayoutHelper.attachCardView(
                    holder.cardViewLayout,
                    view,
                    card.cardType!!,
                    w,
                    paramWidth,
                    item.serviceName
                )
            }
        }
    }

    /**
     * Builds both the cache key and the build request for a card at a rangeList index. The tag
     * combines the card id with that index, so the same card at another position is a separate
     * entry. The card and its cardId must be non-null or this throws.
     */
    private fun card2Permanent(rangeCard: RangeCard, position: Int): PermanentModel {
        val card = rangeCard.card!!
        return PermanentModel(
            tag = card.cardId!! + position,
            pageId = pageId,
            cardType = card.cardType,
            serviceKey = rangeCard.serviceKey,
            cardSize = card.cardSize,
            serviceName = rangeCard.serviceName,
            packageName = card.packageName,
            href = card.href,
            compressPackage = card.compressPackage,
            cardModel = card.cardModel,
            jsPreload = card.jsPreload,
            pstate = rangeCard.pstate,
            recallType = rangeCard.recallType,
            position = position
        )
    }

    /**
     * clear viewCache/animationCache/dataCache when mode changed
     */
    private fun clearCardViewCache() {
        // Resets all build state: every factory view is destroyed, progress returns to -1 and
        // fade-ins may play again. firstInit becomes true only if views had been cached, so rows
        // show static images until the next preload finishes, and isSecondLoad re-arms the JS
        // reload on reconnect.
        isFirstLoad = false
        isSecondLoad = true
        PermanentFactory.destroyAllView()
        cacheDoneCount = -1
        if (cardViewCache.size > 0) {
            firstInit = true
        }
        cardViewCache.clear()
        animPlayedList.clear()
    }

    /**
     * Counts each call so firstInit clears once loadedCount reaches loadCount. A cached model is
     * only re-notified unless isJsCard forces a rebuild. Otherwise the factory builds the view, it
     * replaces any cached one, and the row at position + offset is notified with a payload; type 1
     * models wait SHOW_NATIVE_WAIT (500 ms) after building before that notify.
     */
    private suspend fun createView(permanentModel: PermanentModel, isJsCard: Boolean = false) {
        loadedCount += 1
        LogUtils.debug("loadCount=$loadedCount,loadCount=$loadCount")
        if (loadCount == loadedCount) {
            firstInit = false
        }
        if (cardViewCache[permanentModel] != null && !isJsCard) {
            LogUtils.info("preloadCard use cache not need create view")
            notifyItemChanged(permanentModel.position + offset, true)
            return
        }
        LogUtils.info("preloadCard createView: ${permanentModel.tag}-${permanentModel.cardType}")
        val view = PermanentFactory.createView(permanentModel)

        cardViewCache[permanentModel] = view

        LogUtils.info("preloadCard done: ${permanentModel.tag}")

        /* delay native card before showing */
        if (permanentModel.cardType == 1) {
            delay(SHOW_NATIVE_WAIT)
        }

        notifyItemChanged(permanentModel.position + offset, true)
    }

    /**
     * Checks dark mode, then locale, then font scale, stores only the first value that differs,
     * and returns true. If two changed at once, the next call reports the second one as well,
     * which triggers another reload.
     */
    private fun isSystemModeChanged(): Boolean {
        if (darkMode != SystemUtils.isDarkMode) {
            LogUtils.debug("darkMode changed, reload cache!")
            darkMode = SystemUtils.isDarkMode
        } else if (locale != context.resources.configuration.locale) {
            LogUtils.debug("locale changed, reload cache!")
            locale = context.resources.configuration.locale
        } else if (fontScale != context.resources.configuration.fontScale) {
            LogUtils.debug("fontScale changed, reload cache!")
            fontScale = context.resources.configuration.fontScale
        } else {
            return false
        }
        return true
    }

    /**
     * load and draw card
     */
    private fun preload(d: Boolean) {
        // Skipped when there are no rows or the last preload finished all three queues
        // (cacheDoneCount 3). Otherwise it snapshots rangeList and builds a model for each card
        // whose renderMode is not 0, using the card's rangeList index as position.
        if (!(rangeList.size == 0 || cacheDoneCount == 3)) {
            rangeCardListShadow.clear()
            rangeCardListShadow.addAll(rangeList)
            val native = ArrayList<PermanentModel>()
            val normal = ArrayList<PermanentModel>()
            val platform = ArrayList<PermanentModel>()
            var index = 0
            LogUtils.info("preload offset = $offset!")
            val toLoadList = ArrayList<PermanentModel>()
            rangeList.forEach {
                if (it is RangeCard && it.card?.renderMode != 0) {
                    val permanentModel: PermanentModel? = card2Permanent(it, index)
                    // Cards from the package named by the last install or removal event lose their
                    // cached view, so they are rebuilt.
                    if (packageName.isNotBlank() && it.card?.packageName == packageName) {
                        permanentModel?.let { it1 ->
                            cardViewCache.remove(it1)
                            PermanentFactory.destroyView(it1)
                        }
                    }
                    permanentModel?.let { it1 -> toLoadList.add(it1) }
                }
                index++
            }
            // Cleared after one use, so only this preload rebuilds that package's cards.
            packageName = ""
            toLoadList.forEach {
                // Type 2 models are the only ones whose cached views can survive this preload;
                // type 1 and all other types are destroyed below and rebuilt.
                when (it.cardType) {
                    2 -> {
                        native.add(it)
                    }
                    1 -> {
                        platform.add(it)
                    }
                    else -> {
                        normal.add(it)
                    }
                }
            }
            // loadCount restarts with each preload, so firstInit clears when this batch is done.
            loadCount = toLoadList.size
            loadedCount = 0
            // Keeps cache entries whose key is among this preload's type 2 models; every other
            // cached view, including views for cards no longer listed, is destroyed and removed.
            val keepViews = cardViewCache.filter { (key, _) ->
                native.contains(key)
            }
            val oldViews = cardViewCache - keepViews.keys
            // destroy card view of older requests
            oldViews.forEach { (key, _) ->
                PermanentFactory.destroyView(key)
                cardViewCache.remove(key)
            }
            cacheDoneCount = 0
            // Start delays without d: type 2 after 1500 ms (2000 - 500), type 1 after 2000 ms
            // (2500 - 500) plus its 500 ms post-build wait, all others after 2500 ms; with d all
            // queues start at once. Each queue builds one card every 200 ms (a three-card type 2
            // queue starts builds near 1500, 1700 and 1900 ms) and runs only while the lifecycle
            // is resumed.
            val delayAll = if (d) 0L else LOAD_NATIVE_WAIT - SHOW_NATIVE_WAIT
            lifecycle?.lifecycleScope?.launchWhenResumed { preloadCard(native, delayAll, LOAD_CARD_INTERVAL) }
            val delayJsAll = if (d) 0L else JS_LOAD_WAIT - SHOW_NATIVE_WAIT
            lifecycle?.lifecycleScope?.launchWhenResumed {
                preloadCard(
                    platform,
                    delayJsAll,
                    LOAD_CARD_INTERVAL
                )
            }
            val delayHono = if (d) 0L else JS_LOAD_WAIT
            lifecycle?.lifecycleScope?.launchWhenResumed { preloadCard(normal, delayHono, LOAD_CARD_INTERVAL) }
        }
    }

    /**
     * Waits, then builds the queue one model at a time with interval between builds, and raises
     * cacheDoneCount when the queue is done, even if it was empty.
     */
    private suspend fun preloadCard(queue: List<PermanentModel>, wait: Long, interval: Long) {
        LogUtils.info("preloadCard started after preloadCard")
        delay(wait)
        LogUtils.info("preloadCard started after $wait ms.")
        queue.forEach {
            createView(it)
            /* load card by card */
            delay(interval)
        }
        cacheDoneCount += 1
        LogUtils.info("preloadCard done $cacheDoneCount")
    }

    /**
     * Rebuilds rangeList and rangeServiceList from serviceCategoryList. Cards with no card, id or
     * name are dropped and small cards are regrouped into adjacent pairs. A category left with
     * nothing, or with one small card alone, is removed from serviceCategoryList, and its services
     * list must be non-null.
     */
    private fun rangeData(normalPhone: Boolean) {
        LogUtils.debug("rangeData runs")
        rangeList.clear()
        rangeServiceList.clear()
        val collector = serviceCategoryList.iterator()
        while (collector.hasNext()) {
            val cardCategory = collector.next()
            val rangeCardList = ArrayList<RangeCard>()
            var index = 0
            var mediumIndex = 0
            for (serviceCard in cardCategory.services!!) {
                val card = serviceCard.card ?: continue
                if (serviceCard.serviceId.isNullOrEmpty() || serviceCard.serviceName.isNullOrEmpty()) {
                    continue
                }
                val rangeCard = RangeCard(
                    serviceCard.serviceName,
                    serviceCard.serviceKey,
                    serviceCard.serviceId,
                    card,
                    recallType = serviceCard.recallType,
                    pstate = serviceCard.pstate,
                    sourceType = serviceCard.sourceType
                )
                // index counts the small cards seen so far. An even-numbered small card is
                // appended and its slot remembered; an odd-numbered one is inserted right after
                // it. Example: S1, M1, S2 gives [S1, M1], then S2 goes to slot 1, giving [S1, S2,
                // M1].
                if (rangeCard.card?.cardSize == "S") {
                    if (index % 2 != 0) {
                        mediumIndex++
                        rangeCardList.add(mediumIndex, rangeCard)
                    } else {
                        rangeCardList.add(rangeCard)
                        mediumIndex = rangeCardList.indexOf(rangeCard)
                    }
                    index++
                } else {
                    rangeCardList.add(rangeCard)
                }
            }
            if (rangeCardList.size > 0) {
                // An unpaired small card, when a non-small card ends the list, is moved to the
                // end. Example: S1, M1 leaves index 1 and mediumIndex 0, so [S1, M1] becomes [M1,
                // S1].
                if (rangeCardList.last().card?.cardSize != "S") {
                    if (index % 2 != 0) {
                        // 最后一个小卡片重新置为最后一个
                        val rangeCard = rangeCardList[mediumIndex]
                        rangeCardList.remove(rangeCard)
                        rangeCardList.add(rangeCard)
                    }
                }
            }
            LogUtils.debug("CardShelfFloorAdapter：rangeCardList.size = ${rangeCardList.size}")
            if (rangeCardList.size > 0) {
                // A category whose only card is small would fill a single cell, so it is dropped.
                // Removing it through the iterator keeps the indexOf of later categories aligned
                // with their slot in rangeServiceList.
                if (rangeCardList.size == 1 && rangeCardList[0].card?.cardSize == "S") {
                    collector.remove()
                    continue
                }
                rangeServiceList.add(rangeCardList)
                // header item
                val item = RangeCategory(
                    cardCategory.name,
                    cardCategory.type,
                    serviceCategoryList.indexOf(cardCategory),
                    rangeDataForItem(rangeCardList, normalPhone),
                    false
                )
                // The header carries the category's current index in serviceCategoryList and
                // whether the preview leaves cards out; rangeDataForItem has just refilled the
                // rangeCardList field, and its contents follow the header.
                rangeList.add(item)
                // list item
                rangeList.addAll(this.rangeCardList)
            } else {
                // 移除serviceCard为空的category
                collector.remove()
            }
        }
        LogUtils.debug("rangeServiceList.size = ${rangeServiceList.size}")
    }

    /**
     * Fills the rangeCardList field with the preview for one category and reports whether cards
     * were left out.
     */
    private fun rangeDataForItem(
        cardList: ArrayList<RangeCard>,
        isPhone: Boolean
    ): Boolean {
        rangeCardList.clear()
        if (isPhone) {
            LogUtils.debug("rangeDataForItem isPhone")
            // Phone layout: two passes, each taking a pair of small cards or one medium card from
            // the next unused slot. Example: [S, S, M, M] takes S, S, then M, so 3 of 4 are shown.
            // A card of neither size, or a lone small card at the end, adds nothing in that pass.
            for (i in 0..1) {
                val posit = rangeCardList.size
                // 多余cardlist的处理
                if (cardList.size <= posit) {
                    return false
                }
                if (cardList[posit].card?.cardSize == "S") {
                    if (cardList.size >= posit + 2) {
                        rangeCardList.add(cardList[posit])
                        rangeCardList.add(cardList[posit + 1])
                    }
                } else {
                    if (cardList[posit].card?.cardSize == "M") {
                        rangeCardList.add(cardList[posit])
                    }
                }
            }
        } else {
            LogUtils.debug("rangeDataForItem is not phone")
            var curGridNum = 0
            // Other layouts take cards in order until the list runs out or the grid limit is
            // reached. Example with limit 8: [M, M, S] takes M (4 cells) and M (8 cells), then
            // stops at S because 8 is not below 8.
            for (i in 0..moreTraverseTime) {
                if (cardList.size > rangeCardList.size && curGridNum < maxGridNum) {
                    rangeCardList.add(cardList[i])
                    if (cardList[i].card?.cardSize == "M") {
                        curGridNum += 4
                    } else if (cardList[i].card?.cardSize == "S") {
                        curGridNum += 2
                    }
                } else {
                    break
                }
            }
        }
        // True when the preview leaves out at least one card; this sets the header's more link.
        return rangeCardList.size < cardList.size
    }

    /**
     * Stores the values that rangeData and the binders read; rangeData must run afterwards for the
     * previews to change.
     */
    private fun resetLayout(titleSpanSize: Int, moreTraverseTime: Int, maxGridNum: Int, isPhone: Boolean) {
        LogUtils.debug("titleSpanSize = $titleSpanSize")
        this.titleSpanSize = titleSpanSize
        this.moreTraverseTime = moreTraverseTime
        this.maxGridNum = maxGridNum
        this.isPhone = isPhone
    }

    /**
     * Runs once per adapter position. It fades out the static image if that is the holder's first
     * child and fades in the card view, which the caller attaches right after.
     */
    internal fun fadeInView(holder: CardHolder, cardView: View, position: Int) {
        if (animPlayedList.contains(position)) {
            return
        }
        animPlayedList.add(position)
        val animFadein = AnimationUtils.loadAnimation(cardView.context, android.R.anim.fade_in)
        val animFadeout = AnimationUtils.loadAnimation(cardView.context, android.R.anim.fade_out)
        val pos = 0
        val view = holder.cardViewLayout.getChildAt(pos)
        if (view is ImageView) {
            view.startAnimation(animFadeout)
        }
        cardView.startAnimation(animFadein)
    }

    /**
     * Recycles the bitmap taken from a placeholder image's drawable, then detaches every child. A
     * view can have only one parent, so this frees cached card views for the next bind.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is CardHolder) {
            LogUtils.debug("CardHolder removeAllViews")
            if (holder.cardViewLayout.childCount > 0) {
                val view = holder.cardViewLayout.getChildAt(0)
                if (view is ImageView) {
                    view.drawable?.let { it.toBitmap().recycle() }
                }
            }
            holder.cardViewLayout.removeAllViews()
        }
        super.onViewRecycled(holder)
    }

    /**
     * A dark mode, locale or font scale change since the last check drops every cached view and
     * starts a full delayed preload.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        if (isSystemModeChanged()) {
            clearCardViewCache()
            preload(false)
            LogUtils.info("Mode changed, reload cache!")
        }
        LogUtils.info("onAttachedToRecyclerView!")
    }

    /**
     * Assigning an owner wires three observers to it: card data updates, and package removed and
     * package added events. Each one copies the category list on the IO dispatcher, rebuilds
     * rangeList and hands it to setResource, which starts preload.
     */
    override var lifecycleOwner: LifecycleOwner? = null
        get() = super.lifecycleOwner
        set(value) {
            field = value
            if (value != null) {
                lifecycle = value
                if (!firstInit) {
                    flag = true
                }
                serviceCardManager.filterCardData.observe(value) { list ->
                    LogUtils.debug("CardShelfFloorAdapter notifyItemChanged,list.size = ${list.size}")
                    // Skips the first emission after re-registration when flag is set; flag is
                    // cleared on every emission.
                    if (!flag) {
                        // Runs on the main dispatcher so list edits and notifications stay on the
                        // UI thread; only the copy runs on IO.
                        GlobalScope.launch(Dispatchers.Main) {
                            serviceCategoryList.clear()
                            val categories = list as ArrayList<ServiceCategory>
                            serviceCategoryList = withContext(Dispatchers.IO) { ArrayList(categories) }
                            rangeData(isPhone)
                            LogUtils.debug("rangeList.size = ${rangeList.size}")
                            setResource(rangeList)
                            notifyItemChanged(offset)
                        }
                    }
                    flag = false
                }
                LiveEventBus.get(Intent.ACTION_PACKAGE_REMOVED, String::class.java).observe(value) {
                    LogUtils.debug("ServiceAdapter: ACTION_PACKAGE_REMOVED runs")
                    GlobalScope.launch(Dispatchers.Main) {
                        val categories = serviceCardManager.categoryList
                        serviceCategoryList.clear()
                        serviceCategoryList = withContext(Dispatchers.IO) { ArrayList(categories) }
                        LogUtils.debug("serviceCategoryList filterData=%s", serviceCategoryList)
                        // cacheDoneCount -1 keeps the coming preload from being skipped, and
                        // packageName makes it rebuild that package's cards with no start delay.
                        cacheDoneCount = -1
                        packageName = it
                        rangeData(isPhone)
                        setResource(rangeList)
                        notifyDataSetChanged()
                    }
                }
                LiveEventBus.get(Intent.ACTION_PACKAGE_ADDED, String::class.java).observe(value) {
                    LogUtils.debug("ServiceAdapter: ACTION_PACKAGE_ADDED runs")
                    LogUtils.debug("serviceCategoryList = ${serviceCardManager.categoryList}")
                    // For an added package that SystemUtils.checkPackage accepts, SystemUtils is
                    // told before the list is rebuilt.
                    if (SystemUtils.checkPackage(context, it)) {
                        SystemUtils.onPackageAdded(it)
                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        val categories = serviceCardManager.categoryList
                        serviceCategoryList.clear()
                        serviceCategoryList = withContext(Dispatchers.IO) { ArrayList(categories) }
                        LogUtils.debug("serviceCategoryList filterData=%s", serviceCategoryList)
                        cacheDoneCount = -1
                        packageName = it
                        rangeData(isPhone)
                        setResource(rangeList)
                        notifyDataSetChanged()
                    }
                }
            }
        }

    /**
     * Empty when the observed card data has no value yet or holds an empty list.
     */
    override fun isInnerDataEmpty(): Boolean {
        val loadData = serviceCardManager.filterCardData.value
        return loadData.isNullOrEmpty()
    }

    override fun setResource(list: List<RangeItem>?) {
        super.setResource(list)
        LogUtils.info("setResource then preload!")
        // A rangeList that differs from the last preload's snapshot resets progress, so preload
        // runs again even if the last batch had finished.
        if (rangeCardListShadow != rangeList) {
            cacheDoneCount = -1
        }
        // Starts preload with no delay for an empty list or right after a package event; otherwise
        // the staggered delays apply.
        preload(list?.isEmpty() == true || packageName.isNotBlank())
    }

    /**
     * Shows the card's image as a placeholder. A holder that already has exactly one ImageView
     * child reuses it; otherwise all children are removed and a full-size CENTER_CROP ImageView is
     * added. Small cards use the small placeholder and every other size the medium one.
     */
    internal fun setViewImage(rangeCard: RangeCard, holder: CardHolder): ImageView {

        LogUtils.debug("loading card image")

        val pos = 0
        val childCount = 1
        val cardView: ImageView
        val view = holder.cardViewLayout.getChildAt(pos)
        if (holder.cardViewLayout.childCount == childCount && view is ImageView) {
            cardView = view
        } else {
            try {
                // Failures while removing children are only logged, and a new image view is added
                // either way.
                holder.cardViewLayout.removeAllViews()
            } catch (e: IllegalArgumentException) {
                LogUtils.error("exception msg:$e")
            }
            cardView = ImageView(ContextHolder.getContext())
            cardView.scaleType = ImageView.ScaleType.CENTER_CROP
            holder.cardViewLayout.addView(cardView)
            val imageParams = cardView.layoutParams
            imageParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            imageParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            cardView.layoutParams = imageParams
            cardView.visibility = View.VISIBLE
        }
        if (rangeCard.card?.cardSize == "S") {
            cardView.loadImage(
                rangeCard.card?.imageUrl,
                placeholder = com.hihonor.servicecenter.R.drawable.placeholder_s,
                crossFade = false,
                listener = null
            )
        } else {
            cardView.loadImage(
                rangeCard.card?.imageUrl,
                placeholder = com.hihonor.servicecenter.R.drawable.placeholder_m,
                crossFade = false,
                listener = null
            )
        }
        return cardView
    }

    /**
     * Opens the service card detail screen in the com.hihonor.servicecenter package through an
     * explicit component, passing the service id as a one-element list along with the card id and
     * source tags; NEW_TASK lets the start work from a context that is not an Activity.
     */
    private fun showCardDetailPage(item: RangeCard) {
        val intent = Intent()
        intent.putStringArrayListExtra("service_id", arrayListOf(item.serviceId))
        intent.putExtra(CARD_ID, item.card?.cardId)
        intent.putExtra("from_tag", "main_page")
        intent.putExtra("from_id", "S00")
        intent.putExtra("floor", "2")
        intent.component = ComponentName(
            "com.hihonor.servicecenter",
            "com.hihonor.servicecardcenter.feature.servicecard.presentation.ui.ServiceCardActivity"
        )
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * Adds the category name and type to the tracking map when given a two-element array, using an
     * empty string for any non-String entry. Because eventMap is a field reused across calls, any
     * other parameter leaves the previous name and type in place before the event is sent.
     */
    override fun exposureViewClick(parameter: Any?) {
        if (parameter is Array<*> && parameter.size == 2) {
            eventMap["categoryName"] = parameter[0] as? String ?: ""
            eventMap["type"] = parameter[1] as? String ?: ""
        }
        eventMap["tp_id"] = "S00"
        eventMap["tp_name"] = "main_page"
        trackerManager.trackEvent(
            0,
            "880602102",
            eventMap
        )
    }


}
