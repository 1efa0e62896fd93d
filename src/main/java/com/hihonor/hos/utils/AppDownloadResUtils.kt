/*
 * Turns the app's download-dialog metadata into display text. The metadata entry names an XML
 * resource, parseXML walks it to map each known key to a string resource id, and every public
 * getter resolves its key through getResString. The id map is filled lazily on the first lookup
 * that finds it empty, so callers need no setup beyond a non-null global context. Text comes from
 * this package's resources and is formatted with the caller's arguments. A missing context, key or
 * resource yields "" instead of an exception from the lookup.
 */
package com.hihonor.hos.utils

import unnamed.HosGlobal2
import com.hihonor.servicecore.utils.LogUtils
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.content.res.XmlResourceParser
import org.xmlpull.v1.XmlPullParser

/**
 * metaData 中返回的是 app 下载弹框对应资源引用，不是文本内容，需要解析出资源进行展示
 */
object AppDownloadResUtils {
    /**
     * The four toast keys are also entries of RESOURCE_KEYS, so getToast can use them directly as
     * lookup keys.
     */
    const val ADD_MINUS_SCREEN_TOAST = "add-minus-screen-toast"
    const val NO_NETWORK_TOAST = "no-network-toast"
    const val DOWNLOADING_TOAST = "downloading-toast"
    const val SERVER_ERROR_TOAST = "server-error-toast"

    /**是否安装app弹框*/
    const val WHETHER_INSTALL_APP_DIALOG = 1
    /**在移动网络时下载的提示弹框*/
    const val MOBILE_TRAFFIC_REMIND_DIALOG = 2

    /**
     * Joins the main content line and the download-source line in getContent.
     */
    const val LINE_SYMBOL = "\n"

    /**
     * parseXML records only tags with these names and skips any other tag in the XML.
     */
    private val RESOURCE_KEYS = listOf(
        "title", "content-wifi", "content-nonwifi",
        "content-download-source", "download-source", "positive", "negative",
        "download-statement","download-statement-with-source","traffic-remind-title",
        "traffic-remind-content", "traffic-remind-positive", "traffic-remind-negative",
        DOWNLOADING_TOAST, ADD_MINUS_SCREEN_TOAST,NO_NETWORK_TOAST,SERVER_ERROR_TOAST
    )

    /**
     * Maps tag name to string resource id. -1 marks a key whose following element carried no
     * resource reference.
     */
    private val resIdMap by lazy { mutableMapOf<String, Int>() }

    /**
     * 获取弹框内容
     **/
    fun getContent(dataValue: String, dialogType: Int,
                   hasSource: Boolean, appName: String = "", isWifi: Boolean = true,): String{
        LogUtils.d("log_hos_sdk->getContent, dataValue=$dataValue,isWifi=$isWifi,dialogType=$dialogType,hasSource=$hasSource")
        // Example: WHETHER_INSTALL_APP_DIALOG with isWifi false and hasSource true gives
        // content-nonwifi formatted with dataValue, a newline, then content-download-source
        // formatted with the download-source text. Unknown dialog types give "".
        return when(dialogType){
            WHETHER_INSTALL_APP_DIALOG -> {
                if (isWifi){
                    if (hasSource) {
                        "${getResString("content-wifi")}${LINE_SYMBOL}${getResString("content-download-source",getDownloadSouceStr())}"
                    } else {
                        getResString("content-wifi")
                    }
                }else{
                    if (hasSource) {
                        "${getResString("content-nonwifi",dataValue)}${LINE_SYMBOL}${getResString("content-download-source",getDownloadSouceStr())}"
                    } else {
                        getResString("content-nonwifi",dataValue)
                    }
                }
            }
            MOBILE_TRAFFIC_REMIND_DIALOG -> {
                // appName is passed as the first format argument and dataValue as the second.
                getResString("traffic-remind-content",appName,dataValue)
            }
            else -> ""
        }
    }

    /**
     * 获取弹框标题
     **/
    fun getTitle(dialogType: Int,appName: String = ""): String{
        LogUtils.d("log_hos_sdk->getTitle, appName=$appName,dialogType=$dialogType")
        return when(dialogType){
            WHETHER_INSTALL_APP_DIALOG -> {
                getResString("title", appName)
            }
            MOBILE_TRAFFIC_REMIND_DIALOG -> {
                getResString("traffic-remind-title")
            }
            else -> ""
        }
    }

    fun parseXML(){
        // The map is cleared first so that a reparse drops ids left from an earlier pass.
        resIdMap.clear()
        // Without a parser the method returns with the map empty, so the next getResString call
        // tries again.
        val parser = getXMLResourceParser() ?: run {
            LogUtils.e("parseXML targetXML is null")
            return
        }

        try {
            while (true) {
                val eventType = parser.next()
                if (eventType == XmlPullParser.END_DOCUMENT) break
                if (eventType == XmlPullParser.START_TAG) {
                    // The id is read from the first attribute of the event right after a key tag,
                    // so each key tag is expected to be followed by a child element that holds the
                    // resource reference.
                    if (RESOURCE_KEYS.contains(parser.name)) {
                        val parentName = parser.name
                        parser.next()
                        // -1 is stored when that attribute is not a resource reference, and
                        // getResString treats -1 as absent.
                        val id: Int = parser.getAttributeResourceValue(0,-1)
                        resIdMap[parentName] = id
                    }else{
                        continue
                    }
                }
            }
        } finally {
            // The close sits in finally so the parser is released even when next() throws partway
            // through the document.
            parser.close()
        }
        LogUtils.d("parseXML resIdMap=$resIdMap")

    }

    /**
     * 从App XML资源文件中，获取 metaData 指定的下载弹框资源文件解析器
     *
     * @return 资源文件解析器
     */
    private fun getXMLResourceParser(): XmlResourceParser? {
        val context: Context? = HosGlobal2.companion.getInstance().context
        if (context == null) {
            LogUtils.e("getXMLResourceParser context is null")
            return null
        }
        // The "app_download_dialog" metadata value is the id of the XML resource, read from this
        // app's own package.
        val xmlId : Int = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData.getInt("app_download_dialog")
        val resources = context.packageManager.getResourcesForApplication(context.packageName)
        return resources.getXml(xmlId)
    }

    /**
     * 根据 key 获取对应的资源文本
     **/
    private fun getResString(key: String, vararg arg: String): String{
        val context = HosGlobal2.companion.getInstance().context
        if (context == null) {
            LogUtils.e("getString context is null")
            return ""
        }else {

            // An empty map triggers a parse. A failed or keyless parse leaves the map empty, so
            // such lookups reparse every time.
            if (resIdMap.isEmpty()){
                parseXML()
            }

            val resId = resIdMap[key]
            if (resId == null || resId == -1) {
                return ""
            }
            try {
                val resources = context.packageManager
                    .getResourcesForApplication(context.packageName)
                // The args are applied as format arguments of the resource string. With no args
                // the string is returned as stored.
                return resources.getString(resId, *arg)
            } catch (e: Resources.NotFoundException) {
                LogUtils.e(e, "log_hos_sdk->getString NotFoundException", arrayOf<Any?>())
                return ""
            }
        }
    }

    /**
     * 获取按钮文本
     **/
    fun getBtnStr(dialogType: Int, isPositiveBtn: Boolean): String{
        return when(dialogType){
            WHETHER_INSTALL_APP_DIALOG -> {
                if (isPositiveBtn) getResString("positive") else getResString("negative")
            }
            MOBILE_TRAFFIC_REMIND_DIALOG -> {
                if (isPositiveBtn) getResString("traffic-remind-positive") else getResString("traffic-remind-negative")
            }else ->{
                ""
            }
        }
    }

    /**
     * 获取下载声明文本
     **/
    fun getDownloadStatement(appName: String,hasSource: Boolean): String{
        // With a source, appName and the download-source text are the two format arguments.
        // Without one, appName is the only argument.
        return if (hasSource) getResString("download-statement-with-source", appName,getDownloadSouceStr()) else getResString("download-statement", appName)
    }

    /**
     * 获取下载来源文本
     **/
    fun getDownloadSouceStr(): String{
        return getResString("download-source")
    }

    /**
     * 获取Toast提示语
     **/
    fun getToast(toastType: String): String{
        // toastType must be one of the toast constants or another key in RESOURCE_KEYS. Any other
        // value gives "".
        return getResString(toastType)
    }
}
