/*
 * Adapts a list of AllServiceInfo into RecyclerView rows and adds one footer row after them, whose
 * content follows loadState. Each row takes its card width and padding from layoutMode. A row
 * hides its divider when it is at the end of the list, unless showAllDividers is set. Each row
 * also loads its icon and makes either the outer row container or the inner item clickable,
 * depending on the device. Binding the second-to-last row calls
 * retryClickListener.onScrollDisabled(). openServiceCard ignores repeated clicks, records a
 * tracking event and starts the service card activity. The public fields are read only while
 * binding, so a change shows once rows are rebound.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.hihonor.servicecardcenter.feature.allservice.databinding.AllServiceRowLayoutBinding
import com.hihonor.servicecardcenter.feature.allservice.databinding.ServiceLoadMoreFooterBinding
import com.hihonor.servicecenter.feature_all_service.R
import com.hihonor.servicecore.utils.DeviceUtils
import com.hihonor.servicecore.utils.DoubleClickUtils
import com.hihonor.servicecore.utils.LogUtils
import com.hihonor.servicecore.utils.extension.dp2px
import com.hihonor.uikit.hwcolumnsystem.widget.HwColumnSystem
import com.hihonor.servicecenter.R as AppR
import unnamed.ImageLoadOptions2.CacheStrategy

class AllServiceAdapter(
    val context: Context,
    var allServiceList: List<AllServiceInfo>,
    val retryClickListener: AllServicePageHost
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Built on first access and tied to this adapter instance.
     */
    val scrollHelper by lazy { ScrollHelper(this) }
    /**
     * Sets the footer's text and spinner in bindMultiServiceHolder. It starts as LOADING, and only
     * FAILURE turns the footer into a retry target.
     */
    @JvmField
    var loadState = LoadState2.LOADING

    /**
     * When true, the footer keeps its position but its content is GONE, whatever loadState says.
     */
    var isLoadMoreHidden = false

    /**
     * When true, every row shows its divider; otherwise the trailing rows lose theirs.
     */
    @JvmField
    var showAllDividers = false

    /**
     * Modes 3 and 5 use column type 6 with the default padding. Mode 4 uses column type 6 plus
     * 36dp, with padding that alternates between rows. Any other value uses column type 4.
     */
    var layoutMode = 1

    /**
     * Only the final position is TYPE_FOOTER; every other position is TYPE_DATA.
     */
    companion object {
        private const val TYPE_DATA = 0
        private const val TYPE_FOOTER = 1
    }

    class ServiceViewHolder(val binding: AllServiceRowLayoutBinding) : RecyclerView.ViewHolder(binding.root)
    class LoadMoreViewHolder(val binding: ServiceLoadMoreFooterBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Any view type other than TYPE_FOOTER inflates a service row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_FOOTER -> {
                val binding = DataBindingUtil.inflate<ServiceLoadMoreFooterBinding>(
                    inflate, R.layout.service_load_more_footer, parent, false
                )
                LoadMoreViewHolder(binding)
            }
            else -> {
                val binding = DataBindingUtil.inflate<AllServiceRowLayoutBinding>(
                    inflate, R.layout.all_service_row_layout, parent, false
                )
                ServiceViewHolder(binding)
            }
        }
    }

    /**
     * Adds one position for the footer, so 5 services give 6 items. An empty list gives 0 items,
     * so no footer is shown either.
     */
    override fun getItemCount() = when {
        allServiceList.isNotEmpty() -> allServiceList.size + 1
        else -> 0
    }

    /**
     * With 6 items, position 5 gives 5 + 1 == 6, so it is the footer; positions 0 to 4 are data.
     */
    override fun getItemViewType(position: Int) = when (position + 1) {
        itemCount -> TYPE_FOOTER
        else -> TYPE_DATA
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Despite its name, bindMultiServiceHolder is what binds the footer.
        when (holder) {
            is ServiceViewHolder -> bindSingleServiceHolder(holder, position)  // 单个的
            is LoadMoreViewHolder -> bindMultiServiceHolder(holder)
            else -> LogUtils.e("invalid viewHolder")
        }
    }

    /**
     * 单个布局绑定
     */
    private fun bindSingleServiceHolder(holder: ServiceViewHolder, pos: Int) {
        // pos is always below allServiceList.size here, because the footer takes the position at
        // size.
        val serviceInfo = allServiceList[pos]
        val binding = holder.binding
        when (layoutMode) {
            3 -> {
                setCardWidth(binding, 6, 0f)
                setDefaultPadding(binding)
            }
            4 -> {
                // pad 样式
                // 设置左右 padding 大小
                (pos + 1)?.let {
                    // The padding alternates by row. pos 0 gives (0+1)%2 == 1, so 36dp left and
                    // 30dp right. pos 1 gives 0, so 30dp left and 36dp right.
                    when (it % 2) {
                        // 偶数 位置
                        0 -> {
                            binding.allServiceLl.setPadding(
                                AppContext.getAppContext().dp2px(30f),
                                0, AppContext.getAppContext().dp2px(36f), 0,
                            )
                        }
                        // 奇数 位置
                        1 -> {
                            binding.allServiceLl.setPadding(
                                AppContext.getAppContext().dp2px(36f),
                                0, AppContext.getAppContext().dp2px(30f), 0,
                            )
                        }
                    }
                }
                setCardWidth(binding, 6, 36f)
            }
            5 -> {
                setDefaultPadding(binding)
                setCardWidth(binding, 6, 0f)
            }
            else -> {
                // 默认样式
                setCardWidth(binding, 4, 0f)
                setDefaultPadding(binding)
            }
        }
        // 是否全部显示分割线
        if (showAllDividers) {
            // Visibility is set in both branches because recycled holders keep the state from
            // their previous bind.
            binding.divider.visibility = View.VISIBLE
        } else {
            // PAD 双列情况下, 总数为偶数时，末尾两项都不显示分割线
            val isExtraLast = if (allServiceList.size % 2 == 0 && allServiceList.size >= 2) {
                // 偶数
                allServiceList[allServiceList.size - 2] == serviceInfo
            } else false
            // 是否隐藏最后一个分割线
            val isShuldHiddenLastDivider = if (DeviceUtils.isPad() && layoutMode == 4) {
                // With an even count of at least two, the last two rows both hide the divider. For
                // example, 6 services hide it on positions 4 and 5, while 5 services hide it only
                // on position 4. Rows are matched with ==, so any entry equal to one of those rows
                // also loses its divider.
                isExtraLast || allServiceList.lastOrNull() == serviceInfo
            } else {
                // Outside pad mode 4, only rows equal to the last entry hide the divider.
                allServiceList.lastOrNull() == serviceInfo
            }
            if (isShuldHiddenLastDivider) binding.divider.visibility = View.GONE else binding.divider.visibility = View.VISIBLE
            LogMaskUtils2.debugLog("bindSingleServiceHolder", "position:$pos")
        }
        val serviceTitle = serviceInfo.appName
        binding.serviceTitle.text = serviceTitle
        binding.allServiceItem.exposureBindData = serviceInfo
        binding.allServiceItem.itemType = "allServiceSearchDefault"
        // RGB_565 stores two bytes per pixel and has no alpha channel, and the corners are rounded
        // by 8dp.
        ImageLoader.load(
            binding.serviceIcon,
            serviceInfo.appIconUrl,
            loadingPlaceHolder = R.drawable.all_service_icon_normal_bg,
            cacheStrategy = CacheStrategy.CacheAll,
            isSkipMemoryCache = false,
            isFadeIn = false,
            config = Bitmap.Config.RGB_565,
            isRoundedCorner = true,
            transferRadius = context.dp2px(8F),
        )
        // 折叠屏展开或 pad 设备时，整行作为点击区域
        if (DeviceUtils.isOpenTahitiOrPad()) {
            // Each branch clears the background and clickability of the other view, so only one
            // view per row responds to presses.
            binding.allServiceItem.setBackgroundResource(0)
            binding.allServiceItem.isClickable = false
            binding.allServiceLl.background =
                context.resources?.getDrawable(R.drawable.all_service_selector_card_list_press)
            binding.allServiceLl.isClickable = true
            binding.allServiceLl.setOnClickListener(OnServiceCardClickListener(this, serviceInfo, serviceTitle))
        } else {
            binding.allServiceLl.setBackgroundResource(0)
            binding.allServiceLl.isClickable = false
            binding.allServiceItem.background = context.resources?.getDrawable(
                R.drawable.all_service_selector_card_list_press,
            )
            binding.allServiceItem.isClickable = true
            binding.allServiceItem.setOnClickListener(AllServiceCardClickListener(this, serviceInfo, serviceTitle))
        }
        // 绑定到倒数第二项（不足三项时为最后一项）时通知监听器
        val last = if (allServiceList.size > 2) {
            allServiceList[allServiceList.size - 2]
        } else {
            allServiceList.lastOrNull()
        }
        // With 10 services this fires when position 8 is bound, with 2 services at position 1, and
        // with 1 service at position 0. It fires again each time that row is rebound.
        if (last == serviceInfo) {
            retryClickListener.onScrollDisabled()
        }
    }

    /**
     * Uses 12dp on both sides; setCardWidth adds the same 24dp total to the card width.
     */
    private fun setDefaultPadding(binding: AllServiceRowLayoutBinding) {
        binding.allServiceLl.setPadding(
            12F.dpToPx(), 0, 12F.dpToPx(), 0,
        )
    }

    /**
     * The width is the column width plus extraPadding plus 24dp. In mode 4 that means column width
     * + 36dp + 24dp. The row's layout params must be ConstraintLayout.LayoutParams, or the cast
     * throws. A new HwColumnSystem is created on every call.
     */
    private fun setCardWidth(
        binding: AllServiceRowLayoutBinding,
        columnType: Int,
        extraPadding: Float,
    ) {
        val cardLp = binding.allServiceLl.layoutParams as ConstraintLayout.LayoutParams
        val columnSystem = HwColumnSystem(AppContext.getAppContext())
        val width = columnSystem.getColumnWidth(columnType).toInt() + extraPadding.dpToPx() + 24F.dpToPx()
        cardLp.width = width
        binding.allServiceLl.layoutParams = cardLp
    }

    private fun bindMultiServiceHolder(holder: LoadMoreViewHolder) {
        val binding = holder.binding
        // check hide
        if (isLoadMoreHidden) {
            // Hiding returns early, so loadState is ignored while the footer is hidden.
            binding.loadMoreLl.visibility = View.GONE
            return
        }

        // check state
        when (loadState) {
            // Only this state attaches ActionClickListener, which lets the user tap the footer to
            // retry.
            LoadState2.FAILURE -> {
                binding.loadMoreLl.visibility = View.VISIBLE
                binding.pbLoading.visibility = View.GONE
                binding.tvState.setText(AppR.string.loading_failed_click_retry)
                binding.loadMoreLl.setOnClickListener(ActionClickListener(this))
            }
            LoadState2.COMPLETE -> {
                binding.loadMoreLl.visibility = View.VISIBLE
                binding.pbLoading.visibility = View.GONE
                binding.tvState.setText(AppR.string.no_more_services)
            }
            else -> {
                // Covers LOADING and any other state: the spinner is shown with the loading text.
                binding.loadMoreLl.visibility = View.VISIBLE
                binding.pbLoading.visibility = View.VISIBLE
                binding.tvState.setText(AppR.string.common_loading)
            }
        }
    }

    /**
     * Returns early when DoubleClickUtils reports a repeated click on the view, so nothing is
     * tracked or launched.
     */
    fun openServiceCard(view: View?, serviceInfo: AllServiceInfo, serviceTitle: String) {
        val isFastClick = DoubleClickUtils.isDoubleClick(view)
        if (isFastClick) {
            LogUtils.d("isDoubleClick or notCanToClick")
            return
        }
        TrackManagerImpl.getInstance().trackEvent(
            0,
            "880601104",
            serviceInfo.toMap(1, "S04", "all_services_page", "", "", ""),
        )
        // 跳转到服务卡片页面
        val ids = ArrayList<String>()
        // A null or empty serviceList sends an empty id list. A null serviceId is added as the
        // string "null", because toString() on a nullable value returns that.
        if (serviceInfo.serviceList?.isNotEmpty() == true) {
            serviceInfo.serviceList?.indices?.forEach {
                val serviceId = serviceInfo.serviceList?.get(it)?.serviceId
                ids.add(serviceId.toString())
            }
        }
        // 实例化 Intent 对象
        val intent = Intent()
        // 添加指定 Package 包名、Class 类名
        val componentName = ComponentName(
            "com.hihonor.servicecenter",
            "com.hihonor.servicecardcenter.feature.servicecard.presentation.ui.ServiceCardActivity",
        )
        // The receiving activity gets the ids, the title and fixed source tags for this page.
        intent.putStringArrayListExtra("service_id", ids)
        intent.putExtra("app_name", serviceTitle)
        intent.putExtra("from_tag", "all_services_page")
        intent.putExtra("from_id", "S04")
        intent.putExtra("floor", "3")
        intent.putExtra("card_detail_jump_source", "allServiceActivity")
        // The component names the target activity explicitly. FLAG_ACTIVITY_NEW_TASK allows the
        // start when context is not an Activity, which Android otherwise rejects.
        intent.component = componentName
        // 设置 flag
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // 跳转到指定页面（startActivity）
        context.startActivity(intent)
    }
}
