/*
 * Adapter for a row of mini-game icons under a shelf category. It shows four icon cells only when
 * the category's layout type is "10" and at least four items are present; otherwise it shows
 * placeholder views or nothing. Each bound cell gets a click listener, a long-press listener that
 * opens the small-game manager's more-menu, and exposure data. The more-menu callback snapshots
 * the icon into a bitmap for itemLongClickListener. Data arrives through the suspend setNewData.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecardcenter.feature.smallgame.databinding.ItemWxgameSubjectLayoutIconBinding
import com.hihonor.servicecardcenter.uniteshelf.domain.model.ShelfCategoryServicesFitModel
import com.hihonor.servicecore.utils.LogUtils
import kotlinx.coroutines.Dispatchers

class SmallGameIconRowAdapter(
    val activity: FragmentActivity,
    val smallGameManager: SmallGameManager,
    val itemClickListener: (UniformModel, pageIndex: Int, sourceIndex: Int) -> Unit,
    val itemLongClickListener: (bitmap: Bitmap?, UniformModel, pageIndex: Int, sourceIndex: Int, menuType: String) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class IconViewHolder(val binding: ItemWxgameSubjectLayoutIconBinding) :
        RecyclerView.ViewHolder(binding.root)

    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    var servicesModel: ShelfCategoryServicesFitModel? = null
    var items: List<UniformModel> = emptyList()
    /**
     * Listeners read pageIndex when they fire, not when the cell is bound, so a later change
     * affects clicks on cells already shown.
     */
    var pageIndex: Int = 1
    var sourceIndex: Int = 1
    var sourceTag: String = ""
    /**
     * Built on first access. AdapterListUpdateCallback forwards inserted, removed, moved and
     * changed ranges to this adapter's notify methods.
     */
    val trackerLazy = lazy { AdapterListUpdateCallback(this) }

    // Shows either a full row of COUNT icons or nothing
    override fun getItemCount() = if (items.size < COUNT) 0 else COUNT

    override fun getItemViewType(position: Int): Int {
        // Every position gets the same type. A null model, category or layout info gives
        // LAYOUT_TYPE_EMPTY, a bare View that onBindViewHolder leaves untouched.
        return when (servicesModel?.category?.layoutInfo?.layoutType) {
            "10" -> {
                LAYOUT_TYPE_ICON
            }
            else -> {
                LAYOUT_TYPE_EMPTY
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            LAYOUT_TYPE_ICON -> {
                val binding =
                    ItemWxgameSubjectLayoutIconBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                IconViewHolder(binding)
            }
            else -> {
                val view = View(parent.context)
                EmptyViewHolder(view)
            }
        }
    }

    // Walks up the parent chain to the nearest ScrollView
    fun findScrollView(view: View): ScrollView? {
        // Checks the parent of each ancestor in turn and returns null once a parent is not a
        // ViewGroup, as at the top of the hierarchy or on a detached view.
        return when (view.parent) {
            is ScrollView -> view.parent as ScrollView
            is ViewGroup -> findScrollView(view.parent as ViewGroup)
            else -> null
        }
    }

    /**
     * Callback handed to the more-menu that receives a menu type string. It passes the icon
     * snapshot, the model, the current pageIndex and the bound position to itemLongClickListener.
     */
    private inner class LongClickBitmapAction(
        private val holder: RecyclerView.ViewHolder,
        private val model: UniformModel,
        private val position: Int
    ) : (String) -> Unit {
        override fun invoke(menuType: String) {
            menuType as String
            val longClickListener = itemLongClickListener
            val ivIcon: View = (holder as IconViewHolder).binding.ivIcon
            // createBitmap throws when the icon has zero width or height, for example before
            // layout. The exception is logged and a null bitmap is passed on instead.
            val bitmap: Bitmap? = try {
                val iconBitmap = Bitmap.createBitmap(ivIcon.width, ivIcon.height, Bitmap.Config.ARGB_8888)
                ivIcon.draw(Canvas(iconBitmap))
                iconBitmap
            } catch (e: Exception) {
                LogUtils.e("viewToBitmap(), Exception = $e")
                null
            }
            longClickListener(bitmap, model, pageIndex, position, menuType)
        }
    }

    private inner class ServiceItemClickListener(
        private val model: UniformModel,
        private val position: Int
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            itemClickListener(model, pageIndex, position)
        }
    }

    private inner class ShortPlayLongClickListener(
        private val holder: RecyclerView.ViewHolder,
        private val model: UniformModel,
        private val position: Int
    ) : View.OnLongClickListener {
        override fun onLongClick(v: View): Boolean {
            //1.阻止弹窗滚动,不是所有页面都是recycleView
            var repickView: View? = null
            // Inside a RecyclerView, the request goes to the RecyclerView's parent. Elsewhere it
            // goes to the nearest ScrollView, and nothing is requested if none is found.
            repickView = if (v.parent is RecyclerView) {
                v.parent?.parent as ViewGroup
            } else {
                findScrollView(v)
            }
            repickView?.requestDisallowInterceptTouchEvent(true)
            // The compiled listener of this row (ShortPlayLongClickListener.java) opens the
            // manager's more-menu on the icon, inside its scroll container.
            val ivIcon = (holder as IconViewHolder).binding.ivIcon
            smallGameManager.showMoreMenu(ivIcon, findScrollView(ivIcon), ivIcon.paddingBottom, null,
                LongClickBitmapAction(holder, model, position))
            return true
        }
    }

    /**
     * New data for the row: its services, the count of items before its category (pageIndex), the
     * category model, the page's tp id (sourceTag) and the category's position (sourceIndex).
     */
    suspend fun setNewData(
        services: List<UniformModel>,
        serviceSizeBefore: Int,
        categoryModel: ShelfCategoryServicesFitModel,
        pageInfoTpId: String,
        positionInfoPosition: Int
    ) {
        // Delegates the whole update to ShelfServiceSetNewDataCoroutine with this adapter, so it
        // must be called from a coroutine.
        ShelfServiceSetNewDataCoroutine(this, services, serviceSizeBefore, categoryModel, pageInfoTpId, positionInfoPosition)()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is IconViewHolder -> {
                // getOrNull leaves the cell unbound, still showing its previous content, if items
                // no longer reaches this position.
                items.getOrNull(position)?.let {
                    holder.binding.apply {

                        picIconSmallUrl = it.iconInfo?.presentInfo?.iconUrl
                        tvIconName.text = it.iconInfo?.presentInfo?.serviceName ?: ""
                        root.setOnClickListener(ServiceItemClickListener(it, position))
                        smallGameManager.setZoomTouchListener(holder.itemView, ivIcon, false)
                        iconContainer.setOnLongClickListener(
                            ShortPlayLongClickListener(
                                holder, it, position
                            )
                        )
                        iconExposureRoot.exposurePercent = 1
                        // Exposure uses a 1-based position, while click callbacks get the 0-based
                        // one, so the first cell is reported as 1 here and as 0 to
                        // itemClickListener. pageIndex is captured at bind time.
                        iconExposureRoot.exposureBindData =
                            MiniGameTrackModel(
                                it,
                                servicesModel?.category,
                                pageIndex,
                                position + 1,
                                sourceTag,
                                sourceIndex
                            )
                    }
                }
            }
        }
    }


    companion object {
        const val LAYOUT_TYPE_ICON = 1
        const val LAYOUT_TYPE_EMPTY = -1
        /**
         * The exact number of cells a row shows: with 3 items the row is empty, and with 6 items
         * only the first 4 appear.
         */
        const val COUNT = 4
    }
}
