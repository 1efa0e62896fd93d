package com.hihonor.servicecardcenter.bean

/**
 * SpecInfoJson 扩展
 */
fun SpecInfoJson.toDomainModel(): SpecInfo =
    SpecInfo(
        showMaxCount = this.showMaxCount,
        specType = this.specType
    )
