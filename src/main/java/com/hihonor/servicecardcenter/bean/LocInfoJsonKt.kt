/*
 * Copies the three fields of the JSON model into a LocInfo by position, keeping nulls.
 */
package com.hihonor.servicecardcenter.bean

/**
 * 扩展函数，接口模型转换为实体模型
 */
fun LocInfoJson.toDomainModel(): LocInfo {
    return LocInfo(this.locType, this.locIndex, this.locKey)
}
