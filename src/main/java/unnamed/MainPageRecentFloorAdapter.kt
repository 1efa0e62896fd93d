/*
 * Renders a single "recently used" floor in a RecyclerView: getItemCount is fixed at 1, and the
 * one row holds a whole group of recent services. On bind, a null or empty recentServices hides
 * the row and removes its margins. Otherwise the row gets padding, its titles, exposure tracking
 * data and click handlers, and each HomeRecentService becomes a RecentFloorItem chosen by its
 * serviceType before the list goes to RecentServicesGroupFrameLayout. Callers set recentServices,
 * exposureHelper, retryAction and iconBindListener before a bind, because they are read only while
 * binding.
 */
package unnamed

import com.hihonor.servicecardcenter.contracts.fastapp.IFastServiceManager
import com.hihonor.servicecardcenter.contracts.person.IRecentServiceManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.commonmodel.model.category.Category
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.getServiceName
import com.hihonor.servicecardcenter.commonui.recent.widget.RecentServicesGroupFrameLayout
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeFastServiceTrackParams
import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeRecentService
import com.hihonor.servicecardcenter.widget.exposure.view.ExposureLinearLayout
import com.hihonor.servicecenter.feature_mainpage.R
import com.hihonor.servicecore.utils.Logger
import com.hihonor.uikit.phone.hwimageview.widget.HwImageView
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import unnamed.AppContext as ApplicationHolder
import unnamed.SmallGameManager

class MainPageRecentFloorAdapter(val activity: FragmentActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), DIAware {
    /**
     * Set when the adapter is attached to a RecyclerView and set back to null on detach, so it is
     * null whenever the adapter is not attached.
     */
    @JvmField var recyclerView: RecyclerView? = null

    /**
     * Resolved on first use by casting the application to DIAware; the injected managers below all
     * read from this container.
     */
    override val di: DI by lazy {
        (ApplicationHolder.getApplication() as DIAware).di
    }

    val mFastServiceManager: IFastServiceManager by instance()

    val mSmallGameManager: SmallGameManager by instance()

    internal val mRecentServiceManager: IRecentServiceManager by instance()

    /**
     * Read only inside onBindViewHolder, so assigning a new list shows nothing until the row is
     * bound again.
     */
    var recentServices: List<HomeRecentService>? = null

    /**
     * Handed to the service group on every bind, so a new helper takes effect from the next bind.
     */
    var exposureHelper: RecyclerViewExposureHelper3<*>? = null

    /**
     * Set to true when the "show more" text is tapped; nothing in this class sets it back to
     * false.
     */
    var dataChanged = false

    /**
     * Unsynchronized lazy init, which relies on access coming only from the bind path on the UI
     * thread; one instance is shared by every bind.
     */
    private val uiInfo by lazy(LazyThreadSafetyMode.NONE) {
        RecentUIInfo(1)
    }

    private val defaultCategory by lazy(LazyThreadSafetyMode.NONE) {
        Category("-1", "最近在用")
    }

    /**
     * Holds the same tracking values as homeTrackParams and the exposure map in onBindViewHolder:
     * id -1, name 最近在用, floor "27".
     */
    val trackParamsBuilder by lazy {
        HomeFastServiceTrackParamsBuilder(
            "SB7",
            "home_new_page",
            0,
            FLOOR_SEQUENCE_RECENT,
            defaultCategory
        )
    }

    val homeTrackParams by lazy(LazyThreadSafetyMode.NONE) {
        HomeFastServiceTrackParams(
            "SB7",
            "home_new_page",
            0,
            FLOOR_SEQUENCE_RECENT,
            defaultCategory
        )
    }

    var retryAction: (() -> Unit)? = null

    var iconBindListener: ((View) -> Unit)? = null

    /**
     * Receives this adapter, so item events in the group can reach the adapter's state and
     * managers.
     */
    private val clickHandler by lazy(LazyThreadSafetyMode.NONE) {
        RecentFloorActionListener(this)
    }

    /**
     * viewType is ignored, so every holder inflates the same recent-floor layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val root = LayoutInflater.from(parent.context).inflate(
            R.layout.category_item_recent, parent, false
        )
        return RecentViewHolder(root)
    }

    /**
     * The whole floor is one row; the individual services are laid out inside serviceGroups, not
     * as adapter items.
     */
    override fun getItemCount(): Int {
        return 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as RecentViewHolder
        // Numbers only the items that are actually built, starting at 1. For example, types "1",
        // "2" with a null entity, then "4" give sequences 1 and 2, because the dropped item never
        // increments it.
        var floorIndexSequence = 0
        val serviceList: List<HomeRecentService>? = recentServices
        if (serviceList.isNullOrEmpty()) {
            viewHolder.recentContainer.setVisible(false)
            // Zero margins keep the hidden floor from leaving an empty gap in the list.
            viewHolder.recentContainer.setMargins(0, 0, 0, 0)
        } else {
            viewHolder.recentContainer.setVisible(true)
            // The 10dp bottom margin separates the visible floor from the next floor.
            viewHolder.recentContainer.setMargins(0, 0, 0, 10.dpToPx())
            val context = viewHolder.itemView.context
            val iconMargin =
                context.resources.getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.ui_8_dip)
            // Card mode three gets wider side padding: 32dip instead of 24dip.
            val padding = if (HiboardUtils.isCardModeThree()) {
                context.resources.getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.ui_32_dip)

            } else {
                context.resources.getDimensionPixelSize(com.hihonor.servicecenter.R.dimen.ui_24_dip)
            }
            viewHolder.categoryContainer.setPaddingRelative(
                padding,
                0,
                padding,
                iconMargin
            )
            viewHolder.categoryName.text = viewHolder.itemView.context.getString(
                R.string.feature_mainpage_recently_used
            )
            viewHolder.moreText.text =
                viewHolder.itemView.context.getString(com.hihonor.servicecenter.R.string.show_more)
            viewHolder.categoryContainer.itemType = "recentCategory"
            // These exposure fields must match defaultCategory and FLOOR_SEQUENCE_RECENT so that
            // tracking events from this floor stay consistent.
            viewHolder.categoryContainer.exposureBindData = (
                mapOf(
                    "tp_id" to "SB7",
                    "tp_name" to "home_new_page",
                    "category_name" to "最近在用",
                    "category_id" to "-1",
                    "floor" to FLOOR_SEQUENCE_RECENT
                )
            )
            // A new listener is set on every bind and replaces the previous one, so taps never
            // fire twice.
            viewHolder.moreText.setOnClickListener {
                dataChanged = true
                activity.let {
                    // Opens the recent-services list through the app's own /recentService link,
                    // as the recent-service widget does (its dispatch presenter starts the page).
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("servicecardcenter://com.hihonor.servicecenter/recentService?channel=home_new_page")
                    ).setPackage(it.packageName)
                    // If no activity handles the link, the error is logged instead of crashing the
                    // tap.
                    try {
                        it.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Logger.e("MainPageRecentFloorAdapter", "open recent list failed: ${e.message}")
                    }
                }
            }
            // Map each recent service to a UI item according to its service type
            viewHolder.serviceGroups.setNewData(
                serviceList?.mapNotNull {
                    // Each item gets its own fresh model and isCardModel, and mapNotNull drops any
                    // item whose model ends up null.
                    val model: RecentFloorItem?
                    var isCardModel = false
                    // Only type "1" marks its item as a card model; types "2" to "4" keep
                    // isCardModel false.
                    when (it.serviceType) {
                        "1" -> {
                            // A null entity yields a null model, so the service is dropped and the
                            // sequence stays unchanged.
                            model = (it.entity)?.run {
                                floorIndexSequence++
                                isCardModel = true
                                RecentFloorItem(
                                    picIconSmallUrl(),
                                    serviceName() ?: "",
                                    this,
                                    floorIndexSequence,
                                    "1",
                                    isCardModel
                                )
                            }
                            model
                        }

                        "2" -> {
                            model = (it.entity)?.run {
                                floorIndexSequence++
                                RecentFloorItem(
                                    picIconSmallUrl(),
                                    serviceName() ?: "",
                                    this,
                                    floorIndexSequence,
                                    "2",
                                    isCardModel
                                )
                            }
                            model
                        }

                        "3" -> {
                            // Games take their icon, name and payload from the game's
                            // uniformModel(), not from an entity.
                            model = it.game?.run {
                                floorIndexSequence++
                                RecentFloorItem(
                                    uniformModel().iconInfo?.presentInfo?.iconUrl,
                                    uniformModel().getServiceName() ?: "",
                                    uniformModel(),
                                    floorIndexSequence,
                                    "3",
                                    isCardModel
                                )
                            }
                            model
                        }

                        "4" -> {
                            // Type "4" uses the service's own uniformModel directly for icon, name
                            // and payload.
                            model = it.uniformModel?.run {
                                floorIndexSequence++
                                RecentFloorItem(
                                    this.iconInfo?.presentInfo?.iconUrl,
                                    this.getServiceName() ?: "",
                                    this,
                                    floorIndexSequence,
                                    "4",
                                    isCardModel
                                )
                            }
                            model
                        }

                        else -> {
                            // Unknown types are logged and become null, so mapNotNull removes them
                            // from the floor.
                            Logger.e("MainPageRecentFloorAdapter", "dataModel2UiModel: Unknown service type")
                            model = null
                            model
                        }
                    }
                    model
                }
            )
            // The same RecentUIInfo(1) instance is reused on every bind.
            viewHolder.serviceGroups.setUiInfo(uiInfo)
            viewHolder.serviceGroups.recyclerViewExposureHelper = exposureHelper
            viewHolder.serviceGroups.itemEventListener = clickHandler
            // Tapping the introduce icon runs retryAction if one is set; with none, the tap does
            // nothing.
            viewHolder.introduceIcon.setOnClickListener {
                retryAction?.invoke()
            }
            // Runs last, so the caller can adjust the introduce icon after all of the binding
            // above.
            iconBindListener?.invoke(viewHolder.introduceIcon)
        }
    }

    /**
     * Looks up the row's views once at creation so that repeated binds reuse the same references.
     */
    internal inner class RecentViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        private val rootContainer: FrameLayout = root.findViewById(R.id.fl_root_container)
        val recentContainer: LinearLayout = root.findViewById(R.id.ll_recent_container)
        val categoryContainer: ExposureLinearLayout = root.findViewById(R.id.category_container)
        val categoryName: HwTextView = root.findViewById(R.id.tv_category_name)
        val moreText: HwTextView = root.findViewById(R.id.tv_more)
        val introduceIcon: HwImageView = root.findViewById(R.id.iv_introduce_icon)
        val serviceGroups: RecentServicesGroupFrameLayout =
            root.findViewById(R.id.fl_recent_service_groups)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    companion object {
        /**
         * Kept as a string because it goes straight into the tracking params and the exposure map
         * as the floor value.
         */
        private const val FLOOR_SEQUENCE_RECENT = "27"
    }
}
