/*
 * Binds a UniformModel to the default fast-service list item: icon, name, leaf category and brief
 * text, plus exposure reporting with exposurePercent set to 100. The root view and the open button
 * share one click listener and both carry the bound model as their tag. The touch listener and the
 * long-click handler share one lazily created FastAppClickController, whose image listener is the
 * exposure tracker.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getIconUrl
import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.FastServiceTrackParams
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureFrameLayout
import com.hihonor.servicecenter.feature_fastapp.R
import com.hihonor.servicecore.utils.toJson
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView

class FastServiceCardViewHolder(
    itemView: View,
    val pageInfo: PageInfo2,
    private val category: Category?
) : BaseViewHolder<UniformModel>(itemView) {

    companion object Factory {
        fun create(
            parent: ViewGroup,
            pageInfo: PageInfo2,
            category: Category?,
            holder: PreInflateHelper?
        ): FastServiceCardViewHolder {
            // A pre-inflated view from the helper is reused when available; a null helper or null
            // result falls back to normal inflation without attaching to the parent.
            val itemView = holder?.inflate(parent, R.layout.item_fast_service_default)
                ?: LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_fast_service_default, parent, false)
            return FastServiceCardViewHolder(itemView, pageInfo, category)
        }
    }

    val tag = "FastServiceCardViewHolder"

    private val dividerView = itemView.findViewById<View>(R.id.v_divider)
    private val descRootView = itemView.findViewById<View>(R.id.ll_desc_root)
    private val iconView = itemView.findViewById<HwImageView>(R.id.iv_service_icon)
    private val nameView = itemView.findViewById<HwTextView>(R.id.tv_service_name)
    private val leafCategoryView = itemView.findViewById<HwTextView>(R.id.tv_leaf_category_name)
    private val briefView = itemView.findViewById<HwTextView>(R.id.tv_brief)
    private val openButton = itemView.findViewById<View>(R.id.bt_open)
    private val exposureRootView = itemView.findViewById<ExposureFrameLayout>(R.id.exposure_root)
    /**
     * Event type starts at 0 and floor comes from the page's tpId; bindExposure copies these with
     * the floor recomputed at report time.
     */
    val trackParams by lazy {
        FastServiceTrackParams(
            pageInfo.tpId,
            pageInfo.tpName,
            0,
            ServiceCardViewHolder.getExposureValue(pageInfo.tpId),
            category
        )
    }

    private val exposureTracker by lazy { FastServiceCardMenuListener(itemView, this) }
    private val touchHandler by lazy {
        FastAppClickController<Any>(
            FastServiceManager,
            exposureTracker
        )
    }
    private val clickListener = FastAppClickListener(this)
    private val longClickListener = LongClickHandler { touchHandler }

    init {
        itemView.setOnClickListener(clickListener)
        openButton.setOnClickListener(clickListener)
        // Animation is off (false), so this listener only releases FastServiceManager on up or
        // cancel; the icon would be the animation target.
        itemView.setOnTouchListener(touchHandler.TouchAnimationListener(iconView, false))
        itemView.setOnLongClickListener(longClickListener)
    }

    private fun bindExposure(data: UniformModel?) {
        itemView.tag = data
        openButton.tag = data
        exposureRootView.exposurePercent = 100
        // Only putCount does work: it serializes the bound model to JSON and reports it with
        // refreshed track params, while getData and getParams return null.
        exposureRootView.exposureBindData = object : EventParams {
            override fun putCount(key: String?, count: Int?) {
                val json = data?.toJson(UniformModel::class.java)
                val params = trackParams.copy(
                    eventType = 0,
                    floor = ServiceCardViewHolder.getExposureValue(pageInfo.tpId)
                )
                FastServiceManager.reportParams(FastServiceManager.buildParamsFor(json, params))
            }

            override fun getData(): Any? {
                return null
            }

            override fun getParams(): Map<String, Any>? {
                return null
            }
        }
    }

    private fun bindContent(data: UniformModel?) {
        val context = itemView.context
        val radius = ColumnSystemManager.getDimensionPixels(
            context,
            com.hihonor.servicecenter.R.dimen.magic_corner_radius_mediums
        )

        ImageLoader.load(iconView, data?.getIconUrl()) {
            useCorner = true
            cornerRadius = radius
            // RGB_565 uses 2 bytes per pixel instead of 4 and has no alpha channel.
            bitmapConfig = Bitmap.Config.RGB_565
        }

        // mutate() gives this view its own drawable, so changing the corner radius does not alter
        // other views sharing the same background state.
        val bg = exposureRootView.background
        when (val mutatedBg = bg?.mutate()) {
            is GradientDrawable -> {
                mutatedBg.cornerRadius = radius.toFloat()
                exposureRootView.background = mutatedBg
            }
        }

        nameView.text = data?.iconInfo?.presentInfo?.serviceName
        leafCategoryView.text = data?.iconInfo?.iconBaseInfo?.categoryInfo?.leafCategoryName
        briefView.text = data?.iconInfo?.presentInfo?.brief

        // Exposure binding comes last and also stores data as the tags of the item view and the
        // open button.
        bindExposure(data)
    }

    override fun bind(model: UniformModel?) {
        bindContent(model)
    }
}
