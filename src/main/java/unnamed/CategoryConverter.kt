package unnamed

import androidx.room.TypeConverter
import com.hihonor.servicecardcenter.feature.mainpage.data.bean.CategoryBeanObj
import com.hihonor.servicecore.utils.MoshiUtils
import com.hihonor.servicecore.utils.toJson

/**
 * Room converter of a home shelf's category to its JSON column. A null or empty column reads back
 * as null.
 */
class CategoryConverter {
    @TypeConverter
    fun toJsonString(category: CategoryBeanObj?): String = category?.toJson(CategoryBeanObj::class.java) ?: ""

    @TypeConverter
    fun toCategory(json: String?): CategoryBeanObj? =
        if (json.isNullOrEmpty()) null else MoshiUtils.fromJson<CategoryBeanObj>(json)
}
