/*
 * Forwards a click on the game item at a fixed adapter position to the adapter's
 * openClickCallback, unless DoubleClickUtils reports a double click.
 */
package unnamed

import com.hihonor.servicecore.utils.DoubleClickUtils

internal class GameItemClickAction(
    private val owner: GameHorizontalAdapter,
    private val position: Int
) : Function0<Unit> {

    override fun invoke() {
        if (!DoubleClickUtils.isDoubleClick()){
            val callback = owner.openClickCallback
            val category = owner.gameData?.category
            // getOrNull yields null when gameData is absent or the position is outside newData,
            // and the callback is still invoked with that null.
            val gameUniformModel = owner.gameData?.newData?.getOrNull(position)
            callback.invoke(category, gameUniformModel,position)
        }
    }
}
