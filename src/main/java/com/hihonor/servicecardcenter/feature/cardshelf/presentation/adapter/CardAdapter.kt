/*
 * Fills a grid of RangeCard items and chooses a display path for each bound holder. The path is a
 * static image, or a live card that PermanentFactory creates inside a main-thread coroutine and
 * sizes from screenWidth, sidePadding and the layoutManager span count. The owner must set those
 * values before the first bind. A click records a tracking event and opens the service card detail
 * activity. If there is no network when the adapter is built, it watches for the connection to
 * return and then reloads every card created under this adapter's pageIds; onDestroy removes that
 * observer, cancels pending loads and destroys those cards.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.cardshelf.presentation.adapter

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hihonor.exposure.view.ExposureRelativeLayout
import com.hihonor.servicecardcenter.base.listener.NetworkStateManager
import com.hihonor.servicecardcenter.cardfactory.PermanentFactory
import com.hihonor.servicecardcenter.contract.exposure.ExposureSpSettingInterface
import com.hihonor.servicecardcenter.contract.tracker.ITrackerManager
import com.hihonor.servicecardcenter.feature.cardshelf.domain.model.RangeCard
import com.hihonor.servicecardcenter.feature.cardshelf.presentation.view.CardShelfShadowLayout
import com.hihonor.servicecenter.feature_card_shelf.R

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

import org.kodein.di.AnyDIContext
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.DITrigger
import org.kodein.di.instance

import unnamed.AppContext
import unnamed.CardBean
import unnamed.CardLayoutHelper
import com.hihonor.servicecore.utils.DoubleClickUtils as ClickUtils
import com.hihonor.servicecore.utils.DensityUtils
import unnamed.LayoutConfig
import unnamed.LogUtils4 as LogUtils
import com.hihonor.servicecore.utils.BarUtils as NavigationBarUtils
import unnamed.ScaleTouchListener
import unnamed.SpringInterpolator
import unnamed.asCard
import unnamed.destroyCards
import unnamed.loadImage

class CardAdapter(private val context: Context,
                  lifecycleOwner: LifecycleOwner,
                  private var cardList: ArrayList<RangeCard>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    DIAware,
    ExposureSpSettingInterface {

    /**
     * These are the card types that get a live card when displayType is 1; any other type falls
     * back to the static image.
     */
    companion object {
        const val CARD_TYPE_NATIVE = 1
        const val CARD_TYPE_APPWIDGET = 2
        const val CARD_TYPE_JS = 3
    }

    /**
     * Resolved on first use from the application context, which must implement DIAware; otherwise
     * the cast throws ClassCastException.
     */
    override val di: DI by lazy {
        (AppContext.getContext() as DIAware).di
    }
    private val trackerManager: ITrackerManager by instance()
    /**
     * Both are pixel values set by the owner and feed the cell-width formula in onBindViewHolder.
     */
    var screenWidth = 0
    var sidePadding = 0
    /**
     * This key is unique to one adapter instance and groups this adapter's factory cards for
     * cardReload and destroyCards.
     */
    private var pageIds = hashCode().toString()
    /**
     * Must be assigned before the first bind, because reading spanCount from an unset lateinit
     * throws UninitializedPropertyAccessException.
     */
    lateinit var layoutManager: GridLayoutManager
    private var refreshPosition = -1
    /**
     * Card load jobs run on the main thread here, so they can touch holder views directly;
     * onDestroy cancels every one of them together.
     */
    private val scope = MainScope()
    /**
     * These come from setSpInfo and are sent with each click tracking event.
     */
    override var spName: String = ""
    override var spId: String = ""

    /**
     * It is lazy so the lambda can refer to itself when it unregisters. True reloads this page's
     * cards once and then stops listening; false is only logged; null is ignored.
     */
    private val networkObserver: Observer<Boolean> by lazy {
        Observer<Boolean> { t ->
            LogUtils.debug("CardAdapter network state change:$t")
            t?.let {
                if (t) {
                    PermanentFactory.cardReload(pageIds)
                    // 移除监听器
                    NetworkStateManager.removeObserver(networkObserver)
                    LogUtils.debug("CardAdapter network has been restored, reload js card")
                } else {
                    LogUtils.debug("network changed,$t")
                }
            }
        }
    }

    init {
        // The observer is registered only when the adapter is built while offline, and it is bound
        // to lifecycleOwner.
        if (NetworkStateManager.checkNetworkAvailable().not()) {
            NetworkStateManager.observeNetworkChange(networkObserver, lifecycleOwner)
        }
    }

    override fun getItemCount(): Int {
        LogUtils.debug("cardList.size = ${cardList.size} ")
        return cardList.size
    }

    /**
     * Reuses the holder's view when its only child is already an ImageView; otherwise it clears
     * the container and adds a CENTER_CROP ImageView that fills it.
     */
    private fun setViewImage(rangeCard: RangeCard, holder: CardHolder) {
        LogUtils.info("loading card image")
        val imageView: ImageView
        if (holder.cardShadowLayout.childCount == 1 && holder.cardShadowLayout.getChildAt(0) is ImageView) {
            imageView = holder.cardShadowLayout.getChildAt(0) as ImageView
        } else {
            try {
                holder.cardShadowLayout.removeAllViews()
            } catch (e: IllegalArgumentException) {
                LogUtils.error("exception msg:$e")
            }
            // The layout params are read after addView, because the parent assigns them there;
            // before that they would be null.
            imageView = ImageView(AppContext.getContext()).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                holder.cardShadowLayout.addView(this)
                val layoutParams = this.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                this.layoutParams = layoutParams
            }
        }
        // Size "S" gets the small placeholder; any other size, or a null card, gets the medium
        // one.
        if (rangeCard.card?.cardSize == "S"){
            imageView.loadImage(
                rangeCard.card.imageUrl,
                placeholder = com.hihonor.servicecenter.R.drawable.placeholder_s,
                error = com.hihonor.servicecenter.R.drawable.placeholder_s
            )
        } else {
            imageView.loadImage(
                rangeCard.card?.imageUrl,
                placeholder = com.hihonor.servicecenter.R.drawable.placeholder_m,
                error = com.hihonor.servicecenter.R.drawable.placeholder_m
            )
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        LogUtils.debug("onBindViewHolder runs")
        if (holder is CardHolder) {
            val rangeCard = cardList[position]
            // Cancels any load still running from this holder's previous position, so a late card
            // can't land in a view that now shows another item.
            holder.loadJob?.cancel()
            holder.exposureLayout.setExposureBindData(rangeCard)
            holder.titleText.text = rangeCard.serviceName
            holder.cardShadowLayout.visibility = View.INVISIBLE
            // The padding is 6dp in compact layouts and 8dp otherwise, and it is applied on all
            // four sides.
            var padding = if (LayoutConfig.isCompact()) {
                DensityUtils.dp2px(context, 6f)
            } else {
                DensityUtils.dp2px(context, 8f)
            }
            holder.cardShadowLayout.setPadding(padding, padding, padding, padding)

            // shl 1 doubles a value. Example: screenWidth 1080, sidePadding 48, padding 24, 2
            // spans gives (1080-96-96)/2 = 444; doubleParamWidth = (444+24)*2 = 936; height =
            // 444+48 = 492.
            val paramWidth = (screenWidth - (sidePadding shl 1) - (padding shl 1) * layoutManager.spanCount) / layoutManager.spanCount
            val doubleParamWidth = (paramWidth + padding) shl 1
            val params = holder.cardShadowLayout.layoutParams
            params.height = paramWidth + (padding shl 1)
            holder.cardShadowLayout.layoutParams = params

            LogUtils.debug("sidePadding = $sidePadding,paramWidth = $paramWidth")
            holder.cardShadowLayout.visibility = View.INVISIBLE

            var params2 = holder.titleText.layoutParams
            if (params2 is RelativeLayout.LayoutParams) {
                // Places the title just below the square card area: one cell width plus padding,
                // plus 4dp.
                params2.topMargin = (paramWidth + padding) + DensityUtils.dp2px(context, 4f)
                params2.marginStart = padding
                params2.marginEnd = padding
                params2.addRule(RelativeLayout.CENTER_HORIZONTAL)
            }
            holder.titleText.layoutParams = params2
            LogUtils.info("onBindViewHolder cardName=${rangeCard.serviceName}")
            // Any displayType other than 1, including a null card, shows the static image.
            if (rangeCard.card?.displayType != 1) {
                holder.cardShadowLayout.visibility = View.VISIBLE
                setViewImage(rangeCard, holder)
            } else {
                when (rangeCard.card.cardType) {
                    CARD_TYPE_NATIVE, CARD_TYPE_APPWIDGET, CARD_TYPE_JS -> {
                        val cardBean =
                            CardBean(
                                serviceId = rangeCard.card.serviceId!!,
                                pageId = pageIds,
                                interfaceId = rangeCard.card.cardType,
                                serviceKey = rangeCard.serviceKey,
                                cardSize = rangeCard.card.cardSize,
                                serviceName = rangeCard.serviceName,
                                apkUrl = rangeCard.card.apkUrl,
                                apkVersion = rangeCard.card.apkVersion,
                                cardUrl = rangeCard.card.cardUrl,
                                api = rangeCard.card.api,
                                cpsId = rangeCard.card.cpsId,
                                pstate = rangeCard.pstate)
                        holder.loadJob = scope.launch {
                            val card = PermanentFactory.asCard(cardBean)
                            // Stops here if a rebind or onDestroy cancelled the job while the card
                            // was being created, before any holder view is touched.
                            ensureActive()
                            if (card != null) {
                                LogUtils.info("loading real card")
                                // An "S" card is a paramWidth square; an "M" card is
                                // doubleParamWidth wide and paramWidth high; any other size adds
                                // no view.
                                when (cardBean.size()) {
                                    "S" -> {
                                        CardLayoutHelper.addCardView(holder.cardShadowLayout, card, cardBean.type(), paramWidth, paramWidth)
                                    }
                                    "M" -> {
                                        CardLayoutHelper.addCardView(holder.cardShadowLayout, card, cardBean.type(), doubleParamWidth, paramWidth)
                                    }
                                    else -> {}
                                }
                            } else {
                                // When the factory returns no card, the static image is shown
                                // instead.
                                holder.cardShadowLayout.visibility = View.VISIBLE
                                setViewImage(rangeCard, holder)
                            }
                        }
                    }
                    else -> {
                        holder.cardShadowLayout.visibility = View.VISIBLE
                        setViewImage(rangeCard, holder)
                    }
                }
            }
            var exposureLayoutParams = holder.exposureLayout.layoutParams
            // Every branch sets the bottom margin, so a recycled view never keeps a margin left
            // from another position.
            if (exposureLayoutParams is GridLayoutManager.LayoutParams) {
                // The last item clears the navigation bar if there is one, and gets 24dp if not;
                // all other items get 8dp.
                if (position == cardList.size - 1) {
                    if (NavigationBarUtils.hasNavigationBar(context)) {
                        LogUtils.debug("navigationBarHeight = ${NavigationBarUtils.getNavigationBarHeight(context)}")
                        exposureLayoutParams.bottomMargin = NavigationBarUtils.getNavigationBarHeight(context)
                    } else {
                        exposureLayoutParams.bottomMargin = DensityUtils.dp2px(context, 24f)
                    }
                } else {
                    exposureLayoutParams.bottomMargin = DensityUtils.dp2px(context, 8f)
                }
            }
            holder.exposureLayout.layoutParams = exposureLayoutParams
            // 点击缩放效果
            val interpolator = SpringInterpolator(410f, 38f, 0.1f, 1f, 0.01f)
            LogUtils.debug("addClickScale")
            // Adds a 200ms spring scale effect on touch, shaped by the interpolator above.
            holder.cardShadowLayout.setOnTouchListener(ScaleTouchListener(200L, interpolator, holder.cardShadowLayout))

            holder.cardShadowLayout.setOnClickListener {
                // Repeated clicks that isDoubleClick flags are dropped before tracking or
                // navigation.
                if (ClickUtils.isDoubleClick(it)) {
                    return@setOnClickListener
                }
                trackerManager.trackEvent(
                    0,
                    "880601102",
                    rangeCard.toMap(
                        cardPosition = 1,
                        fromId = "S40",
                        fromTag = "card_list",
                        floor = "5",
                        spId = spId,
                        spName = spName,
                    ),
                )
                refreshPosition = position
                Intent().apply {
                    putStringArrayListExtra("service_id", arrayListOf(rangeCard.serviceId))
                    component = ComponentName("com.hihonor.servicecenter", "com.hihonor.servicecardcenter.feature.servicecard.presentation.ui.ServiceCardActivity")
                    putExtra("from_tag", "card_list")
                    putExtra("from_id", "S40")
                    putExtra("floor", "5")
                    putExtra("card_detail_jump_source", "cardShelfDetailActivity")
                    // Required because context may not be an Activity, and starting an activity
                    // from such a context needs a new task.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(this)
                }
            }
            LogUtils.debug("CardAdapter: serviceName = ${rangeCard.serviceName}")
        }
    }


    /**
     * There is a single view type, so every holder inflates the same item layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        LogUtils.debug("onCreateViewHolder runs")
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.card_item_layout, parent, false)
        return CardHolder(itemView)
    }

    /**
     * Cancelling the scope first stops pending asCard jobs before their cards are destroyed. After
     * this, launches on the cancelled scope never run, so binding again loads no live cards.
     */
    fun onDestroy() {
        NetworkStateManager.removeObserver(networkObserver)
        scope.cancel()
        PermanentFactory.destroyCards(pageIds)
    }

    class CardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleText: TextView = itemView.findViewById(R.id.serviceName_text)
        val cardShadowLayout: CardShelfShadowLayout = itemView.findViewById(R.id.card_view_layout)
        val exposureLayout: ExposureRelativeLayout = itemView.findViewById(R.id.item_card_layout)
        /**
         * This holds the in-flight live-card load, so the next bind of this holder can cancel it.
         */
        var loadJob: Job? = null
    }

    /**
     * Stores the given list reference without copying it and redraws every item.
     */
    fun setData(data: ArrayList<RangeCard>) {
        cardList = data
        notifyDataSetChanged()
    }

    /**
     * The new values take effect on the next click's tracking event.
     */
    override fun setSpInfo(id: String, name: String) {
        spId = id
        spName = name
    }

    /**
     * This only logs. A running load job is cancelled when the holder is next bound or when
     * onDestroy runs.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is CardHolder) {
            LogUtils.debug("CardHolder removeAllViews")
        }
        super.onViewRecycled(holder)
    }

    /**
     * DI lookups use AnyDIContext with no trigger.
     */
    override val diContext: DIContext<*>
        get() = AnyDIContext

    override val diTrigger: DITrigger?
        get() = null
}
