/*
 * Holds one mini game entry together with its list placement: category, position, display and real
 * indexes, layout id and slot. bindProperties overwrites all placement fields in one call, so an
 * existing instance can be moved to a new slot. equals and hashCode compare placement, category
 * code, eventId and isWxGame but ignore uniformModel and positionInList. As a result, two
 * different games bound to the same slot are equal. toMap emits only floor, tp ids and event type.
 */
package com.hihonor.servicecardcenter.feature.mainpage.domain.model

import com.hihonor.hos.api.operation.model.FrequencyCtrlInfoModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryBeanObj
import unnamed.ExposureEventSource

/**
 * Fun:小游戏
 */
data class MiniGameModel(
    val uniformModel: UniformModel,
    var category: CategoryBeanObj?,
    var position: Int,
    var displayIndex: Int,
    var realIndex: Int,
    var layoutId: String?,
    var isWxGame: Boolean = false,
    override var eventId: String? = null
) : CategoryService(), ExposureEventSource {

    override fun getResourceFreqCtrlList(): MutableList<FrequencyCtrlInfoModel>? {
        return null
    }

    /**
     * 位置信息，不通过构造参数传递
     */
    var positionInList: Int = -1

    /**
     * 绑定位置信息
     */
    fun bindProperties(
        category: CategoryBeanObj?,
        position: Int,
        displayIndex: Int,
        realIndex: Int,
        layoutId: String?,
        positionInList: Int
    ) {
        // The placement is replaced as a whole, so a caller must pass every value again, not just
        // the ones that changed.
        this.category = category
        this.position = position
        this.displayIndex = displayIndex
        this.realIndex = realIndex
        this.layoutId = layoutId
        // positionInList is declared outside the constructor, so copy() does not carry it over and
        // it resets to -1.
        this.positionInList = positionInList
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MiniGameModel

        if (isWxGame != other.isWxGame) return false
        if (category?.categoryCode != other.category?.categoryCode) return false
        // uniformModel is not compared, so the card content plays no part in equality.
        return position == other.position && displayIndex == other.displayIndex && realIndex == other.realIndex && layoutId == other.layoutId && eventId == other.eventId
    }

    override fun hashCode(): Int {
        var result = category?.categoryCode.hashCode()
        result = 31 * result + position
        result = 31 * result + displayIndex
        result = 31 * result + realIndex
        result = 31 * result + (layoutId.hashCode())
        result = 31 * result + (eventId.hashCode())
        return 31 * result + isWxGame.hashCode()
    }

    override fun recordExposureEvent() {

    }

    override fun toMap(
        eventType: Int,
        tpId: String,
        tpName: String,
        spId: String,
        spName: String,
        floor: String
    ): LinkedHashMap<String, String> {
        val expoParams = LinkedHashMap<String, String>()
        // Unlike the short-play model, an empty floor is kept as it is, and spId and spName are
        // not used.
        expoParams["floor"] = floor
        expoParams["tp_id"] = tpId
        expoParams["tp_name"] = tpName
        expoParams["event_type"] = eventType.toString()
        return expoParams
    }
}
