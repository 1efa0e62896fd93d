// Holds WebActivityClickHandler's click role (OperationCallback.onItemClick over a WebActivity holder; WebActivity names it NetworkRetryListener); moved verbatim while WebActivity is out of the build (it reads WebActivity.mWebView/dataModel), stays out of the build; move back when WebActivity compiles.
// Original header: class WebActivityClickHandler(private val holder: Any?) : OperationResource.IAppInfo.IHwAdInfo.IMaterial, OperationResource.ICardInfo.IJsInfo, OperationCallback {
import com.hihonor.hosmananger.appinstall.activity.WebActivity
    override fun onItemClick(view: View, index: Int) {
        LogUtils4.debug("hos_manager_" + "onClick index=" + index)
        val activity: WebActivity?
        if (index >= 0) {
            activity = holder as WebActivity?
            SensInfoLogUtils.printSensLog(
                218110220,
                "servicecenter",
                "快服务",
                "servicecenter",
                "com.hihonor.servicecenter",
                "networkSettingDialog",
                "开启移动数据和WLAN开关"
            )
            //跳转系统网络设置
            try {
                val intent = Intent()
                // 设置跳转页面
                intent.action = Settings.ACTION_WIRELESS_SETTINGS
                intent.putExtra("use_magic_ui", true) // 开启魔术UI样式
                // If the holder is null, nothing is launched.
                activity?.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // This fires when no settings screen is there to handle the action. It is logged
                // and otherwise ignored.
                LogUtils4.error("hos_manager_" + e.message)
            }
        } else {
            if (DebugConfig.isDebuggable()) {
                // This cast is non-null, so a null holder throws here.
                activity = holder as WebActivity
                // A null URL loads an empty string.
                activity.mWebView.loadUrl(activity.dataModel.url ?: "")
                LogUtils4.info(
                    "hos_manager_" + "Hm_down_recall WebActivity-> click reload, url: %s",
                    activity.dataModel.url
                )
            }
        }
    }
