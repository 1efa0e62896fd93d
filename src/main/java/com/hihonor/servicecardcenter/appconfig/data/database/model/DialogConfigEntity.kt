package com.hihonor.servicecardcenter.appconfig.data.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * popId is the primary key, so the table holds at most one row per popId.
 */
@Entity(
    tableName = "launcher_dialog_config"
)
@JsonClass(generateAdapter = true)
class DialogConfigEntity(
    /**
     * 弹窗id
     */
    @PrimaryKey
    @Json(name = "popId")
    val popId: String,

    /**
     * 弹窗名称
     */
    @Json(name = "popName")
    val popName: String? = null,

    /**
     * 弹窗类型
     */
    @Json(name = "popType")
    val popType: String? = null,

    /**
     * 弹窗应用
     */
    @Json(name = "popApp")
    val popApp: String? = null,

    /**
     * 主标题
     */
    @Json(name = "popMainSlogan")
    val popMainSlogan: String? = null,

    /**
     * 副标题
     */
    @Json(name = "popSubSlogan")
    val popSubSlogan: String? = null,

    /**
     * 最大弹窗次数
     */
    @Json(name = "popMaxNum")
    val popMaxNum: String? = null,

    /**
     * 最小弹窗时间
     */
    @Json(name = "popMinTimeInterval")
    val popMinTimeInterval: String? = null,

    /**
     * 弹窗时间段
     */
    @Json(name = "popTime")
    val popTime: String? = null,

    @Json(name = "judgeRecentService")
    val judgeRecentService: String? = null,

    /**
     * cardInfo数据
     */
    @Json(name = "cardInfoJson")
    val cardInfoJson: String? = null,

    /**
     * 弹窗AB实验规则
     */
    @Json(name = "abtestExpRule")
    val abtestExpRule: String? = null,
) {
    // cardInfoJson 不参与 equals / hashCode 比较
    override fun equals(other: Any?): Boolean {
        // Configs that differ only in cardInfoJson are equal and hash alike, so equality checks do
        // not detect a changed card payload.
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DialogConfigEntity

        if (popId != other.popId) return false
        if (popName != other.popName) return false
        if (popType != other.popType) return false
        if (popApp != other.popApp) return false
        if (popMainSlogan != other.popMainSlogan) return false
        if (popSubSlogan != other.popSubSlogan) return false
        if (popMaxNum != other.popMaxNum) return false
        if (popMinTimeInterval != other.popMinTimeInterval) return false
        if (popTime != other.popTime) return false
        if (judgeRecentService != other.judgeRecentService) return false
        return abtestExpRule == other.abtestExpRule
    }

    /**
     * This must use exactly the fields that equals compares, or hash-based sets and maps break.
     * popId is non-null, so it is hashed without a fallback, and a null optional field contributes
     * 0.
     */
    override fun hashCode(): Int {
        var result = popId.hashCode()
        result = 31 * result + (popName?.hashCode() ?: 0)
        result = 31 * result + (popType?.hashCode() ?: 0)
        result = 31 * result + (popApp?.hashCode() ?: 0)
        result = 31 * result + (popMainSlogan?.hashCode() ?: 0)
        result = 31 * result + (popSubSlogan?.hashCode() ?: 0)
        result = 31 * result + (popMaxNum?.hashCode() ?: 0)
        result = 31 * result + (popMinTimeInterval?.hashCode() ?: 0)
        result = 31 * result + (popTime?.hashCode() ?: 0)
        result = 31 * result + (judgeRecentService?.hashCode() ?: 0)
        result = 31 * result + (abtestExpRule?.hashCode() ?: 0)
        return result
    }
}
