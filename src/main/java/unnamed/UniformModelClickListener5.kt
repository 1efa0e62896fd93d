/*
 * On a click, the view's UniformModel tag is serialized to JSON and opened as a fast service. The
 * owner's tracking parameters are copied with mode 1 and a category resolved from its service
 * info.
 */
package unnamed

import android.view.View
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.toJson

class UniformModelClickListener5(private val owner: FastServiceItemViewHolder) :
    View.OnClickListener {
    override fun onClick(v: View) {
        if (DoubleClickUtils.isDoubleClick(v)) return

        val uniformModel = v.tag as? UniformModel
        if (uniformModel == null) return

        val context = v.context
        FastServiceTracker.openFastService(
            context, uniformModel.toJson(UniformModel::class.java),
            owner.trackParams.value.copy(
                mode = 1,
                category = owner.resolveCategory(owner.serviceInfo.category)
            )
        )
    }
}
