package com.hihonor.express.data.database.enetity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "express_source_list")
class ExpressSourceEntity(
    var name: String? = null,
    var icon: String? = null,
    var cpBrand: String? = null,
    var citys: String? = null
) {
    @PrimaryKey(autoGenerate = true)
    var position: Long = 0
}
