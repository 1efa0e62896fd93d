/*
 * Starts a coroutine in the receiver scope that sets the search field's cursor visibility after
 * 500 ms. The returned Job can cancel it before then.
 */
package unnamed

import com.hihonor.servicecardcenter.widget.searchview.view.CustomSearchView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun CoroutineScope.setCursorVisibleAfterDelay(view:CustomSearchView, visible: Boolean) =
  this.launch {
    delay(500)
    view.editText?.setCursorVisible(visible)

}
