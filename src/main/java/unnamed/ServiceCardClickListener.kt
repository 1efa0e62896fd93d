/*
 * On a card click that is not a quick repeat, it handles only views tagged with a UniformModel. It
 * passes that model, the owner's category and subcategory, and "1" to the shelf's click handler;
 * other tags are ignored.
 */
package unnamed

import android.view.View
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecore.utils.DoubleClickUtils

class ServiceCardClickListener(private val owner: EbookShelfCategoryAdapter) : View.OnClickListener {
    override fun onClick(v: View) {
        if (DoubleClickUtils.isDoubleClick()) {
            return
        }
        val data = v.tag
        if (data is UniformModel) {
            owner.params.serviceClickHandler(
                owner.category,
                owner.subCategory,
                data,
                "1"
            )
        }
    }
}
