/*
 * Adapts one untyped holder to several interfaces, and each member casts the holder to the type it
 * needs. The JS getters read a JSParamModel, and the material getters read a MaterialModel.
 * getFloatValue reads a two-level HashMap of float arrays, and onItemClick treats the holder as a
 * WebActivity. A holder of another type makes these casts throw ClassCastException. A null holder
 * gives empty strings from the getters.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.pm.ApplicationInfo
import com.hihonor.hosmananger.appinstall.activity.WebActivity
import android.content.Intent
import android.provider.Settings
import android.view.View
import com.hihonor.hos.api.operation.OperationResource
import com.hihonor.hos.api.operation.model.JSParamModel
import com.hihonor.hos.api.operation.model.MaterialModel
import com.hihonor.hos.api.operation.model.TrackUrlsModel
import com.hihonor.servicecore.utils.SensInfoLogUtils

class WebActivityClickHandler(private val holder: Any?) :
    OperationResource.IAppInfo.IHwAdInfo.IMaterial, OperationResource.ICardInfo.IJsInfo, OperationCallback {

    /**
     * With this empty map as holder, getFloatValue returns NaN for every key.
     */
    constructor() : this(HashMap<Any?, HashMap<String?, FloatArray?>?>())

    /**
     * The five JS getters follow one rule: a null holder or a null field yields "".
     */
    override val versionCode: String get() {
        val jsParamModel = this.holder as JSParamModel?
        return if (jsParamModel != null) {
            val str = jsParamModel.versionCode
            if (str != null) str else ""
        } else {
            ""
        }
    }

    override val packageName: String get() {
        val jsParamModel = this.holder as JSParamModel?
        return if (jsParamModel != null) {
            val str = jsParamModel.showPackageName
            if (str != null) str else ""
        } else {
            ""
        }
    }

    override val jsUrl: String get() {
        val jsParamModel = this.holder as JSParamModel?
        return if (jsParamModel != null) {
            val str = jsParamModel.showUrl
            if (str != null) str else ""
        } else {
            ""
        }
    }

    override val preload: String get() {
        val jsParamModel = this.holder as JSParamModel?
        return if (jsParamModel != null) {
            val str = jsParamModel.preload
            if (str != null) str else ""
        } else {
            ""
        }
    }

    override val minPlatformVersion: String get() {
        val jsParamModel = this.holder as JSParamModel?
        return if (jsParamModel != null) {
            val str = jsParamModel.minPlatformVersion
            if (str != null) str else ""
        } else {
            ""
        }
    }

    override val styleType: String get() {
        // The material getters use orEmpty, so a null holder or a null field gives "" or an empty
        // list.
        return (this.holder as MaterialModel?)?.styleType.orEmpty()
    }

    override val trackUrls: List<TrackUrlsModel> get() {
        return (this.holder as MaterialModel?)?.trackUrls.orEmpty()
    }

    override val showUrl: String get() {
        return (this.holder as MaterialModel?)?.showUrl.orEmpty()
    }

    override val adFlag: String get() {
        return (this.holder as MaterialModel?)?.adFlag.orEmpty()
    }

    override val adTagDesc: String get() {
        return (this.holder as MaterialModel?)?.adTagDesc.orEmpty()
    }

    override val interactType: String get() {
        return (this.holder as MaterialModel?)?.interactType.orEmpty()
    }

    override val clickUrl: String get() {
        return (this.holder as MaterialModel?)?.clickUrl.orEmpty()
    }

    override val appInfo: OperationResource.IAppInfo.IHwAdInfo.IMaterial.IMaterialAppInfo get() {
        // A new wrapper is built on every read, and a null holder or a null appInfo is passed to
        // it as null.
        return MaterialAppInfoWrapper((this.holder as MaterialModel?)?.appInfo)
    }

    /**
     * Looks up key, then subKey, and returns the first float of the array found. It returns NaN
     * when the key or subKey is missing, when the inner map or array is null, or when the array is
     * empty. For example, with holder {"v" -> {"x" -> [3f, 5f]}}, ("v","x") gives 3f and ("v","y")
     * gives NaN.
     */
    fun getFloatValue(key: Any?, subKey: String?): Float {
        // This unchecked cast lets the code below use holder as a map, but the generic types are
        // not verified.
        holder as HashMap<Any?, HashMap<String?, FloatArray?>?>
        if (!holder.containsKey(key)) {
            return Float.Companion.NaN
        }
        val mapClickPosition = holder[key]
        return if (mapClickPosition != null && mapClickPosition.containsKey(subKey)) {
            val floats = mapClickPosition[subKey]
            if (floats == null) {
                Float.Companion.NaN
            } else {
                if (floats.size > 0) floats[0] else Float.Companion.NaN
            }
        } else {
            Float.Companion.NaN
        }
    }

    /**
     * A non-negative index logs the tap and opens the system wireless settings. A negative index
     * reloads the page, but only in a debuggable app.
     */
    override fun onItemClick(view: View, index: Int) {
        LogUtils4.debug("hos_manager_" + "onClick index=" + index)
        val activity: WebActivity?
        if (index >= 0) {
            // A null holder leaves activity null, so the settings screen is never started.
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
                // If no activity handles the wireless-settings action, the
                // ActivityNotFoundException is logged and swallowed.
                val intent = Intent()
                // 设置跳转页面
                intent.action = Settings.ACTION_WIRELESS_SETTINGS
                intent.putExtra("use_magic_ui", true) // 开启魔术UI样式
                activity?.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                LogUtils4.error("hos_manager_" + e.message)
            }
        } else {
            // This cast is non-null, so a null holder throws here. If the app is not debuggable, a
            // negative index does nothing.
            if ((holder as WebActivity).applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
                activity = holder as WebActivity
                // A null h5Url makes the WebView load an empty string.
                activity.mWebView.loadUrl(activity.dataModel.h5Url ?: "")
                LogUtils4.info(
                    "hos_manager_" + "Hm_down_recall WebActivity-> click reload, url: %s",
                    activity.dataModel.h5Url
                )
            }
        }
    }
}
