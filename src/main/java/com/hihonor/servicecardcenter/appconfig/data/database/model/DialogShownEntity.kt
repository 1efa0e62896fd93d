/*
 * A Room row in the launcher_dialog_shown table, keyed by popId, that Moshi also reads and writes
 * as JSON under the same property names, with defaults covering absent fields.
 */
package com.hihonor.servicecardcenter.appconfig.data.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Entity(tableName = "launcher_dialog_shown")
class DialogShownEntity(
    @PrimaryKey
    @Json(name = "popId")
    var popId: String,
    @Json(name = "popName")
    var popName: String? = null,
    @Json(name = "showDialogDate")
    var showDialogDate: String = "",
    @Json(name = "poppedNum")
    var poppedNum: Int = 0
)
