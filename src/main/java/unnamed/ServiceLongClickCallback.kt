package unnamed

import android.view.View
import com.hihonor.servicecardcenter.commonui.category.model.UiService

/** Long press on a service of HorizontalListAdapter; returns whether the press was handled. */
fun interface ServiceLongClickCallback {
    fun onLongClick(item: UiService, view: View): Boolean
}
