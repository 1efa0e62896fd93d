/*
 * Handles a click on the search screen's back icon. It first hands back navigation to the
 * activity, then hides the soft keyboard and clears focus on the window's decor view.
 */
package unnamed

import android.view.View
import android.view.inputmethod.InputMethodManager
import com.hihonor.servicecardcenter.feature.search.presentation.ui.activity.SearchActivity
import com.hihonor.servicecore.utils.Logger

class BackIconClickListener(private val activity: SearchActivity) : View.OnClickListener {

    override fun onClick(clickBack: View?) {
        Logger.d("SearchActivity->", "onBackIconClick")
        activity.onBackPressed()
        Logger.d("KeyBoardManager->", "hideKeyBoard")
        val focusView = activity.window.peekDecorView()
        // Hiding the keyboard needs the decor view's window token, and that token is null while
        // the view is detached.
        if (focusView != null && focusView.windowToken != null) {
            val inputManager = activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(focusView.windowToken, 0)
            focusView.clearFocus()
        }
    }
}
