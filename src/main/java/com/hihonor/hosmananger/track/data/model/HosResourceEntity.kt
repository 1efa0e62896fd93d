package com.hihonor.hosmananger.track.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass

/**
 * 资源数据实体。
 *
 * @param uniqueId 资源ID
 * @param resourceStr 资源字符串
 * @param packageName 资源包名
 * @param time 资源插入时间的时间戳
 * @param lastUseTime 插入或者更新资源的时间戳
 * @param channelType 渠道类型
 * @param bizData  资源的业务数据。
 * @param extra 资源的额外数据。
 */
@JsonClass(generateAdapter = true)
@Entity(tableName = "hos_resource_tb")
data class HosResourceEntity(
    @PrimaryKey val uniqueId: String,
    val resourceStr: String,
    val packageName: String? = null,
    val time: Long,
    val lastUseTime: Long = 0L,
    val channelType: String = CHANNEL_TYPE,
    val bizData: String? = null,
    val extra: String? = null,
) {

    /**
     * 重写 toString 方法，返回数据类的信息
     *
     * @return 文本内容
     */
    override fun toString(): String {
        return "HosResourceEntity(uniqueId=$uniqueId, resourceStr=$resourceStr"
            .plus(", packageName=$packageName, time=$time")
            .plus(", lastUseTime=$lastUseTime, channelType=$channelType")
            .plus(", bizData=$bizData, extra=$extra)")
    }

    companion object {
        /**
         * Also baked into the SQL DEFAULT of Migration2To3, so migrated rows hold the value
         * current at migration time. Changing it makes new default rows differ from them.
         */
        const val CHANNEL_TYPE = "0"
    }
}
