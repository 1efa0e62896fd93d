/*
 * Stored phone row holding one non-null number plus a mutable position.
 */
package com.hihonor.servicecardcenter.feature.express.data.database.enetity

/**
 * <p>手机号item</p>
 */
class PhoneEntity(
        val phone: String
) {
    var position: Int = 0
}
