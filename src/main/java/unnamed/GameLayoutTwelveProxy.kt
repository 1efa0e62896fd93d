package unnamed

import android.os.Parcelable
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel

/**
 * Featured-page proxy of mini-game categories with layout type "12" (the horizontal list layout,
 * as the fast-service shelf's "12"). The row is the horizontal slide list of the "3"/"4" layout
 * (GroupedServiceCategoryAdapter); this proxy only has its own item layout type, so both rows keep
 * separate view types. Its host fields are handed to the list proxy before it builds or binds.
 */
class GameLayoutTwelveProxy : BasePageAdapter<CategoryServiceFitProvider, RecyclerView.ViewHolder>() {
    private val listProxy = GroupedServiceCategoryAdapter()

    private fun shareHost() {
        listProxy.recyclerView = recyclerView
        listProxy.lifecycleOwner = lifecycleOwner
        listProxy.dataSource = dataSource
        listProxy.pageInfo = pageInfo
        listProxy.loadState = loadState
    }

    override fun filterCategory(categoryServiceFitModel: ShelfCategoryServicesFitModel): ShelfCategoryServicesFitModel? =
        listProxy.filterCategory(categoryServiceFitModel)

    override fun createUIModel(categoryServiceFitModel: ShelfCategoryServicesFitModel, position: Int): CategoryServiceFitProvider =
        listProxy.createUIModel(categoryServiceFitModel, position) as CategoryServiceFitProvider

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        shareHost()
        return listProxy.createViewHolder(parent, viewType)
    }

    override fun bindWithState(holder: RecyclerView.ViewHolder, item: CategoryServiceFitProvider, position: Int, parcelable: Parcelable?) {
        shareHost()
        listProxy.bindWithState(holder, item, position, parcelable)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder): Parcelable? = listProxy.onViewRecycled(holder)

    override fun getItemLayoutType(): Int =
        computeScore(com.hihonor.servicecenter.feature_small_game.R.layout.item_list_slide_category, "3", "12")
}
