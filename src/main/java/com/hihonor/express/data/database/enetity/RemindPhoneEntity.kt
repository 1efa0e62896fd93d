/*
 * Room row whose only column, the phone number, is also its primary key, so REPLACE overwrites a
 * row with the same number.
 */
package com.hihonor.express.data.database.enetity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "remindPhone")
class RemindPhoneEntity(
    @PrimaryKey
    val remindPhone: String
)
