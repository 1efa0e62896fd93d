/*
 * Binds one fast-service UniformModel into a list row, filling in the icon, service name and leaf
 * category name, and sets up exposure tracking. The constructor wires click, touch and long-click
 * listeners onto the row view. bind hands off to bindView, which loads the icon as a
 * circle-cropped RGB_565 image and rounds the exposure layout's background to the same corner
 * radius. bindView then calls bindExposure, which stores the model in itemView.tag and installs an
 * exposure callback that sends a tracking event built from the model's JSON and the track
 * parameters.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getIconUrl
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getServiceName
import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.FastServiceTrackParams
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureFrameLayout
import com.hihonor.servicecenter.feature_fastapp.R
import com.hihonor.servicecore.utils.ResourceUtils
import com.hihonor.servicecore.utils.toJson
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView

class FastServiceItemViewHolder(
    view: View,
    val pageInfo: PageInfo2,
    val category: Category
) : BaseViewHolder<UniformModel>(view) {
    companion object {
        /**
         * This is a dimension resource id, not pixels; bindView converts it to pixels for the
         * current context on every bind.
         */
        private val ICON_CORNER_RADIUS = com.hihonor.servicecenter.R.dimen.magic_corner_radius_small
    }

    private val nameView: HwTextView = view.findViewById(R.id.tv_service_name)
    private val categoryNameView: HwTextView = view.findViewById(R.id.tv_leaf_category_name)
    private val iconView: HwImageView = view.findViewById(R.id.iv_service_icon)
    private val exposureLayout: ExposureFrameLayout =
        view.findViewById(R.id.exposure_layout)

    /**
     * Built on first use with portId 0. Each exposure event copies it with the same portId and a
     * freshly resolved language.
     */
    private val trackParams by lazy {
        FastServiceTrackParams(
            tpId = pageInfo.tpId,
            tpName = pageInfo.tpName,
            portId = 0,
            language = resolveFastServiceId(pageInfo.tpId),
            category = category
        )
    }
    private val clickListener =
        UniformModelClickListener5(this)

    private val exposureHelper by lazy {
        FastServiceMenuListener(view, this)
    }

    /**
     * Although this is lazy, init reads it, so FastAppClickController and exposureHelper are
     * created during construction anyway.
     */
    private val touchHelper by lazy {
        FastAppClickController(FastAppMenuManager(), exposureHelper)
    }

    private val longClickListener =
        ItemLongClickListener(this)

    /**
     * Initializers run in declaration order, so clickListener and longClickListener must stay
     * declared above this block or init would register null listeners.
     */
    init {
        with(view) {
            setOnClickListener(clickListener)
            setOnTouchListener(touchHelper.TouchListener(iconView, false))
            setOnLongClickListener(longClickListener)
        }
    }

    fun bindExposure(model: UniformModel?) {
        // The tag is replaced on every bind, so it holds the last bound model, which may be null.
        itemView.tag = model
        // 设置曝光触发百分比
        exposureLayout.exposurePercent = 100
        exposureLayout.exposureBindData = object : EventParams {
            override fun getParams(): Map<String, Any>? = null

            override fun getData(): Any? = null

            // key and port are ignored; a null model gives a null JSON payload in the event.
            override fun putCount(key: String?, port: Int?) {
                FastServiceTracker.track(
                    FastServiceTracker.buildEvent(
                        model?.let {
                            toJson(it, UniformModel::class.java)
                        },
                        trackParams.copy(
                            portId = 0,
                            language = resolveFastServiceId(pageInfo.tpId)
                        ))
                )
            }

        }
    }

    fun bindView(model: UniformModel?) {
        val corner =
            ResourceUtils.getDimensionPixelSizeSafely(itemView.context, ICON_CORNER_RADIUS)
        ImageLoader.load(iconView, model?.getIconUrl()) {
            bitmapConfig = Bitmap.Config.RGB_565
            circleCrop = true
            cornerRadius = corner
        }
        // mutate() keeps the radius change from reaching other views that share this drawable's
        // state. Only a GradientDrawable background is rounded; any other background is left as
        // is.
        val loader = exposureLayout.background?.mutate()
        if (loader is GradientDrawable) {
            loader.cornerRadius = corner.toFloat()
            exposureLayout.background = loader
        }
        nameView.text = model?.getServiceName()
        categoryNameView.text = model?.iconInfo?.iconBaseInfo?.categoryInfo?.leafCategoryName
        //进行曝光打点
        bindExposure(model)
    }

    override fun bind(data: UniformModel?) {
        bindView(data as UniformModel?)
    }

}
