package com.hihonor.servicecardcenter.feature.mainpage.data.bean

import unnamed.gt2
import unnamed.it2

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

@it2(generateAdapter = true)
data class RecommendSubject(
    @gt2(name = "id") val id: String = "",
    @gt2(name = "subjectCode") val subjectCode: String?,
    @gt2(name = "coverPic") val coverPic: String?,
    @gt2(name = "atmosPic") val atmosPic: String?,
    @gt2(name = "serviceType") val serviceType: Int?,
    @gt2(name = "subjectDetail") val subjectDetail: SubjectDetail?,
    @gt2(name = "subjectSubTitle") val subjectSubTitle: String?,
    @gt2(name = "subjectTag") val subjectTag: String?,
    @gt2(name = "subjectTitle") val subjectTitle: String?,
    @gt2(name = "subjectType") val subjectType: Int?,
    @gt2(name = "supportAppRecall") val supportAppRecall: Int?,
    @gt2(name = "effectStatus") val effectStatus: String?,
    @gt2(name = "titleFontColor") val titleFontColor: String?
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
