package unnamed

import android.content.Context

/**
 * Click entry of the express module (com.hihonor.express): builds the fallback chain of the given
 * targets (FastAppActionList) and runs it from its first entry. isNewTask is passed on as the
 * handlers' last flag (clear task, no slide transition).
 */
class QuickClickHandler {

    fun quickClick(
        list: ArrayList<DeepLinkInfo>,
        context: Context,
        isFastApp: Boolean = false,
        isNewTask: Boolean = false
    ): ClickHandler.ClickResult = FastAppActionList(list).startClick(context, isFastApp, list, isNewTask)
}
