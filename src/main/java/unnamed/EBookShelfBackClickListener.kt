/*
 * Closes the shelf activity on a click unless DoubleClickUtils flags the click as a repeat,
 * calling finish and then onBackPressed.
 */
package unnamed

import android.view.View
import com.hihonor.servicecardcenter.feature.ebook.presentation.ui.EBookShelfActivity
import com.hihonor.servicecore.utils.DoubleClickUtils

internal class EBookShelfBackClickListener(private val activity: EBookShelfActivity) :
    View.OnClickListener {
    override fun onClick(view: View) {
        if (!DoubleClickUtils.isDoubleClick(view)) {
            activity.finish()
            activity.onBackPressed()
        }
    }

}
