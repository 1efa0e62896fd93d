package unnamed

import android.view.View
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecore.utils.DoubleClickUtils

/**
 * Passes the clicked model to the owner unless the click is a double click.
 */
<<<<<<<< HEAD:src/main/java/unnamed/CardModelClickListener.kt
class CardModelClickListener(
========
class ModelClickListener2(
>>>>>>>> 36f8ad82 (Second files: five more repeats gone (CardJson, DialogConfigEntity, FeaturedServiceClickListener, DeviceInfo with its comments in the first file; SortIconProvider.2, whose copy GameSortIconProvider stands); ModelClickListener2 and FilteringIterator2 under their own names for KingKongCardAdapter and FilteredCollection):src/main/java/unnamed/ModelClickListener2.kt
    private val model: UniformModel?,
    private val owner: ShadowOwner
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Double clicks are dropped before the model is checked.
        if (DoubleClickUtils.isDoubleClick(view)) {
            return
        }
        // A null model makes the click a no-op.
        model?.let { owner.onModelClick(it) }
    }
}
