package com.hihonor.servicecardcenter.feature.subject.data.bean

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Entity(tableName = "recommend_subject")
data class RecommendSubject(
    @PrimaryKey
    @Json(name = "id") val id: String = "",
    @Json(name = "subjectCode") val subjectCode: String? = null,
    @Json(name = "coverPic") val coverPic: String? = null,
    @Json(name = "atmosPic") val atmosPic: String? = null,
    @Json(name = "serviceType") val serviceType: Int? = null,
    @Json(name = "subjectDetail") val subjectDetail: SubjectDetail? = null,
    @Json(name = "subjectSubTitle") val subjectSubTitle: String? = null,
    @Json(name = "subjectTag") val subjectTag: String? = null,
    @Json(name = "subjectTitle") val subjectTitle: String? = null,
    @Json(name = "subjectType") val subjectType: Int? = null,
    @Json(name = "supportAppRecall")val supportAppRecall: Int? = null,
    @Json(name = "effectStatus") val effectStatus: String? = null,
    @Json(name = "titleFontColor") val titleFontColor: String? = null,
){
    /**
     * Only the exact string "1" selects black. Null or any other value gives false.
     */
    val titleColorIsBlack:Boolean
        get() = titleFontColor == "1"

    /**
     * A missing, empty or "1" status counts as in effect. Any other value, such as "0", does not.
     */
    fun isEffect():Boolean {
        if (effectStatus.isNullOrEmpty() || effectStatus == "1") {
            return true
        }
        return false
    }
}
