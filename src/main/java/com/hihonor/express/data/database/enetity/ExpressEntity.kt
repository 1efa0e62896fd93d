/*
 * Room row for one express card. cardListBeanItem stores the whole card as a string, which the
 * ExpressEntityKt mappers turn back into a CardListBeanItem.
 */
package com.hihonor.express.data.database.enetity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "express_list")
class ExpressEntity(
    var trackingNo: String? = null,
    var state: String? = null,
    var phoneNumber: String? = null,
    var isTail: Boolean,
    var changedEncryption: Boolean?,
    var time: Long? = null,
    var cardListBeanItem: String
) {
    @PrimaryKey(autoGenerate = true)
    var position: Long = 0
}
