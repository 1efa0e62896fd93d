/*
 * View holder for a small-game category card. It finds its subtitle container and horizontal
 * player list in the item view, and it saves that list's scroll position as its state.
 * Dependencies come from the application-wide Kodein container, and the click listener is built
 * lazily on first access.
 */
package unnamed

import android.os.Parcelable
import android.view.View
import com.hihonor.servicecardcenter.commonui.category.model.UnifiedUIInfo
import com.hihonor.servicecardcenter.commonui.category.widget.HorizontalBigPicRecycleView
import unnamed.SmallGameManager
import com.hihonor.servicecardcenter.player.PlayerManager
import com.hihonor.servicecardcenter.widget.exposure.view.SubTitleLayout
import com.hihonor.servicecenter.feature_small_game.R
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance

class SmallGameCardViewHolder(
    itemView: View,
    @JvmField val playerManager: PlayerManager,
    @JvmField val host: UiServiceActionHandler,
    @JvmField val uiInfo: UnifiedUIInfo
) : SavedStateViewHolder(itemView), DIAware {
    /**
     * Lazy, so the application context is cast to DIAware only on the first lookup; a context that
     * is not DIAware throws ClassCastException then.
     */
    override val di: DI by lazy { (AppContext.get() as DIAware).di }

    /**
     * Resolved from di on first access, not at construction.
     */
    private val smallGameManager: SmallGameManager by instance()

    @JvmField
    val categoryContainer: SubTitleLayout = itemView.findViewById(R.id.category_container)
    @JvmField
    val playerRecyclerView: HorizontalBigPicRecycleView = itemView.findViewById(R.id.player_recycler_view)

    @JvmField
    val adapterLazy: Lazy<MultiTypeClickListener> = lazy(LazyThreadSafetyMode.NONE) {
        MultiTypeClickListener(this, 2)
    }

    /**
     * Returns whatever saveScrollState gives, which may be null.
     */
    override fun saveState(): Parcelable? {
        return playerRecyclerView.saveScrollState()
    }

    companion object
}
