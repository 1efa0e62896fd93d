/*
 * After a half-second suspension, reads the hidden mPausedForTransition flag of the activity's
 * view root through reflection and stores it on the SearchActivity, logging any failure instead of
 * throwing.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.search.presentation.ui.activity.SearchActivity
import com.hihonor.servicecore.utils.Logger
import kotlinx.coroutines.delay

/**
 * 初始化：反射读取mPausedForTransition属性
 */
suspend fun pausedForTransition(activity: SearchActivity) {
    try {
        // A cancellation during this delay throws, and the Throwable handler below catches and
        // logs it instead of passing it on.
        delay(500) // 延时等待
        val rootView = activity.window.decorView.rootView
        //对rootView执行getViewRootImpl()方法。
        val getViewRootImplMethod = Class.forName("android.view.View")
            .getDeclaredMethod("getViewRootImpl")

        val viewRootImpl = getViewRootImplMethod.invoke(rootView)
        //获取viewRootImpl的mPausedForTransition属性。
        val mPausedForTransitionField = Class.forName("android.view.ViewRootImpl")
            .getDeclaredField("mPausedForTransition")
        mPausedForTransitionField?.isAccessible = true
        if (viewRootImpl != null) {
            // A null or non-Boolean field value stores null.
            activity.pausedForTransition = mPausedForTransitionField?.get(viewRootImpl) as? Boolean
        }
    }catch (ex:Throwable){
        Logger.i("SearchActivity->", "initPausedForTransition failed")
        Logger.e("SearchActivity->",ex)
    }

}
