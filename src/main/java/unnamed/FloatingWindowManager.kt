/*
 * Shows one floating operation window for a tab inside an optional container. requestFloatingData
 * works on an IO coroutine. It first asks FloatingSDKManager for a usable operation through
 * FirstOperationCallback, then queries the operation list with refreshBlock as the completion. On
 * success, refreshBlock repeats the lookup and then either builds or removes the window. View work
 * in buildFloatingWindow runs on the main dispatcher. The shown operation lets both entry points
 * skip work while a window is up. unregister sets the released flag, passes refreshBlock to
 * removeBlock and removes the window.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.hihonor.servicecardcenter.reddot.floatingWindow.CustomFloatingWindow
import com.hihonor.servicecore.reddot.bean.RedDotRequest
import com.hihonor.servicecore.reddot.model.database.model.OperationInfo
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FloatingWindowManager(
    val activity: Activity,
    private val container: FrameLayout?,
    val tab: String
) {

    /**
     * A non-null value makes requestFloatingData and refreshBlock return early.
     * removeFloatingWindow resets it to null.
     */
    private var operation: OperationInfo? = null

    /**
     * Bottom padding given to every window built later.
     */
    private var paddingBottom: Int = 0

    /**
     * Written by unregister and requestFloatingData on the caller's thread. It is read inside the
     * main-dispatcher coroutine.
     */
    @Volatile
    private var released = false

    /**
     * The instance actually added to the container. Removal and padding updates use it.
     */
    private var floatingWindow: CustomFloatingWindow? = null


    val tabMap = linkedMapOf(
        Pair("service_center_homepage", "3"),
        Pair("service_center_cardservice", "0"),
        Pair("service_center_fastservice", "1"),
        Pair("service_center_minigame", "4"),
        Pair("service_center_mine", "2")
    )

    /**
     * A null or empty second result removes any window; otherwise its first entry is built.
     */
    val refreshBlock: (success: Boolean) -> Unit = { success ->
        if (success) {
            LogUtils.d( "FloatingWindowManager refreshCloudData query success, sdkCallback success, tab = $tab ")

            if (operation != null) {
                LogUtils.d( "FloatingWindowManager mOperation != null , floatingView is showing, return ")
            } else {
                CoroutineScope(Dispatchers.IO).launch {
                    LogUtils.d( "FloatingWindowManager  now getUseable second, tab = $tab ")

                    FloatingSDKManager.getUseableOperationInfo(tab) { infos ->
                        val info = infos?.firstOrNull()
                        if (info != null) {
                            LogUtils.d( "FloatingWindowManager second getUseable , tab = $tab , operation = $info")
                            buildFloatingWindow(info)
                        } else {
                            LogUtils.d(
                                "FloatingWindowManager second getUseable is null, tab = $tab , floatingView is removed "
                            )
                            removeFloatingWindow()
                        }
                    }
                }
            }
        } else {
            LogUtils.d( "FloatingWindowManager sdkCallback refreshCloudData failed, can not refreshData, tab = $tab ")
        }
    }

    fun unregister() {
        // Set before removal, so a buildFloatingWindow coroutine still pending on the main
        // dispatcher returns without adding a view.
        released = true
        RedDotHelper.operationModule?.manager?.removeBlock(refreshBlock)

        removeFloatingWindow()
    }

    fun removeFloatingWindow() {
        try {
            val floatingWindow = floatingWindow

            if (floatingWindow != null) {
                LogUtils.d( "FloatingWindowManager removeFloatingWindow, tab =$tab ")
                // The operation is cleared only when an instance is recorded.
                container?.removeView(floatingWindow)
                operation = null
            }
        } catch (e: Throwable) {

            LogUtils.e("FloatingWindowManager removeFloatingWindow ${e.message}")
        }
    }

    internal fun buildFloatingWindow(info: OperationInfo) {
        LogUtils.d( "FloatingWindowManager buildFloatingWindow start , tab = $tab ")
        CoroutineScope(Dispatchers.Main).launch {
            // Checked inside the coroutine, because unregister may run between the launch and its
            // execution.
            if (released) return@launch
            val floatingWindow = CustomFloatingWindow(activity)
            floatingWindow.id = R.id.hon_floating_window_id
            floatingWindow.floatImageClickListener = FloatingWindowClickListener(this@FloatingWindowManager, info)

            floatingWindow.setPadding(0, 0, 0, paddingBottom)
            floatingWindow.setFloatImage(info)
            floatingWindow.floatCancelClickListener = FloatingCloseListener(this@FloatingWindowManager, info)
            floatingWindow.visibility = View.VISIBLE

            // Recorded before the duplicate check. It is therefore set even when the new instance
            // is not attached.
            operation = info

            //判断是否有重复添加
            if (container?.findViewById<CustomFloatingWindow>(R.id.hon_floating_window_id) == null) {
                LogUtils.d( "FloatingWindowManager  add floatingView to rootView & refresh tab = $tab")
                container?.addView(floatingWindow)

                // Keeps the attached instance, which is the one removeFloatingWindow removes.
                this@FloatingWindowManager.floatingWindow = floatingWindow
            }
        }
    }

    fun requestFloatingData() {
        LogUtils.d( "FloatingWindowManager requestFloatingData start, tab = $tab ")
        // Cleared so that, after an earlier unregister, windows from this request are not refused.
        released = false

        if (operation != null) {
            LogUtils.d( "FloatingWindowManager  mOperation != null , floatingView is showing, return ")
            return
        }

        CoroutineScope(Dispatchers.IO).launch {
            LogUtils.d( "FloatingWindowManager  now getUseable first, tab = $tab ")

            FloatingSDKManager.getUseableOperationInfo(
                tab,
                FirstOperationCallback(
                    this@FloatingWindowManager
                )
            )

            LogUtils.d( "FloatingWindowManager refreshCloudData start , now queryOperation tab=$tab ")

            LogUtils.d("FloatingSDKManager  refreshCloudData start sdk query, location = $tab")
            val switchConfig = SwitchesManager.switchesLiveData().value
            // 推荐开关未关闭时为 1，否则为 0
            val recommendState = if (switchConfig?.get("service_center_recommend") != "off") 1 else 0
            val request = RedDotRequest("com.hihonor.servicecenter", recommendState)
            // refreshBlock is the same reference that unregister later passes to removeBlock.
            RedDotHelper.INSTANCE.queryOperationList(request, tab, refreshBlock)
        }
    }

    fun setPaddingBottomHeight(height: Int) {
        // Zero is ignored, so this method cannot reset the padding to zero.
        if (height == 0) {
            return
        }

        LogUtils.d( "FloatingWindowManager $tab setFloatingPaddingBottomHeight height = ${height}")
        paddingBottom = height

        // Applies to the shown window. Later builds read paddingBottom.
        floatingWindow?.setPadding(0, 0, 0, height)
    }
}
