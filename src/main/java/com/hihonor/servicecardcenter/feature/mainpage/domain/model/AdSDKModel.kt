/*
 * Wraps one SDK picture-text express ad with the request id, placement and category it was shown
 * with, so it can serve as a CategoryService and an exposure event source. equals and hashCode
 * rest on the ad object, location index, space code and category code, while isSameModel matches
 * on ad id and request id instead.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model

import com.hihonor.adsdk.base.api.feed.PictureTextExpressAd
import com.hihonor.hos.api.operation.model.FrequencyCtrlInfoModel
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryBeanObj
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.ExposureEventSource

data class AdSDKModel(
    var adUnitId: String? = null,
    var expressAd: PictureTextExpressAd,
    val needExposure:AtomicBoolean = AtomicBoolean(true),
    val needDoReadyExposure:AtomicBoolean = AtomicBoolean(false),
    val requestId:String,//请求广告时的固定id。
    var locIndex:Int = 0,
    var spaceCode:String? = null,
    var realIndex: Int = 0,
    var position: Int = 0,
    var category: CategoryBeanObj? = null,
    var displayedIdx: Int = 0,
    var layout: String = "",
    override var eventId: String? = ""
):ExposureEventSource,CategoryService() {
    /**
     * Overwrites the five display fields in one call; of these, only category affects equals and
     * hashCode, and only through its categoryCode.
     */
    fun bindProperties(category: CategoryBeanObj?, position: Int, displayedIdx: Int, realIndex: Int, layout: String) {
        this.category = category
        this.position = position
        this.displayedIdx = displayedIdx
        this.realIndex = realIndex
        this.layout = layout
    }

    /**
     * requestId, adUnitId and the display positions are ignored, so two wrappers of the same ad at
     * the same location and category are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != AdSDKModel::class.java) return false
        other as AdSDKModel
        if (expressAd != other.expressAd) return false
        if (locIndex != other.locIndex) return false
        if (spaceCode != other.spaceCode) return false
        if (category?.categoryCode != other.category?.categoryCode) return false
        return true
    }

    /**
     * Mixes exactly the fields that equals compares, so equal models hash alike; a null spaceCode
     * or category code adds 0.
     */
    override fun hashCode(): Int {
        var result = expressAd.hashCode()
        result = 31 * result + locIndex
        result = 31 * result + (spaceCode?.hashCode() ?: 0)
        result = 31 * result + (category?.categoryCode?.hashCode() ?: 0)
        return result
    }

    override fun toMap(
        eventType: Int,
        tpId: String,
        tpName: String,
        spId: String,
        spName: String,
        floor: String
    ): LinkedHashMap<String, String> {
        // Insertion order is kept, so entries come out as floor, tp_id, tp_name, event_type, with
        // floor set to the fixed value 25.
        val paramMap = LinkedHashMap<String, String>()
        paramMap["floor"] = "25"
        paramMap["tp_id"] = tpId
        paramMap["tp_name"] = tpName
        paramMap["event_type"] = eventType.toString()
        return paramMap
    }

    override fun getResourceFreqCtrlList(): List<FrequencyCtrlInfoModel>? {
        return null
    }

    override fun recordExposureEvent() {
    }
}

fun AdSDKModel.isSameModel(model: CategoryService): Boolean {
    // Any other CategoryService subtype never matches.
    if (model !is AdSDKModel) {
        return false
    }
    return model.expressAd.adId == expressAd.adId && model.requestId == requestId
}
