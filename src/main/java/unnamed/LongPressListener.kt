package unnamed

import android.view.View
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.kingkong.databinding.ItemKkSingleListBinding

/**
 * Long press on a single-list row that is not a small game: shows the "more" menu at the service
 * icon and hands the picked entry, with a snapshot of the row, to the adapter's menu helper.
 * Always consumes the press.
 */
internal class LongPressListener(
    private val adapter: KKSingleListAdapter,
    private val binding: ItemKkSingleListBinding,
    private val model: UniformModel,
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        val helper = adapter.exposureTracker ?: return true
        val params = adapter.buildExposureParams(2, model)
        helper.smallGameManager?.showMoreMenu(
            binding.ivServiceIcon,
            adapter.parentGroup,
            binding.ivServiceIcon.paddingBottom,
            null
        ) { ViewCaptureAction(helper, binding.root, model, params).invoke(it) }
        helper.longPressed = true
        return true
    }
}
