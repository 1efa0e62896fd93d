package com.hihonor.hosmananger.track.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass

/**
 * 无效资源数据模型。
 *
 * 此数据类用于表示数据库中的无效资源实体。无效资源通常被认为是不再可用或已被删除的资源。
 *
 * @property expireResourceId 无效资源 ID。数据库表的主键。
 * @property resourceStr 无效资源字符串。
 * @property packagename 无效资源包名
 * @property time 无效资源的时间
 */
@JsonClass(generateAdapter = true)
@Entity(tableName = "hos_expire_resource_tb")
data class ExpireResourceEntity(
    @PrimaryKey
    val expireResourceId: String,
    val resourceStr: String,
    val packagename: String? = null,
    val time: Long
) {

    /**
     * 重写 toString 方法，返回整个数据类的信息
     *
     * @return 文本内容
     */
    override fun toString(): String {
        // Lists every field, with resourceStr in full, so logging an entity writes its whole
        // resource string. Keep it in step when fields are added.
        return "ExpireResourceEntity(expireResourceId=$expireResourceId, resourceStr=$resourceStr"
            .plus(", packagename=$packagename, time=$time)")
    }


}
