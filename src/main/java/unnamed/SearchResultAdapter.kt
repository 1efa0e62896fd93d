/*
 * Shows full-text search results as tappable rows and opens the matching service card on tap. The
 * init block observes viewModel.searchFullText for the lifetime of lifecycleOwner and rebuilds
 * items according to viewModel.searchType before notifying. Each bind sizes the row from
 * columnType, fills exposure data, title and icon, and attaches a click listener built from this
 * adapter and the row's item.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.hihonor.servicecenter.feature_all_service.R
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.Logger
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.servicecore.utils.startActivitySafely
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem

class SearchResultAdapter(
    private val context: Context?,
    private val viewModel: SearchFullTextViewModel?,
    private val lifecycleOwner: LifecycleOwner,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    val items: MutableList<SearchFullTextInfo> = ArrayList()
    private val servicePackageName = "com.hihonor.servicecenter"
    private val serviceCardActivityName =
        "com.hihonor.servicecardcenter.feature.servicecard.presentation.ui.ServiceCardActivity"
    /**
     * Runs after openServiceCard with the tapped item, even when context is null and nothing was
     * started.
     */
    var itemClickCallback: ((currentData: SearchFullTextInfo) -> Unit)? = null
    /**
     * Read only during binding, so a new value reaches rows bound afterwards.
     */
    var columnType = 1

    init {
        // With a null viewModel nothing is observed and items stays empty unless filled from
        // outside.
        viewModel?.searchFullText?.observe(lifecycleOwner
        ) { searchFullText ->
            when (viewModel.searchType.value) {
                // Type 100 always empties the list first; for a type other than 100 or 200 nothing
                // is cleared, so a non-null result is appended after the current items.
                100 -> {
                    items.clear()
                    if (searchFullText == null) {
                        notifyDataSetChanged()
                    }
                }
                // Type 200 keeps the rows shown when the result is null or empty: with 3 rows on
                // screen an empty result returns early and the 3 stay, while a result of 5 clears
                // them and the block below adds the 5.
                200 -> {
                    Logger.d("SearchRecyclerAdapter type=${searchFullText} date=${items}")
                    if (searchFullText?.isNotEmpty() != true && items.isNotEmpty()) {
                        Logger.d("getSearchFullText, it is null or Empty && history data is not null or empty, return!")
                        return@observe
                    }
                    this.items.clear()
                }
            }
            // Here a null result triggers no refresh (type 100 notifies above), while an empty
            // non-null one still notifies so the cleared list redraws.
            searchFullText?.let {
                if (it.isNotEmpty()) {
                    items.addAll(searchFullText)
                }
                notifyDataSetChanged()
            }
        }
    }

    fun openServiceCard(view: View?, searchInfo: SearchFullTextInfo) {
        // A tap that ClickFilter.isFastClick reports as fast does nothing, not even the callback.
        if (!ClickFilter.isFastClick(view)) {
            val componentName = ComponentName(servicePackageName, serviceCardActivityName)
            val intent = Intent()
            intent.putStringArrayListExtra("service_id", arrayListOf(searchInfo.serviceId))
            intent.putExtra("from_tag", "search_page")
            intent.putExtra("from_id", "S80")
            intent.putExtra("floor", "3")
            intent.setComponent(componentName)
            context?.startActivitySafely(intent)
            itemClickCallback?.invoke(searchInfo)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.all_service_item_search_normal, parent, false)
        return SearchItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SearchItemViewHolder
        // Rows are recycled, so padding and width are reset on every bind; this 12dp start and end
        // padding matches the 24dp applyColumnLayout adds.
        viewHolder.itemLayout.setPadding(PressScaleAnimator.INSTANCE.dpToPx(12f), 0,
            PressScaleAnimator.INSTANCE.dpToPx(12f), 0)
        // Columns per columnType: 3 and 5 give 6, 4 gives 8, any other value gives 4.
        when (columnType ) {
            3 -> {
                applyColumnLayout(viewHolder, 6)
            }
            4 -> {
                applyColumnLayout(viewHolder, 8)
            }
            5 -> {
                applyColumnLayout(viewHolder, 6)
            }
            else -> {
                applyColumnLayout(viewHolder, 4)
            }
        }

        // A position past the end leaves only padding and width applied.
        val searchInfo = items.getOrNull(position)
        searchInfo?.apply {
            viewHolder.rootView.exposureBindData = mutableMapOf<String, String>().apply {
                put("tp_id", "SA7")
                put("tp_name", "all_services_page_result")
                put("floor", "18")
                put("event_type", "0")
                // The exposure name is plain text, while the title keeps the styled text fromHtml
                // returns.
                put("app_name", Html.fromHtml(serviceName).toString())
                put("package_name", pkgName.orEmpty())
            }
            viewHolder.rootView.itemType = "allServiceSearchResult"

            viewHolder.textView.text = Html.fromHtml(serviceName)
            // The icon loads only with a context, since the corner radius is computed from it.
            if (context != null) {
                ImageLoader.load(
                    view = viewHolder.iconView,
                    url = picIconSmallUrl,
                    placeholderRes = R.drawable.all_service_ic_search_app_bg,
                    isRoundedCorners = true,
                    radius = context.dp2px(8f),
                )
            }
            // On Tahiti/pad the inner layout takes the press background and clicks, otherwise the whole item does
            if (DeviceUtils.isOpenTahitiOrPad()) {
                // Each branch clears background and clickability on the view it doesn't use, so a
                // recycled row never keeps the other mode's press selector.
                viewHolder.itemView.setBackgroundResource(0)
                viewHolder.itemView.setClickable(false)
                viewHolder.itemLayout.setBackground(context?.resources?.getDrawable(R.drawable.all_service_selector_search_matching_list_press))
                viewHolder.itemLayout.isClickable = true
                viewHolder.itemLayout.setOnClickListener(
                    TahitiItemClickListener(this@SearchResultAdapter, this)
                )
            } else {
                viewHolder.itemLayout.setBackgroundResource(0)
                viewHolder.itemLayout.setClickable(false)
                viewHolder.itemView.setBackground(context?.resources?.getDrawable(R.drawable.all_service_selector_search_matching_list_press))
                viewHolder.itemView.isClickable = true
                viewHolder.itemView.setOnClickListener(
                    SearchItemClickListener(this@SearchResultAdapter, this)
                )
            }

            // The else restores the divider on recycled holders once used for the last row.
            if (position == items.size - 1) {
                viewHolder.dividerView.visibility = View.GONE
            } else {
                viewHolder.dividerView.visibility = View.VISIBLE
            }
        }
    }

    fun applyColumnLayout(viewHolder: SearchItemViewHolder, column: Int) {
        // The cast throws unless itemLayout sits in a FrameLayout.
        val lp = viewHolder.itemLayout.layoutParams as FrameLayout.LayoutParams
        lp.width =
            HwColumnSystem(AppContext.getContext()).getColumnWidth(column).toInt() + PressScaleAnimator.INSTANCE.dpToPx(24f)
        viewHolder.itemLayout.layoutParams = lp
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
