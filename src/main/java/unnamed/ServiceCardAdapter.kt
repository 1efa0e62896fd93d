package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.commonmodel.model.category.Category

/**
 * The card list inside one shelf group: [type] picks the card holder ("3" rank row, "8" material card,
 * "7"/"6" default row). The category given with each list is handed to the holders made after it.
 */
class ServiceCardAdapter<T>(
    private val type: String,
    private val pageInfo: PageInfo2,
    diffCallback: DiffUtil.ItemCallback<T>,
    private val preInflateHelper: PreInflateHelper?
) : ListAdapter<T, RecyclerView.ViewHolder>(diffCallback) {

    private var category: Category? = null

    fun submitData(category: Category?, list: List<T>?) {
        this.category = category
        submitList(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (type) {
        "3" -> FastServiceRankViewHolder.FACTORY(parent, pageInfo, category, preInflateHelper)
        "8" -> ServiceCardViewHolder.create(parent, pageInfo, category, preInflateHelper)
        else -> FastServiceCardViewHolder.create(parent, pageInfo, category, preInflateHelper)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BaseViewHolder<T>)?.bind(getItem(position))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) onBindViewHolder(holder, position)
        else (holder as? BaseViewHolder<T>)?.bindPayload(getItem(position), payloads)
    }
}
