/*
 * Bundles the click handlers for a game shelf's rows with what they need: the hosting activity,
 * the row binder whose adapter locates categories, and the page id and name taken from the
 * optional page info. Kodein resolves the game manager from the application's container. A game
 * click reports a track event, then asks the manager to open the game with a row and 1-based
 * column position. A long press gives the manager a menu action holding this object. A title click
 * looks up the row's services in the adapter's current list and routes to the more-services page.
 */
package unnamed

import android.graphics.Bitmap
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.feature.smallgame.domain.model.GameUniformModel
import com.hihonor.servicecardcenter.uniteshelf.ui.more.model.ShelfCategoryMoreServicesJumpParams
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import unnamed.SmallGameManager

public class ActivityDiAware(
    val activity: FragmentActivity,
    @JvmField val proxy: BatchVerticalCategoryBinder,
    @JvmField val configData: PageInfo?,
) : DIAware {

    /**
     * Blank strings stand in when no page info is given, so tracking and jump params get non-null
     * text.
     */
    @JvmField val configId = configData?.tpId ?: ""
    @JvmField val configName = configData?.tpName ?: ""

    /**
     * Resolved on first use, which is when mSmallGameManager is first read; the application must
     * implement DIAware or the cast throws.
     */
    override val di: DI by lazy {
        (AppContext.getApplication() as DIAware).di
    }

    /**
     * Activity-scoped view models, created on first read of the Lazy and shared with anything else
     * using the same activity.
     */
    @JvmField val primaryViewModel: Lazy<GameFeaturedViewModel> = activity.viewModels()

    @JvmField val secondaryViewModel: Lazy<WXGameShelfViewModel> = activity.viewModels()

    private val mSmallGameManager: SmallGameManager by instance()

    /** A click on a game of a row: reports the click, then opens the game. */
    val itemClick: (Category?, GameUniformModel?, Int) -> Unit = ::onGameItemClick

    /** A long press on a game of a row: shows the menu whose "2" entry adds the game to the desk. */
    val itemLongClick: (Bitmap?, Category?, GameUniformModel?, View, ViewGroup?, Int) -> Unit = ::onGameItemLongClick

    /** A click on a row's title: opens the category's more-games page. */
    val categoryClick: (Category) -> Unit = ::onCategoryClick

    fun onGameItemClick(category: Category?, model: GameUniformModel?, index: Int) {
        // A null model ends the click with no report and no open.
        model ?: return
        GameFeaturedPageTrackUtils.reportGameItemTrackEvent(1, category, model, null, configId, configName)
        // Row falls back to -1 when the adapter gives no position; the index becomes 1-based, so
        // item 0 of row 3 gives GameEventPosition(3, 1).
        val row = proxy.getAdapter().findCategoryPosition(category) ?: -1
        mSmallGameManager.canOpenGame(activity, model.uniformModel, category?.categoryCode, GameEventPosition(row, index + 1))
    }

    fun onGameItemLongClick(bitmap: Bitmap?, category: Category?, model: GameUniformModel?, view: View, parent: ViewGroup?, index: Int) {
        mSmallGameManager.showMoreMenu(view, parent, Gravity.CENTER, null, DeskIconMenuAction(category, model, bitmap, this))
    }

    fun onCategoryClick(category: Category) {
        // Rows are matched by category code; with no match services is null, and a null code is
        // passed on as an empty string.
        val services = proxy.getAdapter().currentList.firstOrNull { it.category.categoryCode == category.categoryCode }?.services
        val params = ShelfCategoryMoreServicesJumpParams(configId, configName, category, "WX_MINI_GAME_SHELF", category.categoryCode ?: "", services)
        ShelfJumpRouter.jumpToMoreServices(activity, params, null)
    }
}
