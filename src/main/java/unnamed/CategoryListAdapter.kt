package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.feature.ebook.domain.model.SubCategory
import com.hihonor.servicecardcenter.feature.ebook.presentation.model.SubCategoryModel
import com.hihonor.servicecenter.feature_ebook.R

/**
 * The sub-category chips of a parent-child row of the e-book shelf. A tap on a chip not yet
 * selected (SubCategoryClickListener) goes to clickHandler with the selected chip's view
 * (category), the tapped sub-category and the tapped view.
 */
class CategoryListAdapter(
    private val callbacks: CategoryCallbacks,
    @JvmField val clickHandler: (View?, SubCategory?, View?) -> Any?
) : ListAdapter<SubCategoryModel, RecyclerView.ViewHolder>(SubCategoryDiff()) {

    /** The view of the selected chip. */
    @JvmField var category: View? = null

    private val clickListener = SubCategoryClickListener(this)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            CardSubPageRegistry.getInflater().inflate(parent, R.layout.item_ebook_shelf_sub_category, 12)
        ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = getItem(position)
        val chip = holder.itemView as TextView
        chip.text = model.subCategory.category2Name
        chip.isSelected = model.selected
        chip.tag = model
        chip.setOnClickListener(clickListener)
        if (model.selected) {
            category = chip
        }
    }

    private class SubCategoryDiff : DiffUtil.ItemCallback<SubCategoryModel>() {
        override fun areItemsTheSame(oldItem: SubCategoryModel, newItem: SubCategoryModel): Boolean =
            oldItem.subCategory.category2Code == newItem.subCategory.category2Code

        override fun areContentsTheSame(oldItem: SubCategoryModel, newItem: SubCategoryModel): Boolean = oldItem == newItem
    }
}
