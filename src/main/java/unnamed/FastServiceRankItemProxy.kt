package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.RankUniformModel

/**
 * List item proxy of the fast-service rank "more" page: one FastServiceRankViewHolder row per
 * RankUniformModel, tracked under the page's PageInfo2 and category.
 */
internal class FastServiceRankItemProxy(
    private val pageInfo: PageInfo2,
    private val category: Category?,
) : BaseItemProxy<RankUniformModel, FastServiceRankViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FastServiceRankViewHolder =
        FastServiceRankViewHolder.FACTORY(parent, pageInfo, category, null)

    override fun onBindViewHolder(holder: FastServiceRankViewHolder, item: RankUniformModel, position: Int) {
        holder.bind(item)
    }

    override fun onBindPayloads(holder: FastServiceRankViewHolder, item: RankUniformModel, payloads: List<Any>, position: Int) {
        holder.bindPayload(item, payloads)
    }
}
