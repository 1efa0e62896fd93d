/*
 * Feeds a grid RecyclerView with service cards from cardList and sends tracking events when a card
 * is shown, opened or added. Each bind sizes the card from screen width, sidePadding, the grid's
 * span count and a shadow radius. It then fills the shadow layout either with a web-rendered
 * preview through its webViewManager or with a single image child. Click listeners are created
 * once per holder and lead to the companion helpers, which open the detail screen and report
 * events. layoutManager must be assigned before the first bind, because every bind reads its
 * spanCount.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.IServiceInfoManager
import com.hihonor.servicecardcenter.feature.cardshelf.CardShelfUtil
import com.hihonor.servicecardcenter.feature.cardshelf.domain.model.RangeCard
import com.hihonor.servicecardcenter.utils.HosUtils
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureRelativeLayout
import com.hihonor.servicecardcenter.widget.shadowlayout.CustomShadowLayout
import com.hihonor.servicecenter.R
import com.hihonor.servicecore.utils.BarUtils
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.toJson
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.uikit.hwbutton.widget.HwButton
import com.hihonor.uikit.hwimageview.widget.HwImageView
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance

/**
 * cardList is read by adapter position on every bind and count, so any change to it must be
 * followed by the matching notify call; pageIds is copied into each preview model.
 */
class CardAdapter2(
    val context: Context,
    var cardList: ArrayList<RangeCard>,
    val categoryName: String,
    var pageIds: String
    ) : RecyclerView.Adapter<CardAdapter2.CardViewHolder>(), DIAware {
    /**
     * Accessing this before assignment throws UninitializedPropertyAccessException, and
     * onBindViewHolder reads it on every call.
     */
    lateinit var layoutManager: GridLayoutManager
    /**
     * Horizontal padding in pixels on one side; the width math subtracts it twice.
     */
    var sidePadding: Int = 0
    /**
     * Taken from the application context on first use; that context must implement DIAware or the
     * cast throws ClassCastException.
     */
    override val di: DI by lazy {
        (AppContext.get() as DIAware).di
    }

    val serviceInfoManager: IServiceInfoManager by instance()
    /**
     * Holds the CardShelfManager instance for the adapter's lifetime.
     */
    val scope = CardShelfManager.getInstance()
    /**
     * Kept in step with attach and detach callbacks, so it holds the holders currently attached to
     * the window.
     */
    val attachedHolders = ArrayList<CardViewHolder>()
    /**
     * Read once when the adapter is built, falling back to "1" when the key is absent from the
     * MMKV store.
     */
    var jumpToLauncher: String? = MMKV.mmkvWithID("APP_CONFIG_FILE").decodeString("jump_to_launcher_key", "1")
    /**
     * This and fromPage are passed into buildReportMap, so they should be set before any cached
     * bind or card click.
     */
    var fromSubPage: String = ""

    /**
     * Whether the list already holds its hotspot card.
     */
    val containHotspot: Boolean
        get() = cardList.any { it.isHotspot }

    /**
     * Puts the card at the head of the list.
     */
    fun addCard(card: RangeCard) {
        // Inserting at 0 and notifying only that slot shifts existing items down by one instead of
        // rebinding the whole list.
        cardList.add(0, card)
        notifyItemInserted(0)
    }
    var fromPage: String = ""

    /**
     * isFromCache false loads the cover image and makes the layout visible; true skips both and
     * attaches exposure tracking built with block type 4.
     */
    fun bindCardContent(cardHolder: CardViewHolder, rangeCard: RangeCard, isFromCache : Boolean) {
        val operationResource1 = rangeCard.resource
        operationResource1?.let { cardHolder.shadowLayout.setOperationResource(it) }
        cardHolder.shadowLayout.validClickCallback = object : CustomShadowLayout.ValidClickCallback {
            override fun onClick() {
            // Cover clicks go through the shared openCardDetail path with the cover click source.
            openCardDetail(this@CardAdapter2, rangeCard, CardShelfUtil.CLICK_SOURCE_COVER)
            }
        }
        // Null when the card has no operation resource, and setPermanent then gets no download
        // icon.
        val downloadIconView = rangeCard.resource?.let { operationResource ->
            ShelfDownloadTracker.INSTANCE.createDownloadIconView(operationResource)
        }
        val card = rangeCard.card
        if (!isFromCache) {
            cardHolder.shadowLayout.visibility = View.VISIBLE
            LogUtils.i("loading card image")
            // 已有唯一的图片子view时直接复用，否则重新创建
            val shadowLayoutSrcView: HwImageView
            // Reusing a lone image child avoids rebuilding the view each time a recycled holder is
            // bound again.
            if (cardHolder.shadowLayout.childCount == 1 && cardHolder.shadowLayout.getChildAt(0) is ImageView) {
                shadowLayoutSrcView = cardHolder.shadowLayout.getChildAt(0) as HwImageView
                LogUtils.i("loading card image cache")
            } else {
                // Any IllegalArgumentException from clearing the children is only logged, and a
                // new image view is added regardless.
                try {
                    cardHolder.shadowLayout.removeAllViews()
                } catch (e: IllegalArgumentException) {
                    LogUtils.e("exception msg:$e")
                }
                shadowLayoutSrcView = HwImageView(AppContext.get())
                shadowLayoutSrcView.scaleType = ImageView.ScaleType.CENTER_CROP
                cardHolder.shadowLayout.addView(shadowLayoutSrcView)
                // addView gives the child default layout params, so layoutParams is non-null here
                // and only needs to be stretched to fill the parent.
                val params = shadowLayoutSrcView.layoutParams
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                shadowLayoutSrcView.layoutParams = params
                LogUtils.i("loading card image new")
            }
            // Size "S" gets the small placeholder; any other size, and a null card, gets the
            // medium placeholder.
            if (card?.size == "S") {
                shadowLayoutSrcView.loadImageWithDCache(
                    card.showImgUrls,
                    placeHolder = R.drawable.placeholder_s, errorHolder = R.drawable.placeholder_s,
                    crossFade = false
                )
            } else {
                shadowLayoutSrcView.loadImageWithDCache(
                    card?.showImgUrls,
                    placeHolder = R.drawable.placeholder_m_1, errorHolder = R.drawable.placeholder_m_1,
                    crossFade = false
                )
            }
        }
        // Written only while empty, so a recycled holder keeps the JSON from the first card bound
        // to it.
        if (cardHolder.shadowLayout.extraJsonString.isNullOrEmpty()) {
            cardHolder.shadowLayout.extraJsonString = (
                CardShelfUtil.ExtraBean(
                    expPolicyCode = rangeCard.expPolicyCode
                ).toJson(CardShelfUtil.ExtraBean::class.java)
            )
        }
        cardHolder.shadowLayout.setPermanent(
            rangeCard.toRecord(),
            rangeCard.recallAppInfo?.appIconUrl,
            isFromCache,
            downloadIconView
        )
        // Reset on every bind; openCardDetail later overwrites it with the click source.
        rangeCard.mediaTag = "0"
        cardHolder.shadowLayout.setTrackEventInfo(if (isFromCache) buildReportMap(rangeCard, 4) else null)
    }

    /**
     * The block type comes from the caller: 4 for a cached bind, 1 for a detail open. The category
     * name is then added to the map returned by toMap.
     */
    fun buildReportMap(cardrange: RangeCard, kuiklyBlockType: Int): LinkedHashMap<String, String> {
        return cardrange.toMap(kuiklyBlockType, "S40", "card_list", fromPage, fromSubPage, "5").apply {
            put("category_name", categoryName)
        }
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        LogUtils.d("onBindViewHolder runs")
        val rangeCard: RangeCard = cardList[position]
        holder.exposureLayout.exposureBindData = rangeCard

        holder.serviceNameText.text = rangeCard.serviceName
        // Stays hidden until content is ready; the non-cached path of bindCardContent makes it
        // visible again.
        holder.shadowLayout.visibility = View.INVISIBLE

        // The shadow is 6 dp or 8 dp depending on the device check, and the same value drives
        // every size and margin below.
        val shadowRadius =  if (DeviceUtils.isOpenTahitiOrPad()) {
            context.dp2px(6f)
        } else {
            context.dp2px(8f)
        }
        holder.shadowLayout.setShadowElevation(shadowRadius.toFloat())
        // Example: screen 1080 px, sidePadding 48, spanCount 2, shadow 24 gives 984, then 984 -
        // 2*2*24 = 888, paramWidth 444, baseUnit 468, spaceWidth 936 and height 492. Integer
        // division drops any remainder.
        val screenWidth = CardShelfUtil.getScreenWidth(context) - sidePadding * 2 //去掉外边距的间距
        val actualCardWidth = screenWidth - (layoutManager.spanCount * 2 * shadowRadius) //去掉阴影的宽度，等分后才是卡片真正的宽度
        val paramWidth = actualCardWidth / layoutManager.spanCount
        val baseUnit = paramWidth + shadowRadius //计算真正卡片宽度加上阴影宽度
        val spaceWidth = baseUnit * 2  // 间隔是卡片加阴影*2
        val params = holder.shadowLayout.layoutParams
        params.height = paramWidth + shadowRadius * 2 //每个布局都包含有shadowRadius的空间
        holder.shadowLayout.layoutParams = params
        LogUtils.d("sidePadding = $sidePadding,paramWidth = $paramWidth")
        holder.shadowLayout.visibility = View.INVISIBLE
        val layoutParams = holder.serviceNameLayout.layoutParams
        if (layoutParams is RelativeLayout.LayoutParams) {
            layoutParams.marginStart = shadowRadius
            layoutParams.marginEnd = shadowRadius
            // Places the name row just below the card: one card-plus-shadow unit, plus 8 dp, minus
            // 6 dp.
            layoutParams.topMargin =
                baseUnit + context.dp2px(8f) - context.dp2px(6f)
            holder.serviceNameLayout.layoutParams = layoutParams
        }
        LogUtils.i("onBindViewHolder cardName=" + rangeCard.serviceName)
        // 最后一项的底部间距需避开导航栏
        val exposureLayoutParams = holder.exposureLayout.layoutParams
        // The margin is changed only when the item sits in a GridLayoutManager.
        if (exposureLayoutParams is GridLayoutManager.LayoutParams) {
            if (position == cardList.size - 1) {
                LogUtils.d("navigationBarHeight = " + BarUtils.getNavigationBarHeight(context))
                // The last item gets 24 dp without a navigation bar; otherwise its margin equals
                // the bar height.
                exposureLayoutParams.bottomMargin = if(!BarUtils.hasNavigationBar(AppContext.get())) context.dp2px(24f) else BarUtils.getNavigationBarHeight(context)
            } else {
                // Other items get 16 dp minus shadow minus 6 dp: 2 dp with an 8 dp shadow, 4 dp
                // with a 6 dp shadow.
                exposureLayoutParams.bottomMargin =
                    context.dp2px(16f) - shadowRadius - context.dp2px(6f)
                LogUtils.d("bottomMargin = " + (context.dp2px(16f) - shadowRadius - context.dp2px(6f)))
            }
            holder.exposureLayout.layoutParams = exposureLayoutParams
        }

        // The holder may be rebound for another card, so the previous card's preview collection is
        // cancelled before any new one starts.
        holder.cardJob?.cancel()
        holder.cardJob = null
        val card = rangeCard.card
        // Preview needs previewType 1 and a type from 1 to 3; a null type becomes -1 and a null
        // card yields false.
        val isSupportPreview = card?.let {
            card.previewType == 1 &&
                    (card.type ?: -1) in 1..3
        } ?: false
        if(isSupportPreview) {
            rangeCard.apply {
                // The model id is the card id with cardListTag appended; cardListTag is
                // initialized in the constructor, before any bind can run.
                val permanentCard = PermanentCardModel(
                    card!!.cardId + cardListTag,
                    pageIds,
                    card.type,
                    serviceKey,
                    card.size,
                    serviceName,
                    card.showImgUrls,
                    card.showPackageName,
                    card.showClassName,
                    card.showUrls,
                    card.versionCode,
                    card.minPlatformVersion,
                    pstate,
                    null, "", "0", 0
                )
                // Each bind starts a new MainScope coroutine, and its Job is stored so the next
                // bind of this holder can cancel it.
                holder.cardJob = MainScope().launch {
                    holder.shadowLayout.webViewManager.getPermanentCardModel().collect {
                        // Each non-null model emitted starts its own Main-thread launch that
                        // creates the card view at paramWidth by spaceWidth.
                        launch(Dispatchers.Main) {
                            if (it != null) {
                                LogUtils.i(message = "onCreateCardView: ${it.jobId}")
                                holder.shadowLayout.webViewManager.onCreateCardView(
                                    width = paramWidth,
                                    height = spaceWidth,
                                    card = rangeCard,
                                    categoryName = "",
                                    fromTag = ReportCardHelper.FROM_TAG_FEATURED_UPDATED_LAST_WEEK
                                )
                            }
                        }
                    }
                    holder.shadowLayout.webViewManager.setPermanentCard(permanentCard)
                }
            }
        }else {
            bindCardContent(holder, rangeCard, false)
        }

        // Visible only for size "M" cards whose one-touch type is null or non-zero and whose type
        // string is not "1"; a null type gives the string "null".
        var oneTouchAddType: Int? = card?.oneTouchAddType
        if (card?.size == "M" && (oneTouchAddType == null || oneTouchAddType != 0 ) && card?.type.toString() != "1") {
            holder.addCardButton.visibility = View.VISIBLE
        } else {
            holder.addCardButton.visibility = View.GONE
        }

        // Type 1 shows the launcher icon and label, and type 2 the other target's icon and label.
        // Any other value, including null, hides the button, so an "M" card with no one-touch type
        // ends up hidden.
        if (oneTouchAddType == 1) {
            val drawableNew = AppContext.get().getResources().getDrawable(R.drawable.ic_add_launcher)
            drawableNew.setBounds(0, 0, drawableNew.minimumWidth, drawableNew.minimumHeight)
            holder.addCardButton.setCompoundDrawables(drawableNew, null, null, null)
            holder.addCardButton.text = AppContext.get().getResources().getString(R.string.launcher)
        } else if (oneTouchAddType == 2) {
            val drawableNew = AppContext.get().getResources().getDrawable(R.drawable.ic_add_hiboard)
            drawableNew.setBounds(0, 0, drawableNew.minimumWidth, drawableNew.minimumHeight)
            holder.addCardButton.setCompoundDrawables(drawableNew, null, null, null)
            holder.addCardButton.text = AppContext.get().getResources().getString(R.string.hiboard)
        } else {
            holder.addCardButton.visibility = View.GONE
        }

        // A type "2" card whose package is not installed also loses the add button.
        if (!HiboardUtils.isPackageInstalled(card?.showPackageName)) {
            if (card?.type.toString() == "2") {
                LogUtils.i("current app pkgName: " + card?.showPackageName);
                holder.addCardButton.visibility = View.GONE
            }
        }

        LogUtils.d("CardAdapter: serviceName = ${rangeCard.serviceName}")
    }

    /**
     * Listeners receive the adapter and the holder once, at creation; later binds do not replace
     * them.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        LogUtils.d("onCreateViewHolder runs")

        val itemView = LayoutInflater.from(context)
            .inflate(com.hihonor.servicecenter.feature_card_shelf.R.layout.card_item_layout, parent, false)
        val cardViewHolder = CardViewHolder(itemView)
        cardViewHolder.serviceNameLayout.setOnClickListener(
            RangeCardClickListener(this, cardViewHolder)
        )
        cardViewHolder.addButton.setOnClickListener(
            RangeCardDetailClickListener(this, cardViewHolder)
        )
        cardViewHolder.addCardButton.setOnClickListener(
            OneTouchAddCardClickListener(this, cardViewHolder)
        )
        return cardViewHolder
    }

    override fun getItemCount(): Int {
        LogUtils.d("cardList.size = " + cardList.size + " ")
        return cardList.size
    }

    override fun onViewAttachedToWindow(holder: CardViewHolder) {
        // Holders enter here on attach and leave in onViewDetachedFromWindow.
        attachedHolders.add(holder)
    }

    override fun onViewDetachedFromWindow(holder: CardViewHolder) {
        LogUtils.i("onViewDetachedFromWindow()")
        attachedHolders.remove(holder)
    }


    override fun onViewRecycled(holder: CardViewHolder) {
        Logger.d("CardAdapter->", "CardHolder removeAllViews")
        super.onViewRecycled(holder)
    }

   companion object {
       /**
        * Runs the status action on the IO dispatcher and reads its result as a Bundle; a null
        * bundle, or a bundle without the key, gives false.
        */
       suspend fun queryCardAddStatus(adapter: CardAdapter2, cardId: String): Boolean {
           val result = withContext(Dispatchers.IO, block =
               QueryCardStatusAction(cardId, null) as suspend CoroutineScope.() -> Any?
           ) as Bundle?
           LogUtils.i("queryCardStatus ${result?.getBoolean("METHOD_QUERY_CARD_ADD_STATUS")}")
           return if (result != null) {
               result.getBoolean("METHOD_QUERY_CARD_ADD_STATUS")
           } else {
               false
           }
       }

       /**
        * 打开服务卡片详情页
        * @param cardRange 卡片实体
        * @param clickSource 跳转来源
        */
       fun openCardDetail(adapter: CardAdapter2, cardRange: RangeCard, clickSource: Int?) {
           // Builds the detail intent from the card's ids, operation resource, report info and
           // extra JSON, sends two tracking events, and starts the detail activity.
           val intent = Intent()
           val serviceIds: ArrayList<String?> = arrayListOf(cardRange.serviceId)
           intent.putStringArrayListExtra("service_id", serviceIds)
           intent.putExtra("card_id", cardRange.card?.cardId)
           intent.putExtra("from_tag", "card_list")
           intent.putExtra("from_id", "S40")
           intent.putExtra("floor", "5")
           intent.putExtra("categoryName", adapter.categoryName)
           intent.putExtra("card_detail_jump_source", "cardShelfDetailActivity")
           intent.putExtra("operation_resource", cardRange.resource)
           intent.putExtra("reportInfo", cardRange.reportInfo?.toJson())
           intent.putExtra("extraString",  CardShelfUtil.ExtraBean(
               expPolicyCode = cardRange.expPolicyCode
           ).toJson(CardShelfUtil.ExtraBean::class.java))

           // A click is reported to the resource tracker only when both the resource and the click
           // source exist.
           if (cardRange.resource != null && clickSource != null) {
               LogUtils.i("clickSource = %s", clickSource)
               HosUtils.reportClickEvent(cardRange.resource, clickSource)
           }
           // A null clickSource is stored as the text "null".
           cardRange.mediaTag = clickSource.toString()

           // The full map is sent with trackEvent. A smaller map is sent at once with
           // trackEventNow; it copies optional keys only when present and sets the required keys,
           // using "" when a key is missing.
           val reportMap = adapter.buildReportMap(cardRange, 1)
           TrackManagerImpl.getInstance().trackEvent(0, "880601102", reportMap)
           val reportMapTwo = linkedMapOf<String, String>().apply {
               reportMap["card_name"]?.let { put("card_name", it) }
               reportMap["floor"]?.let { put("floor", it) }
               reportMap["kingkong_id"]?.let { put("kingkong_id", it) }
               reportMap["algo_id"]?.let { put("algo_id", it) }
               reportMap["algo_trace_id"]?.let { put("algo_trace_id", it) }
               reportMap["subject_id"]?.let { put("subject_id", it) }
               reportMap["banner_id"]?.let { put("banner_id", it) }
               reportMap["channel_id"]?.let { put("channel_id", it) }
           }.apply {
               put("tp_id", reportMap["tp_id"] ?: "")
               put("service_id", reportMap["service_id"] ?: "")
               put("event_type", reportMap["event_type"] ?: "")
               put("app_scan_install", reportMap["app_scan_install"] ?: "")
               put("card_id", reportMap["card_id"] ?: "")
               put("card_type", reportMap["card_type"] ?: "")
               put("card_size", reportMap["card_size"] ?: "")
            }
           reportMap["category_id"] = cardRange.categoryCode ?: ""
           TrackManagerImpl.getInstance().trackEventNow(0, "880601150", reportMapTwo)
           // The target is named by an explicit component. NEW_TASK is set because the activity is
           // started from the application context, not from an Activity.
           intent.setComponent(ComponentName("com.hihonor.servicecenter", "com.hihonor.servicecardcenter.feature.servicecard.presentation.ui.ServiceCardActivity"))
           intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
           AppContext.get().startActivity(intent)
       }

       /**
        * Sends one add-result event with trackEvent and another right away with trackEventNow.
        * resultCode becomes "0" for success and "-1" for failure.
        */
       fun reportAddCardResult(adapter: CardAdapter2, cardRange: RangeCard, resultCode: Boolean, oneTouchType: Int) {
           val operationCardMap = linkedMapOf<String, String>().apply {
               put("tp_id", "S40")
               put("tp_name", "card_list")
               cardRange.card?.cardId?.let { put("card_id", it) }
               put("card_name", "")
               cardRange.card?.type?.let { put("card_type", it.toString()) }
               cardRange.card?.size?.let { put("card_size", it) }
               cardRange.serviceId?.let { put("service_id", it) }
               cardRange.serviceName?.let { put("service_name", it) }
               put("result_code", (if (resultCode) "0" else "-1"))
               put("one_touch_type", oneTouchType.toString())
           }
           // Each tracking call gets its own map instance.
           val operationCardMapNow = LinkedHashMap(operationCardMap)
           TrackManagerImpl.getInstance().trackEvent(0, "880601132", operationCardMap)
           TrackManagerImpl.getInstance().trackEventNow(0, "880601152", operationCardMapNow)
       }
    }
    /**
     * Looks up the item's views once by id, so binds never search the layout again.
     */
    class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var serviceNameText: HwTextView = itemView.findViewById(com.hihonor.servicecenter.feature_card_shelf.R.id.serviceName_text)
        var shadowLayout: CustomShadowLayout = itemView.findViewById(com.hihonor.servicecenter.feature_card_shelf.R.id.card_view_layout)
        var exposureLayout: ExposureRelativeLayout = itemView.findViewById(com.hihonor.servicecenter.feature_card_shelf.R.id.item_card_layout)

        val serviceNameLayout: RelativeLayout = itemView.findViewById(com.hihonor.servicecenter.feature_card_shelf.R.id.serviceName_layout)
        val addButton: HwButton = itemView.findViewById(com.hihonor.servicecenter.feature_card_shelf.R.id.add_button)
        val addCardButton: HwButton = itemView.findViewById(com.hihonor.servicecenter.feature_card_shelf.R.id.btn_add_card)

        /**
         * The preview collection started by the latest bind; onBindViewHolder cancels it before
         * starting another.
         */
        var cardJob: Job? = null
    }

    /**
     * Suffix appended to card ids in preview models.
     */
    val cardListTag = "cardList"
}
