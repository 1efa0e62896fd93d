/*
 * Handles a click on one rank list item. Double clicks are ignored; otherwise the model and
 * exposure parameters built for its position (type 1, that item's subPosition and its card-service
 * flag) go to the view model's item callback. Nothing happens if no callback is set.
 */
package unnamed

import android.view.View

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.isCardService
import com.hihonor.servicecore.utils.DoubleClickUtils

class UniformModelClickListener(
    private val viewModel: RankCategoryItemViewModel,
    private val uniformModel: UniformModel,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (DoubleClickUtils.isDoubleClick(view)) return
        viewModel.onItemClickListener?.invoke(
            uniformModel,
            viewModel.buildExposureParams(
                model = uniformModel,
                position = position,
                type = 1,
                subPosition = viewModel.items[position].subPosition,
                isCardService = uniformModel.isCardService,
            )
        )
    }
}
