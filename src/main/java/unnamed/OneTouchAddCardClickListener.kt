/*
 * Handles taps on a card's one-touch add button: after filtering out repeated clicks and holders
 * no longer bound to a position, it reads the bound card from the adapter's list. Depending on the
 * card's add type, it starts a coroutine that adds the card either to the launcher or to HiBoard.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecore.utils.DoubleClickUtils
import kotlinx.coroutines.launch

internal class OneTouchAddCardClickListener(
    private val owner: CardAdapter2,
    private val holder: CardAdapter2.CardViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (DoubleClickUtils.isDoubleClick()) {
            return
        }
        val bindingAdapterPosition = holder.bindingAdapterPosition
        if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
            return
        }
        // 获取当前holder绑定的数据Card
        val rangeCard = owner.cardList[bindingAdapterPosition]
        rangeCard.card?.let {
            // Only types 1 and 2 do anything; a null card or any other type leaves the tap
            // ignored, and each accepted tap launches in a freshly created default scope.
            when (it.oneTouchAddType) {
                1 -> {
                    SystemUtils2.createDefaultScope().launch {
                        addToLauncher(owner, rangeCard)
                    }
                }

                2 -> {
                    SystemUtils2.createDefaultScope().launch {
                        owner.addToHiBoardCoroutine(owner, rangeCard)
                    }
                }
            }
        }
    }
}
