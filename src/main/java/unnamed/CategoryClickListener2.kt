/*
 * Handles clicks on a category view by passing the category and its models to the category
 * listener of the adapter's host.
 */
package unnamed

import android.view.View
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecardcenter.feature.cardshelf.presentation.adapter.CardAdapter

class CategoryClickListener2(
    private val category: Category?,
    private val adapter: CardAdapter,
    private val models: List<Any>?
) : View.OnClickListener {

    override fun onClick(v: View) {
        // A click flagged as a double click, or on a null category, does nothing.
        if(!DoubleClickUtils.isDoubleClick() && this.category != null)
            this.adapter.host.categoryClickListener.onCategoryClick(this.category, this.models, null)
    }
}
