/*
 * Finishes the given EBookMorePageActivity when its back view is clicked, unless DoubleClickUtils
 * reports that the click is a double click.
 */
package unnamed

import android.view.View
import com.hihonor.servicecardcenter.feature.ebook.presentation.ui.EBookMorePageActivity
import com.hihonor.servicecore.utils.DoubleClickUtils

class EBookMoreBackClickListener(private val activity: EBookMorePageActivity):View.OnClickListener{
    override fun onClick(view: View) {
        activity.apply {
            if(!DoubleClickUtils.isDoubleClick(view)){
                finish()
            }
        }

    }

}
