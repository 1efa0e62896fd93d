/*
 * Holds one recommended card's text, promotion metadata and raw image bytes, and turns those bytes
 * into drawables on demand. Construction checks, per widgetType, that the images the type needs
 * are present and clears valid when they are not; the decode methods also clear it when decoding
 * throws. getBgDrawable picks which bytes serve as background by type and decodes them lazily into
 * bgDrawable. iconDrawable and getSubIconDrawable return an icon only after generateIcon has run
 * with a Context. equals and hashCode build identity from text, ids and service fields, and
 * compare images only by length.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log

import com.hihonor.android.content.res.ResourcesEx
import com.hihonor.assistant.cardmgrsdk.model.recommend.RemoveReasonInfo
import com.hihonor.servicecore.recommendcard.data.sdk.model.MyServiceInfo
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
class RecommendWidgetInfo(
    val contentTitle: String? = null,
    val contentText: String? = null,
    var iconBytes: ByteArray? = null,
    var widgetType: Int = 0,
    val widgetSize: Int = 0,
    val widgetServiceId: Int = 0,
    val widgetKey: String? = null,
    val widgetCategory: Int = 0,
    val widgetPackage: String? = null,
    var bgBytes: ByteArray? = null,
    val serviceName: String? = null,
    val serviceInfo: MyServiceInfo? = null,
    val promoteCardId: String? = null,
    val promoteSupplierType: Int = 0,
    val promoteServiceId: String? = null,
    val promoteSceneId: Int = 0,
    val promoteSceneName: String? = null,
    val promoteAppPkg: String? = null,
    val promoteClientId: String? = null,
    val promoteSceneNo: String? = null,
    val promoteCpId: String? = null,
    val promoteCpName: String? = null,
    val promotePrivacyLevel: String? = null,
    val extras: HashMap<String, Any>? = null
) {
    var placeholderDrawable: BitmapDrawable? = null
    /**
     * Starts true and is cleared by init when required image bytes are missing for the widgetType,
     * or by generateIcon or generateBg when decoding throws; nothing in this class sets it back to
     * true.
     */
    var valid: Boolean = true
    var hidden: Boolean = false
    var removeReasons: List<RemoveReasonInfo>? = null
    var layoutInfo: RecommendCardLayoutInfo? = null
    var extraInfo: CornerMarkInfo? = null
    var iconDrawable: BitmapDrawable? = null
    var bgDrawable: BitmapDrawable? = null
    /**
     * Child cards of a multi-card: getSubIconDrawable reads indices 0 and 1, and toString lists
     * each child's service type.
     */
    val subCards: ArrayList<RecommendWidgetInfo> = ArrayList()

    /**
     * Widget types without a branch here, such as 0 or 3, are accepted with valid left true.
     */
    init {
        // 按卡片类型检查所需的图片数据，缺失则无效
        when (widgetType) {
            1 -> {
                // icon、icon背景的bytes缺失无效，不用显示
                if (iconBytes == null || bgBytes == null) {
                    valid = false
                    Log.i(
                        "log_recommend_card",
                        "isError1 iconBytes:${iconBytes?.size}, iconBgBytes:${bgBytes?.size}, ${serviceInfo?.serviceName}"
                    )
                    String.format(
                        "(sceneId:%s, serviceId:%s,widgetSize:%s)",
                        promoteSceneId, promoteServiceId, widgetSize
                    )
                }
            }
            // Types 2, 4, 5 and 6 need only icon bytes; getBgDrawable also decodes those icon
            // bytes as the background for 5 and 6.
            2, 4, 5, 6 -> {
                if (iconBytes == null) {
                    valid = false
                    Log.e(
                        "log_recommend_card",
                        "isError2/4/5/6 iconBytes is null or empty, ${serviceInfo?.serviceName}"
                    )
                    String.format(
                        "(sceneId:%s, serviceId:%s,widgetSize:%s)",
                        promoteSceneId, promoteServiceId, widgetSize
                    )
                }
            }
            // Type 7 checks its children rather than the card itself, marking only a child without
            // icon bytes invalid; the parent's own valid flag is not touched here.
            7 -> {
                for (widgetInfo in subCards) {
                    if (widgetInfo.iconBytes == null) {
                        widgetInfo.valid = false
                        Log.i(
                            "log_recommend_card",
                            "isError7 iconBytes:${iconBytes?.size}, iconBgBytes:${bgBytes?.size}, ${serviceInfo?.serviceName}"
                        )
                        String.format(
                            "(sceneId:%s, serviceId:%s,widgetSize:%s)",
                            promoteSceneId, promoteServiceId, widgetSize
                        )
                    }
                }
            }
            8 -> {
                // icon、icon背景的bytes缺失无效，不用显示
                if (iconBytes == null || bgBytes == null) {
                    valid = false
                    Log.i(
                        "log_recommend_card",
                        "isError8 iconBytes:${iconBytes?.size}, iconBgBytes:${bgBytes?.size}, ${serviceInfo?.serviceName}"
                    )
                    String.format(
                        "(sceneId:%s, serviceId:%s,widgetSize:%s)",
                        promoteSceneId, promoteServiceId, widgetSize
                    )
                }
            }
            9 -> {
                // 背景缺失无效，不用显示
                if (bgBytes == null) {
                    valid = false
                    Log.i(
                        "log_recommend_card",
                        "isError9  iconBgBytes:${bgBytes?.size}, ${serviceInfo?.serviceName}"
                    )
                    String.format(
                        "(sceneId:%s, serviceId:%s,widgetSize:%s)",
                        promoteSceneId, promoteServiceId, widgetSize
                    )
                }
            }
        }
    }

    /**
     * Compares titles, type, ids, key, category, the service names and type, supplier, promote
     * service and scene ids, and privacy level; widgetSize, package, extras and the other promote
     * fields are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as RecommendWidgetInfo

        if (contentTitle != other.contentTitle) return false
        if (contentText != other.contentText) return false
        // Image arrays are compared by length only: a 1024-byte icon equals any other 1024-byte
        // icon, and null equals only null.
        if (iconBytes != null) {
            if (other.iconBytes == null || iconBytes!!.size != other.iconBytes?.size) return false
        } else if (other.iconBytes != null) return false
        if (widgetType != other.widgetType) return false
        if (widgetServiceId != other.widgetServiceId) return false
        if (widgetKey != other.widgetKey) return false
        if (widgetCategory != other.widgetCategory) return false
        if (bgBytes != null) {
            if (other.bgBytes == null || bgBytes!!.size != other.bgBytes?.size) return false
        } else if (other.bgBytes != null) return false
        if (serviceName != other.serviceName) return false
        if (serviceInfo?.serviceName != other.serviceInfo?.serviceName) return false
        if (serviceInfo?.name != other.serviceInfo?.name) return false
        if (serviceInfo?.serviceType != other.serviceInfo?.serviceType) return false
        if (promoteSupplierType != other.promoteSupplierType) return false
        if (promoteServiceId != other.promoteServiceId) return false
        if (promoteSceneId != other.promoteSceneId) return false
        if (promotePrivacyLevel != other.promotePrivacyLevel) return false
        return true
    }

    /**
     * Hashes a subset of the fields equals compares and leaves out the byte arrays, so equal
     * objects hash alike. widgetType is a var and part of the hash, so changing it after insertion
     * into a hash-based collection leaves the entry under its old hash.
     */
    override fun hashCode(): Int {
        var result = contentTitle?.hashCode() ?: 0
        result = 31 * result + (contentText?.hashCode() ?: 0)
        result = 31 * result + widgetType
        result = 31 * result + widgetServiceId
        result = 31 * result + (widgetKey?.hashCode() ?: 0)
        result = 31 * result + widgetCategory
        result = 31 * result + (serviceName?.hashCode() ?: 0)
        result = 31 * result + (serviceInfo?.serviceName?.hashCode() ?: 0)
        result = 31 * result + (serviceInfo?.name?.hashCode() ?: 0)
        result = 31 * result + (serviceInfo?.serviceType?.hashCode() ?: 0)
        result = 31 * result + promoteSupplierType
        result = 31 * result + (promoteServiceId?.hashCode() ?: 0)
        result = 31 * result + promoteSceneId
        result = 31 * result + (promotePrivacyLevel?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints image sizes rather than contents, and shows each child only as its service type in a
     * "{st:...}," entry.
     */
    override fun toString(): String {
        var subCardsMsg = ""
        for (widgetInfo in subCards) {
            subCardsMsg += "{st:${widgetInfo.serviceInfo?.serviceType}},"
        }
        return "icon:${iconBytes?.size}, bg:${bgBytes?.size}, contentTitle:$contentTitle" +
            ", contentText:$contentText, widgetType:$widgetType" +
            ", widgetSize:$widgetSize, widgetServiceId:$widgetServiceId" +
            ", widgetPackage:$widgetPackage" +
            ", promoteSupplierType:$promoteSupplierType, promoteServiceId:$promoteServiceId" +
            ", promoteSceneName:$promoteSceneName, promoteAppPkg:$promoteAppPkg" +
            ", promoteClientId:$promoteClientId, promoteCardId:$promoteCardId" +
            ", promoteSceneNo:$promoteSceneNo, promoteCpId:$promoteCpId" +
            ", promoteCpName:$promoteCpName, promotePrivacyLevel:$promotePrivacyLevel" +
            ", serviceType:${serviceInfo?.serviceType}" +
            ", layoutInfo:$layoutInfo, multiCardInfo:$subCardsMsg"
    }

    /**
     * Null or zero-length icon bytes return at once, without touching iconDrawable or valid.
     */
    fun generateIcon(context: Context) {
        if (iconBytes == null || iconBytes?.size == 0) return
        try {
            val newIcon = NBSBitmapFactoryInstrumentation.decodeByteArray(iconBytes, 0, iconBytes!!.size)
            // Only type 4 passes the bitmap through ResourcesEx.getOptimizationIcon; every other
            // type wraps the raw bitmap.
            iconDrawable = if (widgetType == 4) {
                // 类型 4 使用系统优化后的图标
                val optimizationIcon = ResourcesEx.getOptimizationIcon(context.resources, newIcon)
                BitmapDrawable(optimizationIcon)
            } else {
                BitmapDrawable(newIcon)
            }
            Log.i("log_recommend_card", "RecommendWidgetInfo generateIcon: ${newIcon.width},${newIcon.height}")
        } catch (error: Exception) {
            // Any exception from decoding or wrapping clears valid and leaves iconDrawable as it
            // was.
            valid = false
            String.format(
                "(sceneId:%s, serviceId:%s,widgetSize:%s)",
                promoteSceneId, promoteServiceId, widgetSize
            )
            Log.e("log_recommend_card", "RecommendWidgetInfo generateIcon error")
        }
    }

    fun generateBg(bytes: ByteArray?) {
        // Unlike generateIcon, an empty array is not skipped here and goes to the decoder.
        if (bytes == null) return
        try {
            val newBg = NBSBitmapFactoryInstrumentation.decodeByteArray(bytes, 0, bytes.size)
            bgDrawable = BitmapDrawable(newBg)
            Log.i("log_recommend_card", "RecommendWidgetInfo generateBg bg:${bytes.size},title:${contentTitle}")
        } catch (error: Exception) {
            // A throw clears valid and leaves bgDrawable unchanged, so the next getBgDrawable call
            // tries decoding again.
            valid = false
            String.format(
                "(sceneId:%s, serviceId:%s,widgetSize:%s)",
                promoteSceneId, promoteServiceId, widgetSize
            )
            Log.e("log_recommend_card", "RecommendWidgetInfo generateBg error")
        }
    }

    /**
     * bgDrawable is cached after a successful decode, so later calls reuse it. Types 1, 8 and 9
     * use bgBytes, and types 5 and 6 use iconBytes. Every other type returns null, even if
     * bgDrawable was set by a direct generateBg call.
     */
    fun getBgDrawable(): Drawable? {
        when (widgetType) {
            1 -> {
                if (bgDrawable == null) generateBg(bgBytes)
                return bgDrawable
            }
            5, 6 -> {
                if (bgDrawable == null) generateBg(iconBytes)
                return bgDrawable
            }
            8, 9 -> {
                if (bgDrawable == null) generateBg(bgBytes)
                return bgDrawable
            }
        }
        return null
    }

    /**
     * -1, and any index other than 0 or 1, return this card's own icon. 0 and 1 read subCards
     * directly and throw IndexOutOfBoundsException when fewer children exist; a child's icon is
     * null until generateIcon has run on it.
     */
    fun getSubIconDrawable(subIndex: Int): Drawable? {
        when (subIndex) {
            -1 -> return iconDrawable
            0 -> return subCards[0].iconDrawable
            1 -> return subCards[1].iconDrawable
        }
        return iconDrawable
    }

}
