/*
 * Shows one entry of a fast-service ranking list in a RecyclerView row: the icon, name, leaf
 * category, brief text and a rank badge. Factory inflates the row, the constructor wires click,
 * touch and long-click handlers, and bind or bindPayload fill the views. bindTrackFields tags the
 * views with the current model and installs the exposure reporter. That reporter builds its event
 * from the lazily built trackParams plus the live adapter position, and both of those depend on
 * whether the page is the rank page.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.category.SubCategory
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getIconUrl
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getServiceName
import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.FastServiceTrackParams
import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.RankUniformModel
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureFrameLayout
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.servicecore.utils.toJson
import com.hihonor.servicecenter.feature_fastapp.R
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView

internal class FastServiceRankViewHolder(
    view: View,
    val pageInfo: PageInfo2,
    private val category: Category?
) : BindableViewHolder<RankUniformModel>(view) {

    companion object {
        val FACTORY = Factory()
        const val TAG = "FastServiceRankViewHolder"
    }

    val divider: View = view.findViewById(R.id.v_divider)
    val descRoot: View = view.findViewById(R.id.ll_desc_root)
    val serviceIcon: HwImageView = view.findViewById(R.id.iv_service_icon)
    val serviceNameView: HwTextView = view.findViewById(R.id.tv_service_name)
    val leafCategoryView: HwTextView = view.findViewById(R.id.tv_leaf_category_name)
    val briefView: HwTextView = view.findViewById(R.id.tv_brief)
    val openButton: View = view.findViewById(R.id.bt_open)
    val exposureRoot: ExposureFrameLayout = view.findViewById(R.id.exposure_root)
    val sortIcon: HwImageView = view.findViewById(R.id.iv_sort)
    val sortText: HwTextView = view.findViewById(R.id.tv_sort)
    /**
     * Renames the JVM getter of this delegated property so that it does not share a signature with
     * the explicit getTrackParams() below.
     */
    @get:JvmName("trackParamsValue")
    private val trackParams by lazy {
        // Built once on first access from the fixed pageInfo and category. On the rank page the
        // category is replaced by a copy with fixed code and name, the original category's code
        // and name move into subCategory, and serviceType is "0". On any other page, category is
        // passed unchanged and subCategory and serviceType are null.
        FastServiceTrackParams(
            tpId = pageInfo.tpId,
            tpName = pageInfo.tpName,
            eventType = 0,
            category = category?.takeIf { isRankPage() }?.copy(categoryCode = "2", categoryName = "服务榜")
                ?: category,
            subCategory = SubCategory(
                category?.categoryCode,
                category?.categoryName,
                null
            ).takeIf { isRankPage() },
            floor = ServiceCardViewHolder.getExposureValue(pageInfo.tpId),
            kingKongId = pageInfo.kingKongId,
            kingKongName = pageInfo.kingKongName,
            serviceType = "0".takeIf { isRankPage() }
        )
    }
    /**
     * The open button's listener gets the extra "1" argument, while the whole-row listener is
     * built without it.
     */
    private val itemClickListener = FastServiceRankClickListener(this, "1")
    private val itemTouchClickListener = FastServiceRankClickListener(this)
    private val trackParamsProvider = lazy { FastServiceRankMenuListener(view, this) }
    /**
     * Depends on trackParamsProvider, so reading this lazy also creates the menu listener.
     */
    private val touchListenerLazy =
        lazy { FastAppClickController<Any>(FastServiceManager, trackParamsProvider.value) }
    private val longClickListener = LongClickHandler { touchListenerLazy.value }

    init {
        view.setOnClickListener(itemTouchClickListener)
        openButton.setOnClickListener(itemClickListener)
        // Reading touchListenerLazy.value here creates both lazies when the holder is constructed,
        // not when they are first touched.
        view.setOnTouchListener(touchListenerLazy.value.TouchAnimationListener(serviceIcon, false))
        view.setOnLongClickListener(longClickListener)
    }


    override fun bindPayload(item: RankUniformModel?, payloads: List<Any>) {
        Logger.d(TAG, "payload is ${payloads.getOrNull(0)}")
        // A missing first payload becomes the string "null", so it reaches the else branch and
        // triggers a full bind.
        when (payloads.getOrNull(0).toString()) {
            "SORT_AND_TRACK_FIELD_CHANGED" -> {
                item?.let { updateSortView(it) }
                bindTrackFields(item?.service)
            }

            "TRACK_RELATED_FIELD_CHANGED" -> bindTrackFields(item?.service)
            "sort_has_changed" -> {
                item?.let { updateSortView(it) }
            }

            else -> {
                if (payloads.getOrNull(0).toString() == "TRACK_RELATED_FIELD_CHANGED") {
                    bindTrackFields(item?.service)
                } else {
                    // Any other payload triggers a full rebind of every view.
                    bind(item)
                }
            }
        }
    }

    /**
     * Both tpId and tpName must match. This result decides the category fields, serviceType and
     * whether a rank position is reported.
     */
    fun isRankPage() = pageInfo.tpId == "SE1"
            && pageInfo.tpName == "service_rank"

    fun bindTrackFields(model: UniformModel?) {
        // Rebinding overwrites these tags, so the row and button always carry the model of the
        // latest binding.
        itemView.tag = model
        openButton.tag = model
        exposureRoot.apply {
            exposurePercent = 100
            exposureBindData = object : EventParams {
                // Reports the exposure together with the rank position
                override fun putCount(key: String?, count: Int?) {
                    FastServiceManager.reportParams(
                        FastServiceManager.buildParamsFor(
                            model?.toJson(UniformModel::class.java),
                            getTrackParams().copy(eventType = 0, position = getRankPosition())
                        )
                    )
                }

                override fun getData() = null

                override fun getParams() = null

            }
        }
    }

    override fun bind(item: RankUniformModel?) {
        bindContent(item)
    }

    fun bindContent(model: RankUniformModel?) {
        val context = itemView.context
        // The same radius rounds both the icon image and the row background.
        val round = ColumnSystemManager.getDimensionPixels(
            context,
            com.hihonor.servicecenter.R.dimen.magic_corner_radius_mediums
        )
        ImageLoader.load(serviceIcon, model?.service?.getIconUrl()) {
            roundCorners = true
            cornerRadius = round
            // RGB_565 stores no alpha and uses 2 bytes per pixel.
            bitmapConfig = Bitmap.Config.RGB_565
        }
        (exposureRoot.background?.mutate() as? GradientDrawable)?.let {
            it.cornerRadius = round.toFloat()
            exposureRoot.background = it
        }
        serviceNameView.text = model?.service?.getServiceName()
        leafCategoryView.text =
            model?.service?.iconInfo?.iconBaseInfo?.categoryInfo?.leafCategoryName
        briefView.text = model?.service?.iconInfo?.presentInfo?.brief
        model?.let { updateSortView(it) }
        bindTrackFields(model?.service)
    }

    fun updateSortView(model: RankUniformModel) {
        // Ranks 1 to 3 show a medal image. Any other value, including 0 or a negative, shows the
        // number as text: sort 7 shows "7" and hides the icon.
        if (model.sort != 1 && model.sort != 2 && model.sort != 3) {
            sortText.visibility = View.VISIBLE
            sortIcon.visibility = View.GONE
            sortIcon.setImageDrawable(null)
            sortText.text = model.sort.toString()
        } else {
            sortText.visibility = View.GONE
            sortIcon.visibility = View.VISIBLE
            sortIcon.setImageResource(
                if (model.sort == 1) R.drawable.ic_game_sort_first
                else if (model.sort == 2) R.drawable.ic_game_sort_second
                else R.drawable.ic_game_sort_third
            )
        }
        val context: Context = itemView.context
        val fontScale = context.resources.configuration.fontScale
        // The thresholds are checked from the top down. For example, fontScale 1.2 fails 1.45 and
        // 1.3 but passes 1.15, giving 24 dp.
        val height = when {
            fontScale >= 1.45f -> 28.0f
            fontScale >= 1.3f -> 26.0f
            fontScale >= 1.15f -> 24.0f
            else -> 22.0f
        }
        val heightPx = context.dp2px(height)
        // The height is set even when the icon is hidden, so it is already correct if a later
        // rebind shows the medal.
        sortIcon.layoutParams.height = heightPx
    }

    fun getTrackParams(): FastServiceTrackParams {
        return trackParams
    }

    fun getRankPosition(): Int? {
        // Null on pages other than the rank page. RecyclerView returns NO_POSITION when the holder
        // has no adapter position.
        return absoluteAdapterPosition.takeIf { isRankPage() }
    }

    internal class Factory {
        operator fun invoke(
            parent: ViewGroup,
            pageInfo: PageInfo2,
            category: Category?,
            preInflateHelper: PreInflateHelper?
        ): FastServiceRankViewHolder {
            // Uses a pre-inflated view when the helper supplies one. Otherwise it inflates with
            // attachToRoot false, because the RecyclerView attaches the row itself.
            val view =
                preInflateHelper?.inflate(parent, R.layout.item_fast_service_ranking) ?: LayoutInflater.from(parent.context).inflate(
                    R.layout.item_fast_service_ranking, parent, false)
            return FastServiceRankViewHolder(view, pageInfo, category)
        }
    }
}
