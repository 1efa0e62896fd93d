/*
 * Routes a view click by type. Type 0 casts the target to WebVideoActivity and passes it to
 * WebVideoActivity.f, and any other type treats the target as a HorizontalListAdapter. For the
 * adapter, a debounced click resolves the item position through its RecyclerView's layout manager
 * and looks up the matching shelf service. It then updates the adapter's exposure tracking with
 * that service.
 */
package unnamed

import android.view.View
import com.hihonor.adsdk.base.widget.web.WebVideoActivity
import com.hihonor.servicecardcenter.commonui.category.model.UiService
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.Logger

class ItemClickListener4 constructor(
	private val target: Any,
	private val type: Int
) : View.OnClickListener {
	override fun onClick(view: View) {
		when (type) {
			0 -> {
				WebVideoActivity.f(target as WebVideoActivity, view)
			}else -> {
			onHorizontalItemClick(target as HorizontalListAdapter, view)
		}
		}
	}

	companion object {
		@JvmStatic
		private fun onHorizontalItemClick(
			adapter: HorizontalListAdapter,
			clickedView: View
		) {

			if (DoubleClickUtils.isDoubleClick()) {
				return
			} else {
				// The clicked view's parent is the item view the layout manager positions, so the
				// listener must sit on a direct child of the item.
				val view = (clickedView.parent as View)
				val recyclerView = adapter.recyclerView
				var layoutPosition: Int = -1
				if (recyclerView != null) {
					val layoutManager = recyclerView.layoutManager
					if (layoutManager != null) {
						layoutPosition = layoutManager.getPosition(view)
					}
				}
				if (layoutPosition == -1) {
					Logger.e("HorizontalList itemClickListener item position invalid")
					return
				}
				Logger.i("HorizontalList itemClickListener item position:" + layoutPosition)
				var serviceBean: UiService? = null
				val categoryModel = adapter.categoryModel
				val servicesModel =
					if (categoryModel != null) categoryModel.shelfServices else
						null
				if (servicesModel != null) {
					 // getOrNull yields null for a position past the list, so such a click updates
					 // nothing.
					 serviceBean = servicesModel.getOrNull(layoutPosition)
				}
				if (serviceBean != null) {
					val currentModel = adapter.categoryModel
					if (currentModel != null && currentModel.category != null) {
						adapter.exposureHelper?.updateProgress(serviceBean, layoutPosition)
					}
				}
			}
		}
	}
}
