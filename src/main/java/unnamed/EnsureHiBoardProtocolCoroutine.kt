/*
 * Asks a content provider for the hiboard_state and reads its result code. Any code other than
 * "10001" counts as the switch being closed. That flag is then passed to each
 * BaseDataBindingFragment held by the activity's support fragment manager.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.search.presentation.ui.activity.SearchActivity
import com.hihonor.servicecore.utils.Logger

fun ensureHiBoardProtocol(activity: SearchActivity) {
    val context = AppContext.context

    val resultBundle = ContentProviderHelper.call(
        context,
        "content://com.hihonor.hiboard.provider.getFastAppInfo",
        "hiboard_state",
        null,
        null
    )

    val resultCode = resultBundle?.getString("resultCode")
    Logger.i("HiBoardUtil", "isHiBoardProtocolAgree: resultCode$resultCode")
    // A null bundle or a missing code gives a null resultCode, whose equals returns false, so that
    // case also counts as closed.
    val isHiBoardSwitchClose = !resultCode.equals("10001")


    activity.supportFragmentManager.fragments.forEach {
        if (it is BaseDataBindingFragment) {
            Logger.d("SearchActivity->", "fragment.activityRestart")
            it.onVisibilityChanged(isHiBoardSwitchClose)
        }
    }
}
