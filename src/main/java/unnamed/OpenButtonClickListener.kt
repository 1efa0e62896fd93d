/*
 * Click handler for the open button in a game ranking list. It ignores rapid repeat clicks and
 * reads the item position from the view's tag. It then passes that list item and the adapter's
 * category to the adapter's item click callback.
 */
package unnamed

import android.view.View
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.Logger

/**
 * 游戏排行页面打开按钮点击事件逻辑实现类
 */
class OpenButtonClickListener(@JvmField val adapter: SortGameListAdapter) : View.OnClickListener {
    override fun onClick(v: View) {
        if (DoubleClickUtils.isDoubleClick()) {
            return
        }

        val position = v.tag as? Int
        if (position == null) {
            Logger.e("GameSortGameListAdapter", "OpenBtnClickListener item position invalid")
            return
        }
        if (position < 0) {
            Logger.e("GameSortGameListAdapter", "OpenBtnClickListener item position invalid")
            return
        }

        // A position past the end of the list yields null, and the click is dropped.
        val task = (adapter.currentList.getOrNull(position) as UniformModel?) ?: return
        val category = adapter.category ?: return
        adapter.onItemClickBlock(category, task)
    }
}
