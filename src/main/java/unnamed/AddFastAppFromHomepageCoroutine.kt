/*
 * Converts a domain FastApp into its interface model by way of its entity form, passes it to
 * addToRecent on this FastAppMenuManager, and hands the outcome to the caller's callback.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.hihonor.servicecardcenter.feature.fastapp.data.database.model.toInterface
import com.hihonor.servicecardcenter.feature.fastapp.domain.model.FastApp

/**
 * 从主页将快应用添加到自定义区
 *
 * @param callback 添加结果回调：addToRecent 返回 1 时为 true，第二个参数固定为 3
 */
suspend fun FastAppMenuManager.addToFastAppCustomFromHomepage(fragmentActivity: FragmentActivity, service: FastApp, callback: (Boolean, Int) -> Unit) {
    // addToRecent is given the interface form built from the entity, not the domain FastApp
    // itself.
    FastAppMapperKt.toEntity(service).toInterface().let { fastApp ->
        val rsp = addToRecent(fragmentActivity, fastApp)
        val newState = if (1 == rsp) {
            true
        } else {
            false
        }
        callback.invoke(newState, 3)
    }
}
