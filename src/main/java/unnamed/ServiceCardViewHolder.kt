/*
 * Shows one UniformModel service as a card with an icon, a square material image, the service name
 * and the leaf category, and reports when it is seen. The constructor finds the child views and
 * sets the click, touch and long-click listeners. Touch and long-click share one
 * FastAppClickController built from FastServiceManager and a FastServiceHiboardMenuListener. Each
 * bind loads both images with rounded corners, fills the texts and resets the exposure callback,
 * which reports through FastServiceManager.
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
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getMaterialImgUrl
import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.FastServiceTrackParams
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureFrameLayout
import com.hihonor.servicecenter.feature_fastapp.R
import com.hihonor.servicecore.utils.toJson
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView

class ServiceCardViewHolder(
    view: View,
    val pageInfo: PageInfo2,
    private val category: Category?
) : BaseViewHolder<UniformModel>(view) {

    private val iconView: HwImageView =
        view.findViewById(R.id.iv_service_icon)
    private val squareImageView: HwImageView =
        view.findViewById(R.id.iv_square_image)
    private val nameView: HwTextView =
        view.findViewById(R.id.tv_service_name)
    private val categoryView: HwTextView =
        view.findViewById(R.id.tv_leaf_category_name)
    private val exposureLayout: ExposureFrameLayout =
        view.findViewById(R.id.exposure_layout)

    /**
     * Built on first access with position 0 and the floor code from getExposureValue, so tpId
     * "S08" gives floor "7". Each exposure report sends a copy with these same two fields set
     * again.
     */
    val trackParams: FastServiceTrackParams by lazy {
        FastServiceTrackParams(
            pageInfo.tpId,
            pageInfo.tpName,
            0,
            getExposureValue(pageInfo.tpId),
            category
        )
    }

    private val clickListener =
        FastServiceClickListener(
            this
        )

    private val exposureHelper by lazy {
        FastServiceHiboardMenuListener(
            view,
            this
        )
    }

    private val touchListenerProvider by lazy {
        FastAppClickController<Any>(
            FastServiceManager,
            exposureHelper
        )
    }

    private val longClickListener = LongClickHandler { touchListenerProvider }

    init {
        view.setOnClickListener(clickListener)
        // Reading touchListenerProvider here creates it, and exposureHelper with it, while the
        // holder is being constructed, so neither lazy is still pending after init.
        view.setOnTouchListener(touchListenerProvider.TouchAnimationListener(iconView, false))
        view.setOnLongClickListener(longClickListener)
    }

    val tag = "ServiceCardViewHolder"

    override fun bind(model: UniformModel?) {
        // The small radius rounds the icon and the exposure background, and the large radius
        // rounds the square image.
        val cornerRadiusIcon = ColumnSystemManager.getDimensionPixels(
            itemView.context,
            com.hihonor.servicecenter.R.dimen.magic_corner_radius_small
        )
        ImageLoader.load(iconView, model?.getIconUrl()) {
            placeHolderResId = true
            roundCorner = cornerRadiusIcon
            // RGB_565 uses two bytes per pixel instead of four and has no alpha channel.
            bitmapConfig = Bitmap.Config.RGB_565
        }
        (exposureLayout.background?.mutate() as? GradientDrawable)?.run {
            cornerRadius = cornerRadiusIcon.toFloat()
            exposureLayout.background = this
        }

        val cornerRadius = ColumnSystemManager.getDimensionPixels(itemView.context,
                com.hihonor.servicecenter.R.dimen.magic_corner_radius_large)
        ImageLoader.load(squareImageView, model?.getMaterialImgUrl()) {
            placeHolderResId = true
            roundCorner = cornerRadius
            fitCenter = true
            showAnimation = true
            bitmapConfig = Bitmap.Config.RGB_565
            cornerMode = ImageLoadOptions2.CornerMode.TOP
        }

        // A null model, or missing nested info, sets the text to null.
        nameView.text = model?.iconInfo?.presentInfo?.serviceName
        categoryView.text = model?.iconInfo?.iconBaseInfo?.categoryInfo?.leafCategoryName
        bindExposure(model)
    }

    private fun bindExposure(model: UniformModel?) {
        // Each bind overwrites the tag, so it always holds the last bound model, null included.
        itemView.tag = model
        exposureLayout.run {
            exposurePercent = 100
            // A new callback is set on every bind and captures that bind's model, so a recycled
            // holder reports its current item.
            exposureBindData = object : EventParams {

                override fun getData(): Any? = null

                override fun getParams(): Map<String, Any>? = null

                override fun putCount(exposurePosition: String?, serialN: Int?) {
                    FastServiceManager.run {
                        // The report carries the model serialized as UniformModel JSON together
                        // with the track parameters.
                        reportParams(
                            buildParamsFor(
                                model?.toJson(UniformModel::class.java),
                                trackParams.copy(position = 0, floor = getExposureValue(pageInfo.tpId))
                            )
                        )
                    }
                }
            }
        }
    }

    companion object {
        /** Floor code of the page: "7" for "S08", "16" for "SA4", else empty (as FastAppCategoryServiceAdapter.getFloorCode). */
        fun getExposureValue(tpId: String?): String = when (tpId) {
            "S08" -> "7"
            "SA4" -> "16"
            else -> ""
        }

        /**
         * Always returns a new holder for the item_fast_service_material layout, built with the
         * given page info and category.
         */
        fun create(
            parent: ViewGroup,
            pageInfo: PageInfo2,
            category: Category?,
            cg: PreInflateHelper?
        ): ServiceCardViewHolder {
            val layoutId = R.layout.item_fast_service_material
            // Prefer a pre-inflated view, fall back to inflating the layout
            val view = cg?.inflate(parent, layoutId) ?: LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
            return ServiceCardViewHolder(view, pageInfo, category)
        }
    }
}
