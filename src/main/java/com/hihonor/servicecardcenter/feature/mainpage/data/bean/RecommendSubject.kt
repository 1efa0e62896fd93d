package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 推荐专题
 * @property id id
 * @property subjectCode 卡码
 * @property coverPic 卡片背景底图
 * @property atmosPic 卡片背景烘托
 * @property serviceType 卡服务类型
 * @property subjectDetail 主题下显示的卡列表
 * @property subjectSubTitle 副标题
 * @property subjectTag 需要挂载何种标签卡片
 * @property subjectTitle title
 * @property subjectType 卡类型
 * @property supportAppRecall 是否支持智联
 * @property effectStatus 生效状态，"1": 已生效，为空时也视为已生效
 * @property titleFontColor title字体颜色，"1"：黑字
 */

@JsonClass(generateAdapter = true)
data class RecommendSubject(
    @Json(name = "id") val id: String = "",
    @Json(name = "subjectCode") val subjectCode: String?,
    @Json(name = "coverPic") val coverPic: String?,
    @Json(name = "atmosPic") val atmosPic: String?,
    @Json(name = "serviceType") val serviceType: Int?,
    @Json(name = "subjectDetail") val subjectDetail: SubjectDetail?,
    @Json(name = "subjectSubTitle") val subjectSubTitle: String?,
    @Json(name = "subjectTag") val subjectTag: String?,
    @Json(name = "subjectTitle") val subjectTitle: String?,
    @Json(name = "subjectType") val subjectType: Int?,
    @Json(name = "supportAppRecall") val supportAppRecall: Int?,
    @Json(name = "effectStatus") val effectStatus: String?,
    @Json(name = "titleFontColor") val titleFontColor: String?
) {
    /**
     * title字体是否是黑字
     */
    val titleColorIsBlack: Boolean
        get() = "1" == titleFontColor

    /**
     * 该卡片是否已生效
     */
    fun isEffect(): Boolean {
        // Null and empty both count as effective, and so does "1"; any other value, such as "0",
        // makes the subject not effective. titleColorIsBlack is stricter: only exactly "1" counts,
        // so a null color is not black.
        return effectStatus.isNullOrEmpty() || effectStatus == "1"
    }
}
