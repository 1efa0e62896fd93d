/*
 * Binds a list of service cards into a RecyclerView and shows each one either as a live card view
 * built by PermanentFactory or as a static preview image. For the live path, onBindViewHolder
 * builds a PermanentCardModel and starts a coroutine that adds the finished view to the holder's
 * CustomShadowLayout. For the static path, it calls loadCardImage and makes the layout visible at
 * once. Each live card is registered under this adapter's pageKey, and a lifecycle observer added
 * in init hides, shows or destroys all of them together as the owner pauses, resumes or is
 * destroyed. Clicks reach jumpToCardDetail, which records two tracking events and opens the detail
 * screen only for detail clicks.
 */
package com.hihonor.servicecardcenter.feature.kingkong.presentation.adapter

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.cardfactory.PermanentFactory
import com.hihonor.servicecardcenter.feature.kingkong.data.bean.ServiceCard
import com.hihonor.servicecardcenter.feature.kingkong.data.bean.toPermanent
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureRelativeLayout
import com.hihonor.servicecardcenter.widget.shadowlayout.CustomShadowLayout
import com.hihonor.servicecenter.feature_kingkong.R
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.uikit.hwimageview.widget.HwImageView
import com.hihonor.uikit.phone.hwbutton.widget.HwButton
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.AppContext
import unnamed.ServiceCardClickListener4
import unnamed.DefaultKeyHolder
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DITrigger
import unnamed.KkCardShelfUtil
import unnamed.PermanentCardModel
import unnamed.SystemUtils2 as SystemUtils
import unnamed.TrackManagerImpl
import org.kodein.di.DIContext
import unnamed.ImageLoader

/**
 * 金刚位卡片适配器
 */
class KingKongCardServiceListAdapter(
    private val owner: LifecycleOwner,
    private val context: Context,
    var cardList: List<ServiceCard>,
    private val containerWidth: Int
) : RecyclerView.Adapter<KingKongCardServiceListAdapter.ServiceCardViewHolder>(), DIAware {

    var sidePadding: Int = 0

    /**
     * Resolved lazily from the application context; the cast throws ClassCastException if that
     * context is not DIAware.
     */
    override val di: DI by lazy { (AppContext.get() as DIAware).di }

    override val diContext: DIContext<*>
        get() = DefaultKeyHolder.DEFAULT_KEY

    override val diTrigger: DITrigger?
        get() = null

    //页面 key
    private var pageKey: String = hashCode().toString()
    /**
     * Appended to each card's cardId before it is given to PermanentFactory, so card id "123" is
     * registered as "123kingKongList".
     */
    private val cardKeySuffix = "kingKongList"

    /**
     * Holds the holders currently on screen: onViewAttachedToWindow adds them and
     * onViewDetachedFromWindow removes them, so the list follows RecyclerView's attach and detach
     * pairing.
     */
    @JvmField val attachedHolders = ArrayList<ServiceCardViewHolder>()

    /**
     * 页面生命周期监听
     */
    private val mLifecycleObserver by lazy {
        // Every callback passes pageKey, so it acts on all live cards this adapter created and on
        // no card registered under another page key.
        object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                Logger.d(TAG, "onDestroy")
                // Releases every live view made under this pageKey, then unregisters the observer
                // so no later event reaches a destroyed factory page.
                PermanentFactory.destroyView(pageKey)
                owner.lifecycle.removeObserver(this)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                Logger.d(TAG, "onPause")
                // Hides every live card of this page while the owner is paused; onResume shows
                // them again.
                PermanentFactory.setCardVisibleByPage(false, pageKey)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                Logger.d(TAG, "onResume")
                PermanentFactory.setCardVisibleByPage(true, pageKey)
            }
        }
    }

    /**
     * Registering at construction means an owner that is already resumed immediately gets the
     * catch-up ON_RESUME, so cards start out visible.
     */
    init {
        // 在 init 中初始化 lifecycleObserver
        owner.lifecycle.addObserver(mLifecycleObserver)
    }

    /**
     * loadJob keeps the coroutine that builds a live card, so the next bind of this holder can
     * cancel it before starting another.
     */
    class ServiceCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var loadJob: Job? = null
        var serviceNameText: HwTextView = itemView.findViewById(R.id.serviceName_text)
        var cardLayout: CustomShadowLayout = itemView.findViewById(R.id.card_view_layout)
        var itemLayout: ExposureRelativeLayout = itemView.findViewById(R.id.item_card_layout)
        val serviceNameLayout: RelativeLayout = itemView.findViewById(R.id.serviceName_layout)
        val addButton: HwButton = itemView.findViewById(R.id.add_button)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceCardViewHolder {
        Logger.d(TAG, "onCreateViewHolder runs")
        val view = LayoutInflater.from(context).inflate(R.layout.item_cardservice, parent, false)
        return ServiceCardViewHolder(view)
    }

    override fun getItemCount(): Int {
        Logger.d(TAG, "cardList.size = ${cardList.size} ")
        return cardList.size
    }

    override fun onViewAttachedToWindow(holder: ServiceCardViewHolder) {
        attachedHolders.add(holder)
    }

    override fun onViewDetachedFromWindow(holder: ServiceCardViewHolder) {
        Logger.i(TAG, "onViewDetachedFromWindow()")
        attachedHolders.remove(holder)
    }

    /**
     * Only logs; the old card view stays inside cardLayout until the next bind replaces it through
     * removeAllViews.
     */
    override fun onViewRecycled(holder: ServiceCardViewHolder) {
        Logger.d(TAG, "CardHolder removeAllViews")
        super.onViewRecycled(holder)
    }

    override fun onBindViewHolder(holder: ServiceCardViewHolder, position: Int) {
        val card = cardList[position]
        // Exposure data uses eventType 0 and the same tp, sp and floor values that
        // jumpToCardDetail sends for clicks.
        holder.itemLayout.exposureBindData = (
            card.toMap(
                eventType = 0,
                tpId = "SA9",
                tpName = "kingkong_page_two",
                spId = "SB7",
                spName = "home_new_page",
                floor = "20"
            )
        )
        holder.serviceNameText.text = card.serviceName
        // The card stays hidden until its content is ready: the live path shows it only at the end
        // of the coroutine, the static path right away.
        holder.cardLayout.visibility = View.INVISIBLE

        // 动态设置padding，平板的大小和手机保持一致
        val padding: Int = if (DeviceUtils.isOpenTahitiOrPad()) {
            context.dp2px(6f)
        } else {
            context.dp2px(8f)
        }
        holder.cardLayout.setPadding(padding, padding, padding, padding)

        // With containerWidth 1000, loadCount 4 and padding 24: paramWidth = 250 - 48 = 202,
        // doubleWidth = (202 + 24) * 2 = 452, height = 202 + 48 = 250. If loadCount is 0, the
        // integer division throws ArithmeticException.
        val paramWidth = containerWidth / KkCardShelfUtil.loadCount - 2 * padding
        val doubleWidth = (paramWidth + padding) * 2
        val height = paramWidth + padding * 2
        val layoutParams = holder.cardLayout.layoutParams
        // The layout height is one cell plus padding on both sides, so a card fills exactly one
        // cell vertically whatever its width.
        layoutParams.height = height
        holder.cardLayout.setLayoutParams(layoutParams)
        Logger.d(TAG, "sidePadding = $sidePadding,paramWidth = $paramWidth")
        holder.cardLayout.visibility = View.INVISIBLE

        val serviceNameLayoutParams = holder.serviceNameLayout.layoutParams
        // Margins change only for RelativeLayout params; any other params keep the inflated
        // layout's margins.
        if (serviceNameLayoutParams is RelativeLayout.LayoutParams) {
            //  桌面设置统一的边距位置
            val param = serviceNameLayoutParams
            param.marginStart = padding
            param.marginEnd = padding
            // Places the name row just below the card. With paramWidth 202, padding 24 and 3 px
            // per dp, this gives 202 + 24 + 24 - 18 = 232.
            param.topMargin = paramWidth + padding + context.dp2px(8f) - context.dp2px(6f)
            holder.serviceNameLayout.layoutParams = serviceNameLayoutParams
        }

        Logger.i(TAG, "onBindViewHolder cardName=${card.serviceName}")
        // Cancelling the earlier job stops a recycled holder from receiving the view of the card
        // it showed before.
        holder.loadJob?.cancel()
        holder.loadJob = null
        // Only previewType 1 with type 1, 2 or 3 gets a live view; every other card shows a static
        // image. On this path a null cardId throws NullPointerException at the !!.
        if (card.previewType == 1 && card.type in arrayOf(1, 2, 3)) {
            // load permanent card
            val permanentCardModel = PermanentCardModel(
                /* cardId = */ card.cardId!! + cardKeySuffix,
                /* pageKey = */ pageKey,
                /* type = */ card.type,
                /* key = */ card.serviceKey,
                /* sizeStr = */ card.size,
                /* cardName = */ card.serviceName,
                /* allImgurls = */ card.showImgUrls,
                /* packageName = */ card.showPackageName,
                /* className = */ card.showClassName,
                /* servicePkgName = */ card.showUrls,
                /* cardVersion = */ card.versionCode,
                /* minPlatformVersion = */ card.minPlatformVersion,
                /* pstate = */ card.pstate,
                null, "", "0", 0
            )
            // The job is stored in the holder so a rebind can cancel it; the coroutine's scope is
            // not tied to owner's lifecycle.
            holder.loadJob = SystemUtils.createDefaultScope().launch {
                // If createView returns null, nothing is added, but the block below still sizes
                // the current first child and shows the layout.
                PermanentFactory.createView(permanentCardModel, false)?.let {
                    Logger.i(TAG, "load succ, addView, ${card.pstate}")
                    holder.cardLayout.apply {
                        removeAllViews()
                        (it.parent as? ViewGroup)?.removeView(it)
                        addView(it)
                        // A binding failure is only logged; the added live view stays in place.
                        try {
                            bindCard(
                                card.toPermanent(),
                                card.appIconUrl,
                                false,
                                isNew = card.cornerShowFlag == "1",
                                newText = card.cornerText
                            )
                            setTrackEventInfo(null)
                        } catch (e: Exception) {
                            Logger.e(TAG, "${e.message}")
                        }
                    }

                }
                Logger.i(TAG, "cardLayout.adjustCardView")
                // Width depends on the bound cardInfo size, so this runs after bindCard; the
                // layout is shown only after it.
                holder.cardLayout.adjustCardView(paramWidth, doubleWidth)
                Logger.i(TAG, "cardLayout.adjustCardView.end")
                holder.cardLayout.visibility = View.VISIBLE
            }
        } else {
            // Static path: the image, badge and tracking are set without waiting, because no live
            // view has to be built.
            holder.cardLayout.visibility = View.VISIBLE
            loadCardImage(card, holder)
            holder.cardLayout.bindCard(
                card.toPermanent(),
                card.appIconUrl,
                false,
                isNew = card.cornerShowFlag == "1",
                newText = card.cornerText
            )
            holder.cardLayout.setTrackEventInfo(null)

        }
        // Only a click from the live card's script content opens the detail page; every other
        // callback is ignored.
        holder.cardLayout.setActivityCallback(context, object : CustomShadowLayout.TouchCallback {
            override fun onJsCardViewClick() { jumpToCardDetail(card, true) }
            override fun onCardTouchUp() {}
            override fun onRecallRequested() {}
            override fun onDownloadRequested() {}
            override fun onRecallDismissed() {}
            override fun onDialogShown() {}
            override fun onCardError(code: Int) {}
        })
        holder.serviceNameLayout.setOnClickListener(ServiceCardClickListener4(this, card))
        // The add button records a click with eventType 5 but opens no screen, because isDetail is
        // false.
        holder.addButton.setOnClickListener { jumpToCardDetail(card, false) }
    }

    /**
     * 加载卡片图片
     */
    private fun loadCardImage(
        card: ServiceCard,
        serviceHolder: ServiceCardViewHolder
    ) {
        Logger.i(TAG, "loading card image")
        var cardImage: HwImageView
        // A sole ImageView child is reused from an earlier bind; the cast throws
        // ClassCastException if that child is an ImageView but not an HwImageView.
        if (serviceHolder.cardLayout.childCount == 1 && serviceHolder.cardLayout.getChildAt(
                0
            ) is ImageView
        ) {
            cardImage = serviceHolder.cardLayout.getChildAt(0) as HwImageView
            Logger.i(TAG, "loading card image cache")
        } else {
            // Clears any live card view left by an earlier bind before the image is added; an
            // IllegalArgumentException here is only logged.
            try {
                serviceHolder.cardLayout.removeAllViews()
            } catch (e: IllegalArgumentException) {
                Logger.e(TAG, "exception msg:$e")
            }
            // Built with the application context, and forced to MATCH_PARENT after addView so it
            // fills the padded card area.
            cardImage = HwImageView(AppContext.get())
            cardImage.scaleType = ImageView.ScaleType.CENTER_CROP
            serviceHolder.cardLayout.addView(cardImage)
            val layoutParams = cardImage.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            cardImage.layoutParams = layoutParams
            Logger.i(TAG, "loading card image new")
        }

        // Size "S" gets the small placeholder; any other size, including null, gets the medium
        // one.
        if (card.size == "S") {
            ImageLoader.load(
                cardImage, card.showImgUrls,
                placeholder = com.hihonor.servicecenter.R.drawable.placeholder_s,
                error = com.hihonor.servicecenter.R.drawable.placeholder_s,
                roundCorner = false /* isCircle */
            )
        } else {
            ImageLoader.load(
                cardImage, card.showImgUrls,
                placeholder = com.hihonor.servicecenter.R.drawable.placeholder_m_1,
                error = com.hihonor.servicecenter.R.drawable.placeholder_m_1,
                roundCorner = false /* isCircle */
            )
        }
    }

    /**
     * 跳转卡片详情页
     *
     * @param card card
     * @param isDetail 是否跳转到详情页
     */
    fun jumpToCardDetail(card: ServiceCard, isDetail: Boolean) {
        // The extras are read only if isDetail is true, because only then is the intent started.
        val intent = Intent()
        intent.putStringArrayListExtra("service_id", arrayListOf(card.serviceId))
        intent.putExtra("card_id", card.cardId)
        intent.putExtra("from_tag", "kingkong_page_two")
        intent.putExtra("from_id", "SA9")
        intent.putExtra("floor", "20")
        intent.putExtra("card_detail_jump_source", "kkMixListActivity")
        intent.putExtra("kingkong_id", card.kingKongId)
        intent.putExtra("kingkong_name", card.kingKongName)
        // The event type is 1 for a detail click and 5 for an add-button click.
        val none = 5
        val single = 1
        val map = card.toMap(
            eventType = if (isDetail) single else none,
            tpId = "SA9",
            tpName = "kingkong_page_two",
            spId = "SB7",
            spName = "home_new_page",
            floor = "20"
        )
        // The full map is queued with trackEvent; a reduced copy follows through trackEventNow.
        TrackManagerImpl.INSTANCE.trackEvent(
            /* pageId = */ 0,
            /* eventId = */ "880601102",
            /* map = */ map
        )
        // The seven base keys are always present, with "" for missing values, and linkedMapOf
        // keeps this insertion order.
        val map2 = linkedMapOf<String, String>(
            "tp_id" to (map["tp_id"] ?: ""),
            "service_id" to (map["service_id"] ?: ""),
            "event_type" to (map["event_type"] ?: ""),
            "app_scan_install" to (map["app_scan_install"] ?: ""),
            "card_id" to (map["card_id"] ?: ""),
            "card_type" to (map["card_type"] ?: ""),
            "card_size" to (map["card_size"] ?: "")
        )
        // Optional keys are added only when the source map has a non-null value for them.
        map["card_name"]?.let { map2.put("card_name", it) }
        map["floor"]?.let { map2.put("floor", it) }
        map["kingkong_id"]?.let { map2.put("kingkong_id", it) }
        map["algo_id"]?.let { map2.put("algo_id", it) }
        map["algo_trace_id"]?.let { map2.put("algo_trace_id", it) }
        map["subject_id"]?.let { map2.put("subject_id", it) }
        map["banner_id"]?.let { map2.put("banner_id", it) }
        map["channel_id"]?.let { map2.put("channel_id", it) }
        // category_id is always written, as "" when categoryCode is null.
        map2["category_id"] = card.categoryCode ?: ""

        TrackManagerImpl.INSTANCE.trackEventNow(
            /* pageId = */ 0,
            /* eventId = */ "880601150",
            /* map = */ map2
        )

        // Detail clicks open ServiceCardActivity through an explicit component.
        // FLAG_ACTIVITY_NEW_TASK is required because the start comes from the application context,
        // not from an activity.
        if (isDetail) {
            val cName = ComponentName(
                "com.hihonor.servicecenter",
                "com.hihonor.servicecardcenter.feature.servicecard.presentation.ui.ServiceCardActivity"
            )
            intent.component = cName
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            AppContext.get().startActivity(intent)
        }
    }

    /** Sizes the live card view: one cell wide for a small ("S") card, two cells otherwise; one cell high. */
    private fun CustomShadowLayout.adjustCardView(cellWidth: Int, doubleWidth: Int) {
        // Returns without change if the layout has no child yet or the child has no layout params.
        val child = getChildAt(0) ?: return
        val params = child.layoutParams ?: return
        // A null cardInfo counts as size "S", so the card gets one cell of width.
        params.width = if ((cardInfo?.size() ?: "S") == "S") cellWidth else doubleWidth
        params.height = cellWidth
        child.layoutParams = params
    }

    companion object {
        /**
         * Log tag shared by every message in this adapter.
         */
        private const val TAG = "KingKongCardServiceListAdapter"
    }

}
