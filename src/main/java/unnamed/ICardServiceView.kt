package unnamed

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager

/**
 * The card list of the card-service tab's choice page (CardServiceView), as CardChoiceFragment
 * drives it: created into the fragment's header frame, then told about the page's lifecycle.
 */
interface ICardServiceView {
    fun createView(context: Context, lifecycleOwner: LifecycleOwner, container: FrameLayout, extArgs: Any?): View?

    fun onActivityPause()

    fun onDestroy()

    fun onResume()

    fun onActivityStop()

    fun onNewIntent()

    fun onScreenChanged()

    fun refreshData()

    fun scrollToTop()

    fun setDataIsEmptyChangedListener(listener: (Boolean) -> Unit)

    fun getItemViewType(finalPos: Int): Int?

    fun getLayoutManager(): GridLayoutManager?
}
