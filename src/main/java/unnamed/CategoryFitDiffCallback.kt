package unnamed

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Diff of the games featured page's shelf categories (GameFeaturedCategoryAdapter items): the same item is
 * the same category code, the same contents is an equal fitted model.
 */
object CategoryFitDiffCallback : DiffUtil.ItemCallback<CategoryServiceFitProvider>() {
    override fun areItemsTheSame(oldItem: CategoryServiceFitProvider, newItem: CategoryServiceFitProvider): Boolean =
        oldItem.categoryServiceFitModel.category.categoryCode == newItem.categoryServiceFitModel.category.categoryCode

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: CategoryServiceFitProvider, newItem: CategoryServiceFitProvider): Boolean =
        oldItem.categoryServiceFitModel == newItem.categoryServiceFitModel
}
