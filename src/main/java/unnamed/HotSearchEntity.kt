package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.hihonor.servicecardcenter.feature.search.data.network.model.HotSearchAlgoInfo

/** A hot search word kept in the `hot_search_word` table; algoInfo is stored as JSON by HotSearchConverter. */
@Entity(tableName = "hot_search_word")
data class HotSearchEntity(
    @PrimaryKey
    val keyword: String,
    val tag: Int,
    val algoInfo: HotSearchAlgoInfo? = null
)
