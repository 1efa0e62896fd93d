package com.hihonor.servicecardcenter.feature.express.data.database.enetity

/**
 * <p>提醒手机号</p>
 */
class RemindPhoneEntity(
        val remindPhone: String
)
