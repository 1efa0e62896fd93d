/*
 * Room type converters that persist a RecallInfo column as JSON text and rebuild it with a Moshi
 * adapter on read.
 */
package com.hihonor.servicecardcenter.feature.kingkong.data.network.database.convert

import androidx.room.TypeConverter
import com.hihonor.servicecardcenter.feature.kingkong.data.network.uniformmodel.RecallInfo
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.TypeToken
import com.hihonor.servicecore.utils.toJson

class RecallInfoTypeConvert {
    @TypeConverter
    fun bean2String(data: RecallInfo?): String {
        return data?.toJson() ?: "{}"
    }

    @TypeConverter
    fun string2Bean(data: String?): RecallInfo? {
        // The adapter is built on every call from the shared moshiBuild instance, and malformed
        // stored text makes fromJson throw.
        return data?.let { it ->
            MoshiUtils.moshiBuild.adapter<RecallInfo>(object : TypeToken<RecallInfo>() {}.type).fromJson(it)
        }
    }
}
