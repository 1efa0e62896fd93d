/*
 * Room type converters that store a List<UniformModel> as JSON text and read it back. Both
 * directions use the shared Moshi setup, and both treat null as an empty list.
 */
package com.hihonor.servicecardcenter.feature.smallgame.data.database

import androidx.room.TypeConverter
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.TypeToken
import com.hihonor.servicecore.utils.toJson

class UniformModelConvert {
  @TypeConverter
  fun services2String(data: List<UniformModel>?): String {
    // A null list is stored as "[]", so the column never holds null from this path.
    return data?.toJson() ?: "[]"
  }

  @TypeConverter
  fun string2Services(data: String?): List<UniformModel> {
    // A null column, or JSON text that parses to null, becomes an empty list, so readers never get
    // null.
    return data?.run {
      MoshiUtils.moshiBuild.adapter<List<UniformModel>>(
        object : TypeToken<List<UniformModel>>() {}.type,
      ).fromJson(this) ?: listOf()
    } ?: listOf()
  }
}
