package unnamed

import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import unnamed.SmallGameManager

public class ActivityDiAware(
    private val activity: FragmentActivity,
    private val proxy: ShelfCategoryAdapter2,
    private val configData: PageInfo?,
) : DIAware {

    /**
     * A null config gives empty id and name strings.
     */
    private val configId = configData?.tpId ?: ""
    private val configName = configData?.tpName ?: ""

    /**
     * Resolved on first use, and the application must implement DIAware or the cast throws.
     */
    override val di: DI by lazy {
        (AppContext.getApplication() as DIAware).di
    }

    /**
     * Scoped to the activity, so every user of that activity shares this instance.
     */
    private val primaryViewModel: GameFeaturedViewModel by activity.viewModels()

    private val secondaryViewModel: SmallGameViewModel by activity.viewModels()

    private val mSmallGameManager: SmallGameManager by instance()
}
