/*
 * Binds one subject page's service cards into a RecyclerView grid. Each item either renders a live
 * card into its container or loads a preview image, and gets its add button, click listeners and
 * accessibility info. When the adapter is attached to a GridLayoutManager it installs
 * CardSpanSizeLookup, which reads the same serviceCards list; medium cards therefore span two
 * columns, while onBindViewHolder gives them a 2:1 shape. Analytics maps for exposure, real-card
 * tracking and detail jumps all come from buildTrackMap, whose showFrom argument decides which
 * extra fields are added. Manager dependencies resolve lazily from the Kodein container of the
 * application context, and construction registers a lifecycle observer on the owner.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.hihonor.servicecardcenter.feature.subject.adapter

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hihonor.servicecardcenter.feature.subject.data.bean.RecommendSubject
import com.hihonor.servicecardcenter.feature.subject.data.bean.ServiceCard
import com.hihonor.servicecardcenter.feature.subject.data.bean.toPermanent
import com.hihonor.servicecardcenter.feature.subject.data.bean.toPermanentModel
import com.hihonor.servicecardcenter.feature.subject.databinding.ItemRecommendSubjectServiceCardBinding
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.uikit.hwimageview.widget.HwImageView
import com.tencent.mmkv.MMKV

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.AccessibilityCallback
import unnamed.AccessibilityHelper
import unnamed.AddButtonClickListener
import unnamed.AddCardToContainerCoroutine
import unnamed.TrackManagerImpl as AnalyticsReporter
import unnamed.AppContext
import unnamed.HiboardUtils as AppInstallChecker
import unnamed.CardClickListener
import org.kodein.di.AnyDIContext
import org.kodein.di.DIAware
import org.kodein.di.DI as DiContainer
import org.kodein.di.DIContext
import unnamed.IMonitorLinkManager
import unnamed.IServiceInfoManager
import unnamed.ImageLoader
import unnamed.ServiceCardTracker
import unnamed.SubjectCardClickListener
import org.kodein.type.TypeToken
import org.kodein.di.DITrigger as ValueTracker
import org.kodein.di.Instance
import unnamed.ContentProviderHelper
import org.kodein.type.typeToken

class RecommendSubjectCardAdapter(
    private val subject: RecommendSubject?,
    val lifecycleOwner: LifecycleOwner,
    internal val serviceCards: List<ServiceCard>,
    val floor: String,
    val kingkongId: String?,
    private val kingkongName: String?,
    private val channel: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), DIAware {

    /**
     * The container comes from the application context, so that context must implement DIAware or
     * the cast throws on first use.
     */
    private val diHolder = lazy { (AppContext.get() as DIAware).di }

    /**
     * Derived from this adapter's identity hash and passed to toPermanentModel, so every real-card
     * model built during binding carries the same key.
     */
    var adapterKey = hashCode().toString()
    class CardViewHolder(val binding: ItemRecommendSubjectServiceCardBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * Resolved through the Kodein Instance delegate against this adapter's di, which itself is
     * only fetched from the application context on first use.
     */
    val serviceInfoManager: IServiceInfoManager by Instance(
        typeToken(ServiceInfoManagerToken().superType) as TypeToken<IServiceInfoManager>,
        null
    )
    /**
     * Read once from the "APP_CONFIG_FILE" MMKV store when the adapter is built, with "1" returned
     * when the key is absent.
     */
    var jumpToLauncher: String? = MMKV.mmkvWithID("APP_CONFIG_FILE")
        .decodeString("jump_to_launcher_key", "1")

    val monitorManager: IMonitorLinkManager by Instance(
        typeToken(MonitorManagerToken().superType) as TypeToken<IMonitorLinkManager>,
        null
    )
    /**
     * Holds a reference to this adapter; the init block creates it by registering it with the
     * owner's lifecycle.
     */
    private val mLifecycleObserver by lazy { RecommendSubjectCardAdapterLifecycleObserver(this) }

    init {
        lifecycleOwner.lifecycle.addObserver(mLifecycleObserver)
    }

    /**
     * The provider call runs on Dispatchers.IO so that it stays off the caller's thread, and the
     * function resumes with the result afterward. A null bundle, or a bundle without the key,
     * yields false, because Bundle.getBoolean defaults to false and the comparison with true also
     * rejects null.
     */
    suspend fun queryCardAdded(serviceId: String): Boolean {
        val bundle = withContext(Dispatchers.IO) {
            // The HiBoard card-operation provider, as the banner's add-status query calls it.
            ContentProviderHelper.call(
                AppContext.getContext(),
                "content://com.hihonor.hiboard.provider.cardoperation",
                "METHOD_QUERY_CARD_ADD_STATUS",
                serviceId,
                null
            )
        }
        LogUtils.i("queryCardStatus ${bundle?.getBoolean("METHOD_QUERY_CARD_ADD_STATUS")}")
        return bundle?.getBoolean("METHOD_QUERY_CARD_ADD_STATUS") == true
    }

    /**
     * AnyDIContext and a null trigger mean Instance delegates resolve on first property read, with
     * no scoping context or deferred trigger.
     */
    override val diContext: DIContext<*>
        get() = AnyDIContext

    override val di: DiContainer
        get() = diHolder.value

    override val diTrigger: ValueTracker?
        get() = null

    /**
     * Sends the same click payload to two events: result_code is "0" when installed and "-1"
     * otherwise, and one_touch_type carries showFloor as text. Optional card fields are added only
     * when non-null, so key order and presence follow the card's data.
     */
    fun reportCardClick(card: ServiceCard, showFloor: Int, isInstalled: Boolean) {
        val map: LinkedHashMap<String, String> = linkedMapOf(
            "tp_id" to "S03",
            "tp_name" to "sub_subject_page",
        ).apply {
            card.card?.cardId?.let { put("card_id", it) }
            put("card_name", "")
            put("floor", floor)
            card.card?.type?.let { put("card_type", it.toString()) }
            card.card?.size?.let { put("card_size", it) }
            card.serviceId?.let { put("service_id", it) }
            card.serviceName?.let { put("service_name", it) }
            put("result_code", if (isInstalled) "0" else "-1")
            put("one_touch_type", showFloor.toString())
        }
        // Copied before either call, so the immediate event gets its own map instance rather than
        // the one handed to trackEvent.
        val newMap = LinkedHashMap<String, String>(map)
        AnalyticsReporter.instance.trackEvent(
            0,
            "880601132",
            map
        )
        AnalyticsReporter.instance.trackEventNow(
            0,
            "880601152",
            newMap
        )
    }

    /**
     * Builds the detail intent, reports two analytics events, and starts the detail activity only
     * when isInstalled is true. When the app is not installed, the events are still sent but no
     * activity is started.
     */
    fun jumpToCardDetail(card: ServiceCard, isInstalled: Boolean) {
        val intent = Intent()
        intent.putStringArrayListExtra(
            "service_id",
            arrayListOf(card.serviceId)
        )
        intent.putExtra("card_id", card.card?.cardId)
        intent.putExtra("subject_id", subject?.id.toString())
        intent.putExtra("subject_type", subject?.subjectType.toString())
        intent.putExtra("from_id", "S03")
        intent.putExtra("from_tag", "sub_subject_page")
        intent.putExtra(
            "card_detail_jump_source",
            "SubjectDetailPage"
        )
        intent.putExtra("floor", floor)
        // kingkong_id is only put on the intent for floor "20", with an empty string when the id
        // is null.
        if (floor == "20") {
            intent.putExtra("kingkong_id", kingkongId ?: "")
        }
        // An installed card reports showFrom 1 and an uninstalled one reports showFrom 5. Because
        // showFrom is never 4 here, buildTrackMap adds no media_pkg or dist_pkg fields.
        val showFrom = if (isInstalled) 1 else 5
        if (!channel.isNullOrEmpty()) {
            intent.putExtra("channel", channel)
        }
        // This map is only read to build newMap below; trackEvent receives a second, separately
        // built map with the same content.
        val map = buildTrackMap(showFrom, card)
        AnalyticsReporter.instance.trackEvent(
            0,
            "880601102",
            buildTrackMap(showFrom, card)
        )
        // Required keys (tp_id through card_size) are always present, defaulting to "" when the
        // exposure map lacks them. The remaining keys are copied only when present, so absent
        // values stay absent rather than empty.
        val newMap = LinkedHashMap<String, String>().apply {
            put("tp_id", map["tp_id"] ?: "")
            put("service_id", map["service_id"] ?: "")
            put("event_type", map["event_type"] ?: "")
            put("app_scan_install", map["app_scan_install"] ?: "")
            put("card_id", map["card_id"] ?: "")
            put("card_type", map["card_type"] ?: "")
            put("card_size", map["card_size"] ?: "")
            map["card_name"]?.let { put("card_name", it) }
            map["floor"]?.let { put("floor", it) }
            map["kingkong_id"]?.let { put("kingkong_id", it) }
            map["algo_id"]?.let { put("algo_id", it) }
            map["algo_trace_id"]?.let { put("algo_trace_id", it) }
            map["subject_id"]?.let { put("subject_id", it) }
            map["banner_id"]?.let { put("banner_id", it) }
            map["channel_id"]?.let { put("channel_id", it) }
            if (!channel.isNullOrEmpty()) {
                put("subject_channel", channel)
            }
        }
        AnalyticsReporter.instance.trackEventNow(
            0,
            "880601150",
            newMap
        )

        if (isInstalled) {
            intent.component = ComponentName(
                "com.hihonor.servicecenter",
                "com.hihonor.servicecardcenter.feature.servicecard.presentation.ui.ServiceCardActivity"
            )
            // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called on a context
            // that is not an Activity, such as the application context used here.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            AppContext.get().startActivity(intent)
        }
    }

    /**
     * Starts from the card's exposure map and layers page fields on top. The four kingkong/sp
     * fields are added only for a non-empty kingkongId. A null subject gives subject_id,
     * subject_type and service_type the text "null" and an empty subject_name.
     */
    private fun buildTrackMap(showFrom: Int, card: ServiceCard): LinkedHashMap<String, String> {
        val map = card.exposureToMapInterface.toMap(
            showFrom,
            "S03",
            "sub_subject_page"
        )
        map["floor"] = floor
        if (!kingkongId.isNullOrEmpty()) {
            map["kingkong_id"] = kingkongId
            map["kingkong_name"] = kingkongName ?: ""
            map["sp_id"] = "SA5"
            map["sp_name"] = "card_choice_page"
        }
        map["subject_id"] = subject?.id.toString()
        map["subject_name"] = subject?.subjectTitle ?: ""
        map["subject_type"] = subject?.subjectType.toString()
        map["service_type"] = subject?.serviceType.toString()
        if (!channel.isNullOrEmpty()) {
            map["subject_channel"] = channel
        }
        // A null card type counts as 3, so it never adds the media fields. For example, showFrom 4
        // with type 2 adds media_pkg, dist_pkg and landing_page "1", while showFrom 0, 1 or 5 adds
        // nothing here.
        card.card?.let { card ->
            val showForm = card.type ?: 3
            if (showFrom == 4 && showForm != 3) {
                map["media_pkg"] = AppContext.get().packageName
                map["dist_pkg"] = card.showPackageName ?: ""
                map["landing_page"] = "1"
            }
        }
        return map
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates CardViewHolder instances.
        holder as CardViewHolder
        val binding = holder.binding
        val card = serviceCards[position]

        binding.serviceCard = card
        // Exposure data uses showFrom 0, which never triggers the media fields in buildTrackMap.
        binding.eclRoot.exposureBindData = buildTrackMap(0, card)

        val OUTER_PADDING = holder.binding.root.context.dp2px(8f)
        val CENTER_SPACE = holder.binding.root.context.dp2px(6f)
        val cslCardContainer = binding.cslCardContainer
        val layoutParams = cslCardContainer.layoutParams as ConstraintLayout.LayoutParams

        layoutParams.apply {
            // "h,2:1" makes ConstraintLayout derive the height from the width at width:height 2:1,
            // so medium cards are half as tall as they are wide. Every other size, including a
            // null size, is square.
            dimensionRatio =
                if (card.card?.size == "M") "h,2:1" else "h,1:1"
        }

        cslCardContainer.setPadding(OUTER_PADDING, OUTER_PADDING, OUTER_PADDING, OUTER_PADDING)

        (binding.vCenterSpacing.layoutParams as ViewGroup.MarginLayoutParams).apply {
            marginStart = OUTER_PADDING
            marginEnd = OUTER_PADDING
            // The spacer height is 6dp plus 8dp minus the platform's vertical middle dimension,
            // computed in pixels on each bind.
            height = CENTER_SPACE + OUTER_PADDING - binding.root.context.resources.getDimensionPixelSize(
                com.hihonor.servicecenter.R.dimen.magic_dimens_element_vertical_middle
            )
        }
        // Preview type "1" renders the real card for card types 1..3, otherwise the preview image
        if (card.card?.previewType?.toString() == "1") {
            // A null type is not in 1..3, so it falls back to the preview image. The real card is
            // added in the owner's lifecycleScope, which is cancelled when the owner is destroyed.
            if (card.card?.type in 1..3) {
                val permanentModel = card.toPermanentModel(adapterKey)
                LogUtils.d("createRealCardToContainer permanentModel type :${permanentModel.type}")
                lifecycleOwner.lifecycleScope.launch {
                    AddCardToContainerCoroutine(permanentModel, this@RecommendSubjectCardAdapter, binding, card).addCard()
                }
            } else {
                bindCardImage(binding, card)
            }
            // Real-card items get the track map built with showFrom 4, which adds the media fields
            // for non-type-3 cards.
            holder.binding.cslCardContainer.setTrackEventInfo(
                buildTrackMap(
                    4,
                    card
                )
            )
        } else {
            bindCardImage(binding, card)
            // The container is bound with isCreateCardSuccess false and no "new" badge, keyed by
            // the recalled app's icon URL.
            holder.binding.cslCardContainer.bindCard(
                permanent = card.toPermanent(),
                cardKey = card.recallAppInfo?.appIconUrl,
                isCreateCardSuccess = false,
                isNew = false,
                newText = null
            )
            // Holders are recycled, so the track info is explicitly cleared to avoid carrying over
            // a previous real card's info.
            holder.binding.cslCardContainer.setTrackEventInfo(null)
        }

        holder.binding.cslCardContainer.setOriginalScale(1f)
        // The activity callback can only be set when the lifecycle owner is an Activity; other
        // owners, such as fragments, skip it.
        if (lifecycleOwner is Activity) {
            holder.binding.cslCardContainer.setActivityCallback(
                lifecycleOwner,
                ServiceCardTracker(this, card, holder)
            )
        }

        val onTouchType: Int? = card.card?.oneTouchAddType

        LogUtils.i("card name:${card.serviceName} onTouchType : $onTouchType")

        // The add button shows only for "M" cards whose oneTouchAddType is null or non-zero and
        // whose type is not 1. A null type becomes "null" and so passes the check.
        if (card.card?.size == "M" && (onTouchType == null || onTouchType != 0)
            && (card.card?.type.toString() != "1")
        ) {
            holder.binding.btnAddCard.visibility = View.VISIBLE
        } else {
            holder.binding.btnAddCard.visibility = View.GONE
        }


        // A type-2 card also hides the button when its showPackageName is not installed,
        // overriding the decision above.
        if (!AppInstallChecker.isPackageInstalled(card.card?.showPackageName) && card.card?.type.toString() == "2") {
            holder.binding.btnAddCard.visibility = View.GONE
        }

        // Type 1 and type 2 only choose the icon and text; they do not make a hidden button
        // visible again. Any other value, including null and 0, hides the button.
        if (onTouchType == 1) {
            val addHiBoardDrawable = AppContext.get().resources.getDrawable(
                com.hihonor.servicecenter.R.drawable.ic_add_launcher
            )
            // setCompoundDrawables draws nothing without bounds, so the drawable gets bounds from
            // its minimum size first.
            addHiBoardDrawable.setBounds(
                0, 0, addHiBoardDrawable.minimumWidth, addHiBoardDrawable.minimumHeight
            )
            holder.binding.btnAddCard.setCompoundDrawables(addHiBoardDrawable, null, null, null)
            holder.binding.btnAddCard.text =
                AppContext.get().resources.getString(com.hihonor.servicecenter.R.string.launcher)
        } else if (onTouchType == 2) {
            val addHiBoardDrawable = AppContext.get().resources.getDrawable(
                com.hihonor.servicecenter.R.drawable.ic_add_hiboard
            )
            addHiBoardDrawable.setBounds(
                0, 0, addHiBoardDrawable.minimumWidth, addHiBoardDrawable.minimumHeight
            )
            holder.binding.btnAddCard.setCompoundDrawables(addHiBoardDrawable, null, null, null)
            holder.binding.btnAddCard.text =
                AppContext.get().resources.getString(com.hihonor.servicecenter.R.string.hiboard)
        } else {
            holder.binding.btnAddCard.visibility = View.GONE
        }

        // Listeners are set on every bind, replacing those left by the card this recycled holder
        // showed before.
        holder.binding.btnAddCard.setOnClickListener(
            SubjectCardClickListener(onTouchType, this, card)
        )

        holder.binding.btnAdd.setOnClickListener(AddButtonClickListener(this, card))

        holder.binding.rlTitle.setOnClickListener(
            CardClickListener(this, card)
        )

        AccessibilityHelper.setFocusableAndAccessibilityInfo(
            holder.itemView.context,
            AccessibilityCallback(holder, card)
        )
    }

    /**
     * Reuses the container's image view when it is the container's only child. In every other case
     * a new CENTER_CROP view is created and added, and existing children are not removed here. "S"
     * cards load with the small placeholder; any other size, including null, uses placeholder_m_1
     * for both the placeholder and the error image.
     */
    fun bindCardImage(
        binding: ItemRecommendSubjectServiceCardBinding,
        card: ServiceCard
    ) {
        val cslCardContainer = binding.cslCardContainer
        val view = if (cslCardContainer.childCount == 1 &&
            cslCardContainer.getChildAt(0) is HwImageView
        ) {
            cslCardContainer.getChildAt(0) as HwImageView
        } else {
            HwImageView(binding.root.context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
        }
        cslCardContainer.apply {
            if (view.parent == null) addView(view)
        }

        if (card.card?.size == "S") {
            ImageLoader.load(
                view,
                card.card?.showImgUrl,
                placeholder = com.hihonor.servicecenter.R.drawable.placeholder_s,
                error = com.hihonor.servicecenter.R.drawable.placeholder_s
            )
        } else {
            ImageLoader.load(
                view,
                card.card?.showImgUrl,
                placeholder = com.hihonor.servicecenter.R.drawable.placeholder_m_1,
                error = com.hihonor.servicecenter.R.drawable.placeholder_m_1
            )
        }
    }

    override fun getItemCount(): Int {
        return serviceCards.size
    }

    /**
     * Only a GridLayoutManager gets the span lookup; other layout managers keep their default
     * sizing.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            layoutManager.spanSizeLookup = CardSpanSizeLookup(layoutManager,this)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the item view itself.
        val binding = DataBindingUtil.inflate<ItemRecommendSubjectServiceCardBinding>(
            LayoutInflater.from(parent.context),
            com.hihonor.servicecenter.feature_subject.R.layout.item_recommend_subject_service_card,
            parent,
            false
        )

        return CardViewHolder(binding)
    }
}
