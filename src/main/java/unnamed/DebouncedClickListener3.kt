package unnamed

import android.view.View
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecardcenter.feature.cardshelf.presentation.adapter.CardAdapter

/**
 * Clicks that DoubleClickUtils reports as a double click are dropped without notifying the host.
 */
class DebouncedClickListener3(private val owner: CardAdapter, private val item: CategoryModels.BatchVerticalItem) : View.OnClickListener {
        override fun onClick(v: View) {
            if (!DoubleClickUtils.isDoubleClick()) {
                owner.host.onItemClick(owner, item)
            }
        }
    }
