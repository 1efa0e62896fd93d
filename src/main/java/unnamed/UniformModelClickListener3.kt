package unnamed

import android.view.View
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.toJson

class UniformModelClickListener(
    val host: FastServiceRankViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (DoubleClickUtils.isDoubleClick(v)) {
            return
        }
        // Clicks on views whose tag is not a UniformModel are dropped without any report.
        val uniformModel = v.tag as? UniformModel
        uniformModel?.let {
            FastServiceTracker.reportClick(
                v.context,
                it.toJson(UniformModel::class.java),
                host.trackParams.copy(
                    source = 1,
                    rankPosition = host.rankPosition,
                    moduleId = "3"
                )
            )
        }
    }
}
