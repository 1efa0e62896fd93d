/*
 * Click listener that ignores a click DoubleClickUtils flags as a double click and otherwise
 * passes the holder and item to owner.params.changeBatch.
 */
package unnamed

import android.view.View
import com.hihonor.servicecore.utils.DoubleClickUtils

class ChangeBatchClickListener(private val owner: BatchVerticalCategoryHolder, private val item: CategoryModels.BatchVerticalItem) : View.OnClickListener {
        override fun onClick(v: View) {
            if (!DoubleClickUtils.isDoubleClick()) {
                owner.params.changeBatch(owner, item)
            }
        }
    }
