package unnamed

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel

/**
 * The callbacks that every WX vertical change-batch category row shares (one instance per
 * BatchVerticalCategoryBinder). The game list gets the item ones; the row gets the category, more and
 * change-batch ones.
 */
class SystemUtilsParams(
    val activity: FragmentActivity,
    val itemClick: (Category?, GameUniformModel?, Int) -> Unit,
    val itemExpose: (Category?, GameUniformModel?, Int) -> LinkedHashMap<String, String>,
    val categoryClick: (Category) -> Unit,
    val moreClick: (Category) -> Unit,
    val changeBatch: (RecyclerView.ViewHolder, CategoryModels) -> Unit,
    val itemLongClick: (Bitmap?, Category?, GameUniformModel?, View, ViewGroup?, Int) -> Unit,
    val emptyClick: () -> Unit,
)
