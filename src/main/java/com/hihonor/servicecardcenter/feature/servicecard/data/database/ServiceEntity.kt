package com.hihonor.servicecardcenter.feature.servicecard.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id is declared outside the constructor, so equals, hashCode and copy ignore it, and a copy
 * starts with id 0.
 */
@Entity(tableName = "servicecard")
data class ServiceEntity(
    /**
     * 服务id
     */
    val serviceId: String?,
    /**
     * 服务key
     */
    val serviceKey: String?,
    /**
     * 添加时间
     */
    val timestamp: String?,
    /**
     * 服务详情
     */
    val serviceInfo : String?
){
    /**
     * 自增加id
     */
    @PrimaryKey(autoGenerate = true)
    var id : Long = 0
}
