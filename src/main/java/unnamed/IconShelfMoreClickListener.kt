package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShelfModel
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.Logger

/**
 * "More" of a paged icon-service home shelf: reports the click (event 880602102 with the same keys
 * as the card shelf's more click). Opening the shelf's more-services page is not joined yet.
 */
class IconShelfMoreClickListener(
    private val proxy: IconServiceBaseHolderProxy,
    private val item: HomeShelfModel,
    private val holder: RecyclerView.ViewHolder,
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (DoubleClickUtils.isDoubleClick()) return
        Logger.d("IconServiceBaseHolderProxy", "${item.category?.categoryName} more click ${holder.layoutPosition}")
        val params = linkedMapOf(
            "categoryName" to (item.category?.categoryName ?: ""),
            "category_id" to (item.categoryCode ?: ""),
            "type" to IconServiceUtils.mapResourceType(item),
            "tp_id" to "SB7",
            "tp_name" to "home_new_page",
        )
        TrackManagerImpl.instance.trackEvent(0, "880602102", params)
    }
}
