package com.hihonor.express.data.database.enetity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * phone is not unique. Duplicates are only avoided by looking up with getPhone first.
 */
@Entity(tableName = "phone_list")
class PhoneEntity(
    val phone: String
) {
    @PrimaryKey(autoGenerate = true)
    var position = 0
}
