/*
 * Describes one short-play card on the main page and builds its ordered map of exposure and click
 * tracking parameters. toMap reads the card identity from uniformModel, the layout and experiment
 * data from the mutable category, and the slot from position, which stays 0 unless a caller sets
 * it. equals and hashCode use only the four card identity fields, so instances with the same
 * service and card ids and names are equal even when category, position or eventId differ.
 * recordExposureEvent does nothing, and getResourceFreqCtrlList returns null.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model

import com.hihonor.hos.api.operation.model.FrequencyCtrlInfoModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryBeanObj
import com.hihonor.servicecore.utils.Logger
import org.json.JSONException
import org.json.JSONObject
import unnamed.ExposureEventSource

/**
 * func :短剧数据域模型
 */
data class HomeShortPlayModel(
    val uniformModel: UniformModel, //卡片数据
    var category: CategoryBeanObj?,
    override var eventId: String? = "880603010010"
) : CategoryService(), ExposureEventSource {
    var position = 0

    override fun toMap(
        eventType: Int,
        tpId: String,
        tpName: String,
        spId: String,
        spName: String,
        floor: String
    ): LinkedHashMap<String, String> {
        val expoParams = LinkedHashMap<String, String>()
        expoParams["event_type"] = eventType.toString() //曝光or点击

        expoParams["tp_id"] = tpId //资源位ID
        expoParams["tp_name"] = tpName //资源位名字
        // An empty floor falls back to "34"; any non-empty value passes through unchanged.
        expoParams["floor"] = floor.ifEmpty { "34" } //楼层
        expoParams["position"] = "$position"
        // A missing card field is written as a single space, while layout_type and exp_policy_code
        // below fall back to an empty string.
        expoParams["service_id"] = uniformModel.cardInfo?.cardBaseInfo?.serviceId ?: " "
        expoParams["service_name"] = uniformModel.cardInfo?.presentInfo?.serviceName ?: " "
        expoParams["card_id"] = uniformModel.cardInfo?.cardBaseInfo?.cardId ?: " "
        expoParams["card_name"] = uniformModel.cardInfo?.presentInfo?.cardName ?: " "
        val jsonObject = JSONObject()
        val categoryBeanObj: CategoryBeanObj? = this.category
        try {
            // resource_type is 1 when any classify entry has the code "yybPlaylet", and 0 when
            // none does or when launchInfo or classifyInfo is null.
            val temp = uniformModel.launchInfo?.classifyInfo?.firstOrNull {
                it.classifyCode == "yybPlaylet"
            }
            jsonObject.put(
                "resource_type",
                if (temp == null) {
                    0
                } else {
                    1
                }
            )
            // Only the exact string "yes" gives 1; "Yes", null or a missing category all give 0.
            val showBottomBar = categoryBeanObj?.layoutInfo?.commonInfo?.hasBottomBar == "yes"
            jsonObject.put("bottom_bar", if (showBottomBar) { 1 } else { 0 })
        } catch (e: JSONException) {
            Logger.e(TAG, "exposureSkit")
        }
        expoParams["layout_type"] = categoryBeanObj?.layoutInfo?.layoutType ?: ""
        expoParams["extra"] = jsonObject.toString()
        expoParams["exp_policy_code"] = categoryBeanObj?.expInfo?.expPolicyCode ?: ""
        // material_id, category_code and category_name are added only when non-null, so consumers
        // must allow these keys to be absent.
        uniformModel.baseInfo?.materialId?.let { expoParams["material_id"] = it }
        category?.let {
            it.categoryCode?.let { category ->
                expoParams["category_code"] = category
            }
            it.categoryName?.let { name ->
                expoParams["category_name"] = name
            }
        }
        return expoParams
    }

    override fun recordExposureEvent() {

    }

    override fun getResourceFreqCtrlList(): MutableList<FrequencyCtrlInfoModel>? {
        return null
    }

    /**
     * Replaces the data-class equality so that only card identity counts, not category, position
     * or eventId.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HomeShortPlayModel

        if (uniformModel.cardInfo?.cardBaseInfo?.serviceId != other.uniformModel.cardInfo?.cardBaseInfo?.serviceId) return false
        if (uniformModel.cardInfo?.presentInfo?.serviceName != other.uniformModel.cardInfo?.presentInfo?.serviceName) return false
        if (uniformModel.cardInfo?.cardBaseInfo?.cardId != other.uniformModel.cardInfo?.cardBaseInfo?.cardId) return false
        if (uniformModel.cardInfo?.presentInfo?.cardName != other.uniformModel.cardInfo?.presentInfo?.cardName) return false
        return true
    }

    override fun hashCode(): Int {
        // Calling hashCode on a null field gives 0, so a card with no cardInfo still hashes, and
        // it uses the same four fields as equals.
        var result = uniformModel.cardInfo?.cardBaseInfo?.serviceId.hashCode()
        result = 31 * result + uniformModel.cardInfo?.presentInfo?.serviceName.hashCode()
        result = 31 * result + uniformModel.cardInfo?.cardBaseInfo?.cardId.hashCode()
        result = 31 * result + uniformModel.cardInfo?.presentInfo?.cardName.hashCode()
        return result
    }

    companion object{
        private const val TAG = "HomeShortPlayModel"
    }
}
