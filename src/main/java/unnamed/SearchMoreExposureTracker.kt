package unnamed

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.search.data.network.model.createIconServiceEventMap
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureConstraintLayout

/**
 * Exposure and clicks of the rows of a search "more" page (page id and name, e.g. "SB6",
 * "search_sub_page"). A click on a row or its open button opens it as on the search result page
 * (SearchResultItemHandler); a row leaving the screen after being seen is reported with the page id
 * and name, event type 0, under the icon-service exposure event.
 */
class SearchMoreExposureTracker(
    private val activity: FragmentActivity,
    private val tpId: String,
    private val tpName: String,
    private val searchChildViews: Boolean
) : ExposureBinder<Any>, BinderLazyProvider.OnItemClickListener2<UniformModel>, BinderLazyProvider.ClickBinder,
    SingleTypeBindingAdapter.OnItemAttachListener, SingleTypeBindingAdapter.OnItemDetachListener {
    private val clickHandler by lazy { SearchResultItemHandler(activity, tpName) }
    private var helper: RecyclerViewExposureHelper3<Any>? = null

    fun bindRecyclerView(recyclerView: RecyclerView, visibleAtOnce: Boolean): ExposureLifecycle<Any> {
        val exposureHelper = RecyclerViewExposureHelper3<Any>(recyclerView, 0, this, null, searchChildViews)
        exposureHelper.isVisible = visibleAtOnce
        helper = exposureHelper
        return ExposureLifecycle(exposureHelper)
    }

    /** Puts the row's item on its exposure layout, so the helper can find it when it shows. */
    fun onItemBind(binding: ViewDataBinding, model: UniformModel, holder: RecyclerView.ViewHolder) {
        (binding.root as? ExposureConstraintLayout)?.exposureBindData = model
    }

    override fun bindExposure(data: Any, type: String?, position: Int, flag: Boolean, extra: String?, value: Int?) {
        if (flag) return
        val item = data as? UniformModel ?: return
        TrackManagerImpl.instance.trackEvent(0, "880601114", item.createIconServiceEventMap(0, tpId, tpName, position, tpName, null))
    }

    override fun onItemClick(item: UniformModel, position: Int) {
        clickHandler.onItemClick(item, position)
    }

    override fun onMoreClick(item: Any, view: View, position: Int) {
        clickHandler.onMoreClick(item, view, position)
    }

    override fun onItemAttach(holder: RecyclerView.ViewHolder) {
        helper?.scheduleExposureRecord()
    }

    override fun onItemDetach(holder: RecyclerView.ViewHolder) {
        helper?.scheduleExposureRecord()
    }
}
