package unnamed

import androidx.lifecycle.LifecycleOwner
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.ebook.domain.model.Category
import com.hihonor.servicecardcenter.feature.ebook.domain.model.SubCategory
import com.hihonor.servicecardcenter.feature.ebook.presentation.model.RecentServiceModel
import com.hihonor.servicecardcenter.feature.ebook.presentation.ui.ShelfParamsBuilder

/**
 * What the e-book shelf page hands its category rows and their card lists: the page (whose
 * lifecycle runs the real-card loads), its sp id and name, and the page's handlers for a
 * category's "more" click, a card's add-button and title clicks (with the click tag), a
 * sub-category choice, and the tracking data of recent books, cards and category titles.
 */
class CategoryCallbacks(
    @JvmField val lifecycleOwner: LifecycleOwner,
    @JvmField val spId: String,
    @JvmField val spName: String,
    @JvmField val onMoreClick: (Category?, SubCategory?) -> Unit,
    @JvmField val exposureDataProvider: (RecentServiceModel) -> Any?,
    @JvmField val track: (Category?, SubCategory?, UniformModel) -> Any?,
    @JvmField val reporter: (Category?, SubCategory?, UniformModel, String) -> Any?,
    @JvmField val onSubCategoryClick: (Category?, SubCategory?) -> Any?,
    @JvmField val exposure: (Category?, SubCategory?, UniformModel) -> Any?,
    @JvmField val serviceClickHandler: (Category?, SubCategory?, UniformModel, String) -> Any?,
    @JvmField val buildExposureData: (Category?, SubCategory?) -> Any? = ShelfParamsBuilder.INSTANCE,
)
