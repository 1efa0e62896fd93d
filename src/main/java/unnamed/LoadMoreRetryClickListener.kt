package unnamed

import android.view.View
import com.hihonor.servicecore.utils.DoubleClickUtils

/**
 * The load-more footer of the category games list (CategoryGameAdapter) after a failed page: a tap
 * asks for the page again, as RetryClickListener does for the recent floor.
 */
class LoadMoreRetryClickListener(private val owner: CategoryGameAdapter) : View.OnClickListener {

    override fun onClick(v: View) {
        if (!DoubleClickUtils.isDoubleClick()) {
            owner.onLoadMore?.invoke()
        }
    }
}
