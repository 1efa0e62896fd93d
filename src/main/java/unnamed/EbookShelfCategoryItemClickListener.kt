/*
 * Forwards a click on a shelf category item to the owning adapter's reporter, unless
 * DoubleClickUtils flags it as a double click.
 */
package unnamed

import android.view.View
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecore.utils.DoubleClickUtils

class EbookShelfCategoryItemClickListener(private val owner: EbookShelfCategoryAdapter) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!DoubleClickUtils.isDoubleClick()) {
            // A view with no UniformModel tag reports nothing; otherwise the tag is sent with the
            // adapter's category and subcategory.
            val data = view.tag as? UniformModel
            if (data != null) {
                val adapter = owner
                adapter.params.reporter(
                    adapter.category,
                    adapter.subCategory,
                    data,
                    "2"
                )
            }
        }
    }
}
