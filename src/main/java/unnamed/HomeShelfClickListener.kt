/*
 * Forwards a click on a home shelf item to the host's onMoreClick with the bound model and view
 * holder, unless DoubleClickUtils reports a repeated click.
 */
package unnamed

import android.content.Context
import android.view.View
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShelfModel
import com.hihonor.servicecore.utils.DoubleClickUtils

class HomeShelfClickListener(
    val host: WxGameSubjectProxy,
    val bean: HomeShelfModel,
    val holder: WxGameSubjectProxy.BindingViewHolder,
) : View.OnClickListener {
        override fun onClick(v: View?) {
            if (!DoubleClickUtils.isDoubleClick(v)) {
                // The host's activity is passed as the context for onMoreClick.
                val context: Context = host.activity
                host.onMoreClick(
                    context,
                    bean,
                    holder
                )
            }
        }
    }
